/*
 * Converts user profile data between the domain object and the stored entity by copying email,
 * phone, name and photo field by field in both directions. The two-argument map reuses the
 * one-argument map and then adds a client id, which reverseMap does not carry back.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.UserData;
import genesis.nur.music.domain.UserDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalUserDataEntityMapper extends Mapper<UserDataDTO, UserData> {

    @Inject
    LocalUserDataEntityMapper() {

    }

    @Override
    public UserData map(UserDataDTO dto) {
        UserData entity = new UserData();
        entity.setEmail(dto.getEmail());
        entity.setPhone(dto.getPhone());
        entity.setName(dto.getName());
        entity.setPhoto(dto.getPhoto());
        return entity;
    }

    /**
     * Use this variant when the stored row must be tied to a client; the plain map leaves the
     * client id unset.
     */
    public UserData map(UserDataDTO dto, String clientId) {
        UserData entity = map(dto);
        entity.setClientId(clientId);
        return entity;
    }

    @Override
    public UserDataDTO reverseMap(UserData entity) {
        UserDataDTO dto = new UserDataDTO();
        dto.setEmail(entity.getEmail());
        dto.setPhone(entity.getPhone());
        dto.setName(entity.getName());
        dto.setPhoto(entity.getPhoto());
        return dto;
    }
}
