/*
 * Domain profile with name, email, phone, photo and an isNew flag, the settable twin of
 * UserDataEntity.
 */
package genesis.nur.music.domain;

public class UserDataDTO {
    private String name;
    private String email;
    private String phone;
    private String photo;
    private boolean isNew;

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

    /**
     * Named setNew, with isNew() as the getter, the bean-style pair for a boolean property called
     * new; it starts false.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }
}
