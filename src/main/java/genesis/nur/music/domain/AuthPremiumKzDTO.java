/*
 * Carries the answer of a premium check: whether premium is active, whether the call succeeded,
 * and an error.
 */
package genesis.nur.music.domain;

public class AuthPremiumKzDTO {
    private boolean kzPremium;
    private boolean result;
    private ErrorDTO errorDTO;

    /**
     * errorDTO starts as an empty ErrorDTO instead of null, so getErrorDTO can be dereferenced
     * even when no error was set.
     */
    public AuthPremiumKzDTO() {
        this.errorDTO = new ErrorDTO();
    }

    public void setKzPremium(boolean kzPremium) {
        this.kzPremium = kzPremium;
    }

    public boolean isKzPremium() {
        return kzPremium;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

    public void setErrorDTO(ErrorDTO errorDTO) {
        this.errorDTO = errorDTO;
    }

    public ErrorDTO getErrorDTO() {
        return this.errorDTO;
    }
}
