/*
 * One boolean result, false until setResult is called; no getter.
 */
package genesis.nur.music.domain;

public class ResetPasswordSuccessDTO {
    private boolean result;

    public void setResult(boolean result) {
        this.result = result;
    }
}
