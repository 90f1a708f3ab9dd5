/*
 * Copies tracks between TrackDTO and Track in both directions. It moves the ids, the remote and
 * local URLs and covers, the names, the duration, the manifest, the download chunks, the state and
 * progress values, the audio track id and the history timestamp. The two directions copy the same
 * eighteen fields, but they handle the chunk list differently.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.model.Track;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackMapper extends Mapper<TrackDTO, Track> {

    @Inject
    TrackMapper() {
    }

    @Override
    public Track map(TrackDTO trackDTO) {

        final Track track = new Track();

        track.setId(trackDTO.getId());
        track.setUserId(trackDTO.getUserId());
        // The URL collection is passed to the setter as returned by the getter.
        track.setTrackUrls(trackDTO.getTrackUrls());
        track.setLocalUrl(trackDTO.getLocalUrl());
        track.setCover(trackDTO.getCover());
        track.setLocalCover(trackDTO.getLocalCover());
        track.setTrackName(trackDTO.getTrackName());
        track.setArtistId(trackDTO.getArtistId());
        track.setArtistName(trackDTO.getArtistName());
        track.setAlbumName(trackDTO.getAlbumName());
        track.setDuration(trackDTO.getDuration());
        track.setManifestFile(trackDTO.getManifestFile());
        // Here the chunk list moves through a setter, whereas reverseMap appends into the DTO's
        // own list.
        track.setChunksToDownload(trackDTO.getChunksToDownload());
        track.setState(trackDTO.getState());
        track.setProgress(trackDTO.getProgress());
        track.setMaxProgress(trackDTO.getMaxProgress());
        track.setAudioTrackId(trackDTO.getAudioTrackId());
        // The history timestamp is copied unchanged, so mapping does not alter a track's place in
        // any ordering by that value.
        track.setHistoryTimeStamp(trackDTO.getHistoryTimeStamp());

        return track;
    }

    @Override
    public TrackDTO reverseMap(final Track track) {

        final TrackDTO trackDTO = new TrackDTO();

        trackDTO.setId(track.getId());
        trackDTO.setUserId(track.getUserId());
        trackDTO.setTrackUrls(track.getTrackUrls());
        trackDTO.setLocalUrl(track.getLocalUrl());
        trackDTO.setCover(track.getCover());
        trackDTO.setLocalCover(track.getLocalCover());
        trackDTO.setTrackName(track.getTrackName());
        trackDTO.setArtistId(track.getArtistId());
        trackDTO.setArtistName(track.getArtistName());
        trackDTO.setAlbumName(track.getAlbumName());
        trackDTO.setDuration(track.getDuration());
        trackDTO.setManifestFile(track.getManifestFile());
        // Chunks are appended to whatever list the fresh DTO's getter returns, so that getter must
        // give a non-null, modifiable list.
        trackDTO.getChunksToDownload().addAll(track.getChunksToDownload());
        trackDTO.setState(track.getState());
        trackDTO.setProgress(track.getProgress());
        trackDTO.setMaxProgress(track.getMaxProgress());
        trackDTO.setAudioTrackId(track.getAudioTrackId());
        // The timestamp comes back exactly as map received it, so a round trip leaves it
        // unchanged.
        trackDTO.setHistoryTimeStamp(track.getHistoryTimeStamp());

        return trackDTO;
    }
}
