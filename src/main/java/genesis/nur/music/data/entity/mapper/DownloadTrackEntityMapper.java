/*
 * Converts tracks between TrackDTO and the stored DownloadTrack. Most fields are copied one to
 * one; user id becomes client id and cover becomes cover URL. The list of track URLs is reduced to
 * one randomly chosen HLS URL. The list of chunks to download is stored as a single string through
 * the inherited listToString and read back with stringToList.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.domain.TrackDTO;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadTrackEntityMapper extends Mapper<TrackDTO, DownloadTrack> {


    @Inject
    public DownloadTrackEntityMapper() {
    }

    @Override
    public DownloadTrack map(TrackDTO data) {
        DownloadTrack entity = new DownloadTrack();
        entity.setId(data.getId());
        entity.setClientId(data.getUserId());
        entity.setCoverUrl(data.getCover());
        entity.setLocalCoverUrl(data.getLocalCover());
        entity.setTrackName(data.getTrackName());
        entity.setArtistId(data.getArtistId());
        entity.setArtistName(data.getArtistName());
        entity.setAlbumName(data.getAlbumName());
        entity.setDuration(data.getDuration());
        // Only one URL survives. With three URLs in the DTO, one of them is chosen at random, and
        // reverseMap later yields a list holding just that one.
        entity.setHlsUrl(getTrackUrl(data));
        entity.setManifestFile(data.getManifestFile());
        // The chunk list goes through the inherited listToString so that it fits the single
        // chunkUrls field; reverseMap applies stringToList to the same field.
        entity.setChunkUrls(listToString(data.getChunksToDownload()));
        entity.setState(data.getState());
        entity.setProgress(data.getProgress());
        entity.setMaxProgress(data.getMaxProgress());
        return entity;
    }

    // Picks one of the available track URLs at random, or null if there are none
    private String getTrackUrl(TrackDTO data) {
        String url;
        // A new Random is created on each call, so the choice differs from call to call with no
        // fixed seed.
        Random random = new Random();
        // With a list of size 3, nextInt(3) returns 0, 1 or 2, so the index is always in range. A
        // null or empty list gives null instead of an index.
        url = data.getTrackUrls() != null && !data.getTrackUrls().isEmpty() ?
                data.getTrackUrls().get(random.nextInt(data.getTrackUrls().size())) : null;
        return url;
    }

    @Override
    public TrackDTO reverseMap(DownloadTrack data) {
        TrackDTO dto = new TrackDTO();
        dto.setId(data.getId());
        dto.setUserId(data.getClientId());
        dto.setCover(data.getCoverUrl());
        dto.setLocalCover(data.getLocalCoverUrl());
        dto.setTrackName(data.getTrackName());
        dto.setArtistId(data.getArtistId());
        dto.setArtistName(data.getArtistName());
        dto.setAlbumName(data.getAlbumName());
        dto.setDuration(data.getDuration());
        // Appends to the list returned by getTrackUrls(), so a fresh TrackDTO must return a
        // mutable, non-null list here. A null stored URL is added as a null element, not skipped.
        dto.getTrackUrls().add(data.getHlsUrl());
        dto.setManifestFile(data.getManifestFile());
        dto.setChunksToDownload(stringToList(data.getChunkUrls()));
        dto.setState(data.getState());
        dto.setProgress(data.getProgress());
        dto.setMaxProgress(data.getMaxProgress());
        return dto;
    }

}
