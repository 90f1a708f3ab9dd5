/*
 * Assembles a GenrePage from a GenrePageDTO by handing the genre to the genre mapper and the block
 * list to the block mapper. The parent genre and the child genres are mapped only when they are
 * present. Turning a page back into a DTO is unsupported.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.GenrePageDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.GenrePage;

import javax.inject.Inject;

@PerMainActivity
public class GenrePageMapper
        extends Mapper<GenrePageDTO, GenrePage> {

    private GenreMapper genreMapper;
    private BaseBlockMapper baseBlockMapper;

    @Inject
    GenrePageMapper(GenreMapper genreMapper, BaseBlockMapper baseBlockMapper) {
        this.genreMapper = genreMapper;
        this.baseBlockMapper = baseBlockMapper;
    }

    @Override
    public GenrePage map(final GenrePageDTO toMap) {
        GenrePage genrePage = new GenrePage();

        // The main genre and the blocks are mapped without a null check, unlike the parent and
        // child genres below.
        genrePage.setGenre(genreMapper.map(toMap.getGenreDTO()));
        genrePage.setBlocks(baseBlockMapper.map(toMap.getBlockDTOS()));

        // Without a parent, the page's parent genre is never set, so it keeps whatever default
        // GenrePage gives it.
        if (toMap.getParentGenreDTO() != null) {
            genrePage.setParentGenre(genreMapper.map(toMap.getParentGenreDTO()));
        }

        if (toMap.getChildGenreDTOS() != null) {
            // A null child list leaves the field unset rather than setting an empty list.
            genrePage.setChildGenres(genreMapper.map(toMap.getChildGenreDTOS()));
        }

        return genrePage;
    }

    @Override
    public GenrePageDTO reverseMap(final GenrePage toReverseMap) {
        throw new UnsupportedOperationException();
    }
}
