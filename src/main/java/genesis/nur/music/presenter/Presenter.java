package genesis.nur.music.presenter;

/**
 * Base interface for all presenters
 */
public interface Presenter<V> {

    /**
     * Attach view to cause actions in view
     */
    void attachView(V view);

    /**
     * Set view to null
     */
    void detachView();

    /**
     * Dispose unused subscriptions
     */
    void destroy();
}
