/*
 * Profile data read from the server with getters only. is_new maps to isNew, is read back through
 * isNew(), and defaults to false when missing.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDataEntity implements Serializable {

    private String name;
    private String email;
    private String phone;
    private String photo;
    @SerializedName("is_new")
    private boolean isNew;

    public String getName() { return name; }

    public String getEmail() { return email; }

    public String getPhone() { return phone; }

    public String getPhoto() { return photo; }

    public boolean isNew() { return isNew; }
}
