/*
 * Converts a remote import-status entity into the domain DTO, in one direction only. It copies the
 * success flag, the finished flag and the imported and total track counts field by field. It has
 * no injected dependencies, so a new instance is ready to use as soon as it is constructed.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.VkImportStatusEntity;
import genesis.nur.music.domain.VkImportStatusDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VkImportStatusEntityMapper extends Mapper<VkImportStatusDTO, VkImportStatusEntity> {

    @Inject
    VkImportStatusEntityMapper() {

    }

    @Override
    public VkImportStatusEntity map(VkImportStatusDTO vkImportStatusDTO) {
        // Only entity-to-DTO conversion exists, so any call to map throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public VkImportStatusDTO reverseMap(VkImportStatusEntity vkImportStatusEntity) {
        // All four values are copied whatever the success flag says. This differs from the import
        // mapper, which branches on success.
        VkImportStatusDTO VkImportStatusDTO = new VkImportStatusDTO();
        VkImportStatusDTO.setSuccess(vkImportStatusEntity.isSuccess());
        VkImportStatusDTO.setFinished(vkImportStatusEntity.isFinished());
        VkImportStatusDTO.setImportedTracks(vkImportStatusEntity.getImportedTracks());
        VkImportStatusDTO.setTotalTracks(vkImportStatusEntity.getTotalTracks());
        return VkImportStatusDTO;
    }
}
