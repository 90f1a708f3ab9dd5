/*
 * Turns remote ErrorEntity objects into ErrorDTO, copying type, title, message and content type.
 * reverseMapToErrors applies this to a map of error lists keyed by string. The opposite direction
 * is not supported.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.ErrorEntity;
import genesis.nur.music.domain.ErrorDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorEntityMapper extends Mapper<ErrorDTO, ErrorEntity> {

    @Inject
    ErrorEntityMapper() {
    }

    @Override
    public ErrorEntity map(ErrorDTO data) {
        // Always throws; error DTOs are never converted back into entities.
        throw new UnsupportedOperationException();
    }

    @Override
    public ErrorDTO reverseMap(ErrorEntity data) {
        ErrorDTO dto = new ErrorDTO();
        dto.setType(data.getType());
        dto.setTitle(data.getTitle());
        dto.setMessage(data.getMessage());
        dto.setContentType(data.getContentType());
        return dto;
    }

    /**
     * Each key keeps its list, converted by the inherited list form of reverseMap; for example, a
     * key with two entities maps to two DTOs in the same slot. The result is a new HashMap, so key
     * order is not kept, and a null argument throws NullPointerException.
     */
    public Map<String, List<ErrorDTO>> reverseMapToErrors(Map<String, List<ErrorEntity>> entities) {
        Map<String, List<ErrorDTO>> errors = new HashMap<>();
        for (String key : entities.keySet()) {
            errors.put(key, reverseMap(entities.get(key)));
        }
        return errors;
    }
}
