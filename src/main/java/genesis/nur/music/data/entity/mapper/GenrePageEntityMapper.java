/*
 * Turns a remote GenrePageEntity into a GenrePageDTO. The genre, its parent and its children go
 * through GenreEntityMapper, and the blocks go through BaseBlockEntityMapper. Both helper mappers
 * arrive through the injected constructor and are held for reuse. Only the entity-to-DTO direction
 * works.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.GenrePageEntity;
import genesis.nur.music.domain.GenrePageDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenrePageEntityMapper extends Mapper<GenrePageDTO, GenrePageEntity> {
    private GenreEntityMapper genreEntityMapper;
    private BaseBlockEntityMapper baseBlockEntityMapper;

    @Inject
    GenrePageEntityMapper(GenreEntityMapper genreEntityMapper, BaseBlockEntityMapper baseBlockEntityMapper) {
        this.genreEntityMapper = genreEntityMapper;
        this.baseBlockEntityMapper = baseBlockEntityMapper;
    }

    @Override
    public GenrePageEntity map(GenrePageDTO genreDTO) {
        // Mapping a DTO back to a page entity is not supported; every call ends in this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public GenrePageDTO reverseMap(GenrePageEntity genrePageEntity) {
        GenrePageDTO genrePageDTO = new GenrePageDTO();
        genrePageDTO.setGenreDTO(genreEntityMapper.reverseMap(genrePageEntity.getGenreEntity()));
        genrePageDTO.setBlockDTOS(baseBlockEntityMapper.reverseMap(genrePageEntity.getBlocks()));

        // Parent and child genres are optional on the entity, so they are mapped only when present
        // and otherwise stay unset on the DTO. Genre and blocks are mapped without such a check.
        if (genrePageEntity.getParentGenreEntity() != null)
            genrePageDTO.setParentGenreDTO(genreEntityMapper.reverseMap(genrePageEntity.getParentGenreEntity()));

        if (genrePageEntity.getChildGenreEntities() != null)
            genrePageDTO.setChildGenreDTOS(genreEntityMapper.reverseMap(genrePageEntity.getChildGenreEntities()));

        return genrePageDTO;
    }
}
