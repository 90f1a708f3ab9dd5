/*
 * Single result flag that is set here but has no getter.
 */
package genesis.nur.music.domain;

public class CreateTrialDTO {
    private boolean result;

    public void setResult(boolean result) {
        this.result = result;
    }
}
