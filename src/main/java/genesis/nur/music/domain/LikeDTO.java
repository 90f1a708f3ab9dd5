/*
 * Holds one result flag, settable but with no getter here.
 */
package genesis.nur.music.domain;

public class LikeDTO {
    private boolean result;

    public void setResult(boolean result) {
        this.result = result;
    }
}
