/*
 * Builds an ArtistPage from its DTO by mapping the artist through ArtistMapper and the block list
 * through BaseBlockMapper. Only that direction exists; reverseMap throws
 * UnsupportedOperationException.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.ArtistPageDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.ArtistPage;

import javax.inject.Inject;

@PerMainActivity
public class ArtistPageMapper extends Mapper<ArtistPageDTO, ArtistPage> {

    private ArtistMapper artistMapper;
    private BaseBlockMapper baseBlockMapper;

    @Inject
    ArtistPageMapper(final ArtistMapper artistMapper, final BaseBlockMapper baseBlockMapper) {
        this.artistMapper = artistMapper;
        this.baseBlockMapper = baseBlockMapper;
    }

    @Override
    public ArtistPage map(final ArtistPageDTO artistPageDTO) {
        ArtistPage artistPage = new ArtistPage();
        // The artist is mapped first. If its DTO is null, ArtistMapper.map fails before any block
        // is mapped.
        artistPage.setArtist(artistMapper.map(artistPageDTO.getArtistDTO()));
        artistPage.setBlocks(baseBlockMapper.map(artistPageDTO.getBlockDTOS()));
        return artistPage;
    }

    @Override
    public ArtistPageDTO reverseMap(final ArtistPage domain) {
        throw new UnsupportedOperationException();
    }
}
