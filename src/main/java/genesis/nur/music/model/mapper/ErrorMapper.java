/*
 * Turns an ErrorDTO into the model Error by copying type, title, message and content type; only
 * this direction is supported.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.ErrorDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorMapper extends Mapper<ErrorDTO, genesis.nur.music.model.Error> {


    @Inject
    ErrorMapper() {
    }

    @Override
    public genesis.nur.music.model.Error map(final ErrorDTO toMap) {

        final genesis.nur.music.model.Error error = new genesis.nur.music.model.Error();
        error.setType(toMap.getType());
        error.setTitle(toMap.getTitle());
        error.setMessage(toMap.getMessage());
        error.setContentType(toMap.getContentType());

        return error;
    }

    @Override
    public ErrorDTO reverseMap(final genesis.nur.music.model.Error toReverseMap) {

        // The list reverseMap inherited from Mapper throws as well, except on an empty list, which
        // never reaches this method.
        throw new UnsupportedOperationException();
    }
}
