/*
 * Converts track data objects to AudioTrack storage records and back, copying each field one to
 * one. The track URL list is held as a single string on the record: map joins it with listToString
 * and reverseMap splits it with stringToList. The record's own id comes only from the list
 * overload of map, and reverseMap copies it into audioTrackId.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.AudioTrack;
import genesis.nur.music.domain.TrackDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioTrackEntityMapper extends Mapper<TrackDTO, AudioTrack> {

    @Inject
    AudioTrackEntityMapper() {
    }

    @Override
    public AudioTrack map(TrackDTO trackDTO) {
        AudioTrack audioTrack = new AudioTrack();
        audioTrack.setTrackId(trackDTO.getId());
        audioTrack.setTrackUrls(listToString(trackDTO.getTrackUrls()));
        audioTrack.setAlbumArtUrl(trackDTO.getCover());
        audioTrack.setTrackName(trackDTO.getTrackName());
        audioTrack.setArtistId(trackDTO.getArtistId());
        audioTrack.setArtistName(trackDTO.getArtistName());
        audioTrack.setAlbumName(trackDTO.getAlbumName());
        audioTrack.setDuration(trackDTO.getDuration());
        return audioTrack;
    }

    @Override
    public TrackDTO reverseMap(AudioTrack audioTrack) {
        TrackDTO trackDTO = new TrackDTO();
        trackDTO.setId(audioTrack.getTrackId());
        trackDTO.setTrackUrls(stringToList(audioTrack.getTrackUrls()));
        trackDTO.setCover(audioTrack.getAlbumArtUrl());
        trackDTO.setTrackName(audioTrack.getTrackName());
        trackDTO.setArtistId(audioTrack.getArtistId());
        trackDTO.setArtistName(audioTrack.getArtistName());
        trackDTO.setAlbumName(audioTrack.getAlbumName());
        trackDTO.setDuration(audioTrack.getDuration());
        // The record id lands in a field map never reads, so a DTO that comes back through map
        // loses it unless the list overload sets it again.
        trackDTO.setAudioTrackId(audioTrack.getId());
        return trackDTO;
    }

    /**
     * Builds one record per track in list order and numbers them from start; start 10 with three
     * tracks gives ids 10, 11 and 12, and an empty list gives an empty result.
     */
    public List<AudioTrack> map(List<TrackDTO> trackDTOS, int start) {
        List<AudioTrack> audioTracks = new ArrayList<>(trackDTOS.size());
        for (int i = 0; i < trackDTOS.size(); i++) {
            AudioTrack audioTrack = map(trackDTOS.get(i));
            // Set after map because the single-item map leaves the id unset.
            audioTrack.setId(start + i);
            audioTracks.add(audioTrack);
        }
        return audioTracks;
    }
}
