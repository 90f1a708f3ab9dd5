package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.model.Genre;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps genres one way; child genres and the expanded flag are filled in by the screens.
 */
@Singleton
public class GenreMapper extends Mapper<GenreDTO, Genre> {

    @Inject
    public GenreMapper() {
    }

    @Override
    public Genre map(final GenreDTO genreDTO) {
        final Genre genre = new Genre();
        genre.setId(genreDTO.getId());
        genre.setName(genreDTO.getName());
        genre.setDescription(genreDTO.getDescription());
        genre.setCover(genreDTO.getCover());
        genre.setParentId(genreDTO.getParentId());
        return genre;
    }

    @Override
    public GenreDTO reverseMap(final Genre genre) {
        throw new UnsupportedOperationException();
    }
}
