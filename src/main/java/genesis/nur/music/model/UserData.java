/*
 * Plain bean for a user's profile: client id, display name, email, phone and photo address. All
 * are Strings with no format checks, so any validation of email or phone has to happen where the
 * values are written.
 */
package genesis.nur.music.model;

public class UserData {

    private String clientId;
    private String name;
    private String email;
    private String phone;
    private String photo;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }
}
