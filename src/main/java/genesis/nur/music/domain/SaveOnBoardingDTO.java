/*
 * One result flag with a setter only; it starts false.
 */
package genesis.nur.music.domain;

public class SaveOnBoardingDTO {
    private boolean result;

    public void setResult(boolean result) {
        this.result = result;
    }
}
