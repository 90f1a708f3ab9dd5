/*
 * Builds an artist page DTO from its entity by passing the artist to artistEntityMapper and the
 * blocks to baseBlockEntityMapper; map always throws, so conversion only runs from entity to DTO.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.ArtistPageEntity;
import genesis.nur.music.domain.ArtistPageDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistPageEntityMapper extends Mapper<ArtistPageDTO, ArtistPageEntity>{

    private ArtistEntityMapper artistEntityMapper;
    private BaseBlockEntityMapper baseBlockEntityMapper;

    /**
     * Both collaborators arrive through this constructor, so unlike AlbumPageEntityMapper no field
     * injection is needed before reverseMap can run.
     */
    @Inject
    ArtistPageEntityMapper(ArtistEntityMapper artistEntityMapper, BaseBlockEntityMapper baseBlockEntityMapper) {
        this.artistEntityMapper = artistEntityMapper;
        this.baseBlockEntityMapper = baseBlockEntityMapper;
    }

    @Override
    public ArtistPageEntity map(ArtistPageDTO value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ArtistPageDTO reverseMap(ArtistPageEntity value) {
        ArtistPageDTO dto = new ArtistPageDTO();
        dto.setArtistDTO(artistEntityMapper.reverseMap(value.getArtistEntity()));
        dto.setBlockDTOS(baseBlockEntityMapper.reverseMap(value.getBlocks()));
        return dto;
    }
}
