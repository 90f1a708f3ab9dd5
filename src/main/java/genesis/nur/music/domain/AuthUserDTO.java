/*
 * Groups the result of a sign-in: a success flag plus the auth, user, social and error parts.
 * There is no constructor, so success is false and every part is null until its setter runs.
 */
package genesis.nur.music.domain;

public class AuthUserDTO {
    private boolean success;
    private AuthDataDTO authDataDTO;
    private UserDataDTO userDataDTO;
    private SocialDataDTO socialDataDTO;
    /**
     * Unlike LoginPhoneDTO and the premium DTOs, the error is not pre-filled, so getErrorDTO
     * returns null when no error was set.
     */
    private ErrorDTO errorDTO;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthDataDTO(AuthDataDTO authDataDTO) {
        this.authDataDTO = authDataDTO;
    }

    public AuthDataDTO getAuthDataDTO() {
        return authDataDTO;
    }

    public void setUserDataDTO(UserDataDTO userDataDTO) {
        this.userDataDTO = userDataDTO;
    }

    public UserDataDTO getUserDataDTO() {
        return userDataDTO;
    }

    public void setSocialDataDTO(SocialDataDTO socialDataDTO) {
        this.socialDataDTO = socialDataDTO;
    }

    public SocialDataDTO getSocialDataDTO() {
        return socialDataDTO;
    }

    public void setErrorDTO(ErrorDTO errorDTO) {
        this.errorDTO = errorDTO;
    }

    public ErrorDTO getErrorDTO() {
        return errorDTO;
    }
}
