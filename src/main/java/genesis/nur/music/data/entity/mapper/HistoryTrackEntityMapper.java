/*
 * Converts a TrackDTO into the HistoryTrack record kept for listening history, and back again.
 * Most fields copy one to one, a few under other names. The list of track URLs is folded into one
 * string with the inherited listToString and unfolded with stringToList.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.HistoryTrack;
import genesis.nur.music.domain.TrackDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryTrackEntityMapper extends Mapper<TrackDTO, HistoryTrack> {

    @Inject
    public HistoryTrackEntityMapper() { }

    @Override
    public HistoryTrack map(TrackDTO trackDTO) {
        HistoryTrack historyTrack = new HistoryTrack();
        historyTrack.setId(trackDTO.getId());
        // The DTO's user id lands in the record's client id, cover in coverUrl and
        // historyTimeStamp in timeStamp. reverseMap undoes each rename.
        historyTrack.setClientId(trackDTO.getUserId());
        // The URL list is kept as a single string, so a round trip returns the same list only as
        // far as listToString and stringToList reverse each other.
        historyTrack.setTrackUrls(listToString(trackDTO.getTrackUrls()));
        historyTrack.setCoverUrl(trackDTO.getCover());
        historyTrack.setTrackName(trackDTO.getTrackName());
        historyTrack.setArtistId(trackDTO.getArtistId());
        historyTrack.setArtistName(trackDTO.getArtistName());
        historyTrack.setAlbumName(trackDTO.getAlbumName());
        historyTrack.setDuration(trackDTO.getDuration());
        historyTrack.setTimeStamp(trackDTO.getHistoryTimeStamp());

        return historyTrack;
    }

    @Override
    public TrackDTO reverseMap(HistoryTrack historyTrack) {
        TrackDTO trackDTO = new TrackDTO();
        trackDTO.setId(historyTrack.getId());
        trackDTO.setUserId(historyTrack.getClientId());
        trackDTO.setTrackUrls(stringToList(historyTrack.getTrackUrls()));
        trackDTO.setCover(historyTrack.getCoverUrl());
        trackDTO.setTrackName(historyTrack.getTrackName());
        trackDTO.setArtistId(historyTrack.getArtistId());
        trackDTO.setArtistName(historyTrack.getArtistName());
        trackDTO.setAlbumName(historyTrack.getAlbumName());
        trackDTO.setDuration(historyTrack.getDuration());
        trackDTO.setHistoryTimeStamp(historyTrack.getTimeStamp());
        return trackDTO;
    }
}
