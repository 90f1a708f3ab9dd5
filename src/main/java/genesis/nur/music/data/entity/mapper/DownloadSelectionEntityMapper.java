/*
 * Converts selections between SelectionDTO and DownloadMedia. The user id maps to the client id
 * and the cover to the cover URL. State, progress, max progress, local cover, title, description
 * and track count are carried in both directions. There is no artist name or year, unlike the
 * album mapping.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.domain.SelectionDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadSelectionEntityMapper extends Mapper<SelectionDTO, DownloadMedia> {

    @Inject
    public DownloadSelectionEntityMapper() {
    }

    @Override
    public DownloadMedia map(SelectionDTO data) {
        DownloadMedia entity = new DownloadMedia();
        entity.setId(data.getId());
        entity.setClientId(data.getUserId());
        // Tags the record as "selection" so that it can be told apart from albums stored in the
        // same DownloadMedia type.
        entity.setType("selection");
        entity.setState(data.getState());
        entity.setProgress(data.getProgress());
        entity.setMaxProgress(data.getMaxProgress());
        entity.setCoverUrl(data.getCover());
        entity.setLocalCoverUrl(data.getLocalCover());
        entity.setTitle(data.getTitle());
        entity.setDescription(data.getDescription());
        entity.setTracksNumber(data.getTracksNumber());
        return entity;
    }

    @Override
    public SelectionDTO reverseMap(DownloadMedia data) {
        // The type tag is not checked here, so a record of any type is read as a selection.
        SelectionDTO dto = new SelectionDTO();
        dto.setId(data.getId());
        dto.setUserId(data.getClientId());
        dto.setState(data.getState());
        dto.setProgress(data.getProgress());
        dto.setMaxProgress(data.getMaxProgress());
        dto.setCover(data.getCoverUrl());
        dto.setLocalCover(data.getLocalCoverUrl());
        dto.setTitle(data.getTitle());
        dto.setDescription(data.getDescription());
        dto.setTracksNumber(data.getTracksNumber());
        return dto;
    }

}
