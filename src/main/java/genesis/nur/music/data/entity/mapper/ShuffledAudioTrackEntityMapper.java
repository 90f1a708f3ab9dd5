/*
 * Converts between TrackDTO and the ShuffledAudioTrack ORM row in both directions, copying the id,
 * cover, names, artist id and duration field by field. On the way in, the URL list is flattened to
 * one string with the inherited listToString helper. On the way out, stringToList rebuilds it. The
 * list overload also numbers the rows, and reverseMap carries that row id back as the DTO's
 * audioTrackId.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;
import genesis.nur.music.domain.TrackDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShuffledAudioTrackEntityMapper extends Mapper<TrackDTO, ShuffledAudioTrack> {

    @Inject
    ShuffledAudioTrackEntityMapper() {
    }

    @Override
    public ShuffledAudioTrack map(TrackDTO input) {
        ShuffledAudioTrack result = new ShuffledAudioTrack();
        result.setTrackId(input.getId());
        result.setTrackUrls(listToString(input.getTrackUrls()));
        result.setAlbumArtUrl(input.getCover());
        result.setTrackName(input.getTrackName());
        result.setArtistId(input.getArtistId());
        result.setArtistName(input.getArtistName());
        result.setAlbumName(input.getAlbumName());
        result.setDuration(input.getDuration());
        return result;
    }

    @Override
    public TrackDTO reverseMap(ShuffledAudioTrack input) {
        TrackDTO result = new TrackDTO();
        result.setId(input.getTrackId());
        result.setTrackUrls(stringToList(input.getTrackUrls()));
        result.setCover(input.getAlbumArtUrl());
        result.setTrackName(input.getTrackName());
        result.setArtistId(input.getArtistId());
        result.setArtistName(input.getArtistName());
        result.setAlbumName(input.getAlbumName());
        result.setDuration(input.getDuration());
        result.setAudioTrackId(input.getId());
        return result;
    }

    /**
     * Row ids are consecutive from audioTrackStartId in list order: a start of 10 with three
     * tracks gives ids 10, 11 and 12. An empty list yields an empty list, and a null list throws
     * NullPointerException.
     */
    public List<ShuffledAudioTrack> map(List<TrackDTO> tracks, int audioTrackStartId) {
        List<ShuffledAudioTrack> audioTracks = new ArrayList<>(tracks.size());
        for (int i = 0; i < tracks.size(); i++) {
            ShuffledAudioTrack audioTrack = map(tracks.get(i));
            audioTrack.setId(audioTrackStartId + i);
            audioTracks.add(audioTrack);
        }
        return audioTracks;
    }
}
