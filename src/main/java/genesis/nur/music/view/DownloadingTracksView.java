/*
 * Callbacks for an in-progress downloads screen with back. It sets a title, an int progress value
 * and a track count, and switches between the downloading container and an empty state.
 */
package genesis.nur.music.view;

public interface DownloadingTracksView extends BaseViewActions.Back {

    void initTitle(String title);

    void initProgress(int progress);

    void setEmptyStateDescription();

    void showDownloadingContainer();

    void hideDownloadingContainer();

    void showEmptyState();

    void hideEmptyState();

    void setProgress(int progress);

    void updateTracksNumber(int tracksNumber);

}
