/*
 * Converts user profile data between the domain UserDataDTO and the model UserData by copying
 * email, phone, name and photo in each direction; no other fields are carried.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.UserData;

import javax.inject.Inject;

@PerMainActivity
public class UserDataMapper extends Mapper<UserDataDTO, UserData> {

    @Inject
    UserDataMapper() {
    }

    @Override
    public UserData map(UserDataDTO value) {
        // A null DTO maps to null rather than to an empty UserData.
        if (value == null) return null;
        UserData userData = new UserData();
        userData.setEmail(value.getEmail());
        userData.setPhone(value.getPhone());
        userData.setName(value.getName());
        userData.setPhoto(value.getPhoto());
        return userData;
    }

    @Override
    public UserDataDTO reverseMap(UserData value) {
        // The argument must be non-null, since its getters are called directly.
        UserDataDTO userDataDTO = new UserDataDTO();
        userDataDTO.setEmail(value.getEmail());
        userDataDTO.setPhone(value.getPhone());
        userDataDTO.setName(value.getName());
        userDataDTO.setPhoto(value.getPhoto());
        return userDataDTO;
    }
}
