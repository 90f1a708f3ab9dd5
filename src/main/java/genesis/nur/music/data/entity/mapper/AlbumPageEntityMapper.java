/*
 * Builds an album page DTO from its entity by delegating the album to albumEntityMapper and the
 * blocks to baseBlockEntityMapper; map always throws, so only entity-to-DTO conversion is
 * supported.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AlbumPageEntity;
import genesis.nur.music.domain.AlbumPageDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumPageEntityMapper extends Mapper<AlbumPageDTO, AlbumPageEntity>{

    /**
     * Both mappers are field-injected and stay null until the members injector runs.
     */
    @Inject
    AlbumEntityMapper albumEntityMapper;

    @Inject
    BaseBlockEntityMapper baseBlockEntityMapper;

    @Inject
    AlbumPageEntityMapper() {

    }

    @Override
    public AlbumPageEntity map(AlbumPageDTO value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AlbumPageDTO reverseMap(AlbumPageEntity value) {
        AlbumPageDTO dto = new AlbumPageDTO();
        dto.setAlbumDTO(albumEntityMapper.reverseMap(value.getAlbumEntity()));
        dto.setBlockDTOS(baseBlockEntityMapper.reverseMap(value.getBlocks()));
        return dto;
    }
}
