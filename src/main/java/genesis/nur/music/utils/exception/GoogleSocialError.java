/*
 * Throwable carrying a message and a canceled flag that stays false until setCanceled is called;
 * because it extends Throwable directly, it is checked and must be declared or caught.
 */
package genesis.nur.music.utils.exception;

public class GoogleSocialError extends Throwable {

    private boolean isCanceled;

    public GoogleSocialError(String message) {
        super(message);
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }
}
