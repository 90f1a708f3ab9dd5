/*
 * Converts artist DTOs to Artist models by copying id, name, album and track counts, description
 * and cover, and by mapping genres through the injected GenreMapper. Only that direction exists;
 * reverseMap throws UnsupportedOperationException.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.Artist;

import javax.inject.Inject;

@PerMainActivity
public class ArtistMapper extends Mapper<ArtistDTO, Artist> {

    private GenreMapper genreMapper;

    @Inject
    ArtistMapper(final GenreMapper genreMapper) {
        this.genreMapper = genreMapper;
    }

    @Override
    public Artist map(final ArtistDTO artistDTO) {
        Artist artist = new Artist();
        artist.setId(artistDTO.getId());
        artist.setArtistName(artistDTO.getArtistName());
        artist.setAlbumsNum(artistDTO.getAlbumsNum());
        artist.setTracksNum(artistDTO.getTracksNum());
        artist.setAboutArtist(artistDTO.getAboutArtist());
        artist.setCover(artistDTO.getCover());
        // The genre list goes to GenreMapper's list overload. A null artist DTO would already have
        // failed at the first getter above.
        artist.setGenres(genreMapper.map(artistDTO.getGenresDTOS()));
        return artist;
    }

    @Override
    public ArtistDTO reverseMap(final Artist domain) {
        throw new UnsupportedOperationException();
    }
}
