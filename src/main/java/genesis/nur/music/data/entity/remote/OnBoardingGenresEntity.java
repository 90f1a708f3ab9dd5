/*
 * Wraps the onboarding genre list from JSON key genres; it is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class OnBoardingGenresEntity {

    private List<OnBoardingGenreEntity> genres;

    public void setGenreEntities(List<OnBoardingGenreEntity> genres) { this.genres = genres; }

    public List<OnBoardingGenreEntity> getGenreEntities() { return genres; }
}
