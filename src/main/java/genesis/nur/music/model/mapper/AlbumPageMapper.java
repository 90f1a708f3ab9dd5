/*
 * Turns an album page DTO into an AlbumPage by mapping its album through AlbumMapper and its block
 * list through BaseBlockMapper. Only that direction exists; reverseMap throws
 * UnsupportedOperationException.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.AlbumPageDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.AlbumPage;

import javax.inject.Inject;

@PerMainActivity
public class AlbumPageMapper extends Mapper<AlbumPageDTO, AlbumPage> {

    private AlbumMapper albumMapper;
    private BaseBlockMapper baseBlockMapper;

    @Inject
    AlbumPageMapper(final AlbumMapper albumMapper, final BaseBlockMapper baseBlockMapper) {
        this.albumMapper = albumMapper;
        this.baseBlockMapper = baseBlockMapper;
    }

    @Override
    public AlbumPage map(final AlbumPageDTO albumPageDTO) {
        AlbumPage albumPage = new AlbumPage();
        // The album is mapped before the blocks. A null album DTO fails inside AlbumMapper.map at
        // its first getter, so no block is mapped.
        albumPage.setAlbum(albumMapper.map(albumPageDTO.getAlbumDTO()));
        albumPage.setBlocks(baseBlockMapper.map(albumPageDTO.getBlockDTOS()));
        return albumPage;
    }

    @Override
    public AlbumPageDTO reverseMap(final AlbumPage domain) {
        throw new UnsupportedOperationException();
    }
}
