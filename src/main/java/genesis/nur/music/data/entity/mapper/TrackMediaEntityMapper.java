/*
 * Converts a TrackMediaDTO into the TrackMedia ORM record, copying the media and track ids and
 * storing the DTO's user id as the record's client id. Reading a record back is not supported,
 * because reverseMap throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.TrackMedia;
import genesis.nur.music.domain.TrackMediaDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackMediaEntityMapper extends Mapper<TrackMediaDTO, TrackMedia> {

    @Inject
    public TrackMediaEntityMapper() {
    }

    @Override
    public TrackMedia map(TrackMediaDTO input) {
        TrackMedia result = new TrackMedia();
        result.setClientId(input.getUserId());
        result.setMediaId(input.getMediaId());
        result.setTrackId(input.getTrackId());
        return result;
    }

    @Override
    public TrackMediaDTO reverseMap(TrackMedia output) {
        throw new UnsupportedOperationException();
    }
}
