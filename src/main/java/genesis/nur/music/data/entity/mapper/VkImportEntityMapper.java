/*
 * Converts a remote import response entity into the domain DTO, in one direction only. The success
 * flag picks which payload gets converted, and each payload is handed to its own injected mapper.
 * The two mapper fields are not set by the constructor. VkImportEntityMapper_MembersInjector fills
 * them afterwards, so reverseMap only works on an instance that has been injected.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.VkImportEntity;
import genesis.nur.music.domain.VkImportDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VkImportEntityMapper extends Mapper<VkImportDTO, VkImportEntity> {

    @Inject
    ErrorEntityMapper errorEntityMapper;

    @Inject
    VkImportDataMapper vkImportDataMapper;

    @Inject
    VkImportEntityMapper() {

    }

    @Override
    public VkImportEntity map(VkImportDTO vkImportDTO) {
        // Only entity-to-DTO conversion is supported, so any caller of map gets an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public VkImportDTO reverseMap(VkImportEntity vkImportEntity) {
        VkImportDTO VkImportDTO = new VkImportDTO();
        VkImportDTO.setSuccess(vkImportEntity.isSuccess());
        // Exactly one payload is converted. A successful response fills data and leaves error
        // unset, and a failed one does the opposite.
        if(vkImportEntity.isSuccess()) {
            VkImportDTO.setData(vkImportDataMapper.reverseMap(vkImportEntity.getData()));
        }
        else {
            VkImportDTO.setError(errorEntityMapper.reverseMap(vkImportEntity.getError()));
        }
        return VkImportDTO;
    }
}
