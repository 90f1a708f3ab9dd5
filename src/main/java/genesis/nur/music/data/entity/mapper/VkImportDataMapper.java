/*
 * Reads a remote VkImportDataEntity into a VkImportDataDTO by copying only its count. map throws
 * UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.VkImportDataEntity;
import genesis.nur.music.domain.VkImportDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VkImportDataMapper extends Mapper<VkImportDataDTO, VkImportDataEntity> {

    @Inject
    VkImportDataMapper() {
    }

    @Override
    public VkImportDataEntity map(VkImportDataDTO input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public VkImportDataDTO reverseMap(VkImportDataEntity output) {
        // There is no null check, so a null entity throws NullPointerException at getCount.
        VkImportDataDTO result = new VkImportDataDTO();
        result.setCount(output.getCount());
        return result;
    }
}
