/*
 * Wraps the onboarding artist list from JSON key artists, which the accessors read and replace. It
 * is null when absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class OnBoardingArtistsEntity {

    private List<OnBoardingArtistEntity> artists;

    public void setArtistEntities(List<OnBoardingArtistEntity> artists) { this.artists = artists; }

    public List<OnBoardingArtistEntity> getArtistEntities() { return artists; }
}
