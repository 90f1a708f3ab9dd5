/*
 * Maps TrackDTO to and from the remote TrackEntity by copying the same eight fields each way: id,
 * track URL list, cover, track name, artist id, artist name, album name and duration.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.TrackEntity;
import genesis.nur.music.domain.TrackDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackEntityMapper extends Mapper<TrackDTO, TrackEntity> {

    @Inject
    public TrackEntityMapper() {
    }

    @Override
    public TrackEntity map(TrackDTO input) {
        TrackEntity result = new TrackEntity();
        result.setId(input.getId());
        // Unlike the shuffled-track mapper, this mapper passes the URL list across as a list and
        // never converts it to a string.
        result.setTrackUrls(input.getTrackUrls());
        result.setCover(input.getCover());
        result.setTrackName(input.getTrackName());
        result.setArtistId(input.getArtistId());
        result.setArtistName(input.getArtistName());
        result.setAlbumName(input.getAlbumName());
        result.setDuration(input.getDuration());
        return result;
    }

    @Override
    public TrackDTO reverseMap(TrackEntity output) {
        // audioTrackId is not set here, so DTOs built on this path keep whatever default TrackDTO
        // gives that field.
        TrackDTO result = new TrackDTO();
        result.setId(output.getId());
        result.setTrackUrls(output.getTrackUrls());
        result.setCover(output.getCover());
        result.setTrackName(output.getTrackName());
        result.setArtistId(output.getArtistId());
        result.setArtistName(output.getArtistName());
        result.setAlbumName(output.getAlbumName());
        result.setDuration(output.getDuration());
        return result;
    }
}
