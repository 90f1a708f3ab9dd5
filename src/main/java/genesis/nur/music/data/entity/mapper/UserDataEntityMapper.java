/*
 * Turns a remote UserDataEntity into a UserDataDTO, copying the email, phone, name, photo and
 * is-new flag. The other direction, map, throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.UserDataEntity;
import genesis.nur.music.domain.UserDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataEntityMapper extends Mapper<UserDataDTO, UserDataEntity> {

    @Inject
    UserDataEntityMapper() {
    }

    @Override
    public UserDataEntity map(UserDataDTO input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UserDataDTO reverseMap(UserDataEntity output) {
        // A null entity yields a null DTO, so callers must handle an absent user record
        // themselves.
        if (output == null) {
            return null;
        }
        UserDataDTO result = new UserDataDTO();
        result.setEmail(output.getEmail());
        result.setPhone(output.getPhone());
        result.setName(output.getName());
        result.setPhoto(output.getPhoto());
        result.setNew(output.isNew());
        return result;
    }
}
