/*
 * Converts albums between AlbumDTO and DownloadMedia, the stored download record. The DTO's user
 * id becomes the client id and the cover becomes the cover URL. Download state, progress, max
 * progress, local cover, artist name, title, description and year are copied both ways, so a round
 * trip keeps these fields.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.domain.AlbumDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadAlbumEntityMapper extends Mapper<AlbumDTO, DownloadMedia> {

    @Inject
    public DownloadAlbumEntityMapper() {
    }

    @Override
    public DownloadMedia map(AlbumDTO data) {
        DownloadMedia entity = new DownloadMedia();
        entity.setId(data.getId());
        entity.setClientId(data.getUserId());
        // The type is fixed to "album", the same way the selection mapper writes "selection", so
        // both kinds can share DownloadMedia records.
        entity.setType("album");
        entity.setState(data.getState());
        entity.setProgress(data.getProgress());
        entity.setMaxProgress(data.getMaxProgress());
        entity.setCoverUrl(data.getCover());
        entity.setLocalCoverUrl(data.getLocalCover());
        entity.setArtistName(data.getArtistName());
        entity.setTitle(data.getTitle());
        entity.setDescription(data.getDescription());
        entity.setYear(data.getYear());
        return entity;
    }

    @Override
    public AlbumDTO reverseMap(DownloadMedia data) {
        // reverseMap never reads the type field, so it turns any DownloadMedia it is given into an
        // AlbumDTO. DTO fields with no DownloadMedia counterpart keep the defaults of a new
        // AlbumDTO.
        AlbumDTO dto = new AlbumDTO();
        dto.setId(data.getId());
        dto.setUserId(data.getClientId());
        dto.setState(data.getState());
        dto.setProgress(data.getProgress());
        dto.setMaxProgress(data.getMaxProgress());
        dto.setCover(data.getCoverUrl());
        dto.setLocalCover(data.getLocalCoverUrl());
        dto.setArtistName(data.getArtistName());
        dto.setTitle(data.getTitle());
        dto.setDescription(data.getDescription());
        dto.setYear(data.getYear());
        return dto;
    }

}
