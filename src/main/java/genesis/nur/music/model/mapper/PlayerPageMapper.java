/*
 * Builds a PlayerPage from a TrackDTO, keeping only its id and cover. Going back from a page to a
 * track is unsupported.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.PlayerPage;

import javax.inject.Inject;

@PerMainActivity
public class PlayerPageMapper extends Mapper<TrackDTO, PlayerPage> {

    @Inject
    PlayerPageMapper() {
    }

    @Override
    public PlayerPage map(final TrackDTO trackDTO) {
        final PlayerPage playerPage = new PlayerPage();
        playerPage.setId(trackDTO.getId());
        playerPage.setCover(trackDTO.getCover());

        return playerPage;
    }
    @Override
    public TrackDTO reverseMap(PlayerPage playerPage) {
        // The inherited list reverseMap also throws unless its list is empty.
        throw new UnsupportedOperationException();
    }
}
