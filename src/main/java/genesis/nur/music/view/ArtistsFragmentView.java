/*
 * Callbacks for an artists list screen with progress and back: a raw List for the recycler,
 * opening an artist by id, three error kinds and logout.
 */
package genesis.nur.music.view;

import java.util.List;

public interface ArtistsFragmentView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initArtistsRecyclerView(List artistsList);

    void addArtistPage(String artistId);

    void showUnknownError();

    void showNetworkRestrictionError();

    void showConnectivityError();

    void logout();

}
