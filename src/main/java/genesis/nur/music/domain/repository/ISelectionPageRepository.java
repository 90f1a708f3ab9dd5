/*
 * Declares selection page lookups: a remote Observable keyed by selection id, and a stored Single
 * that also needs a user id.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.SelectionPageDTO;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ISelectionPageRepository {

    Observable<SelectionPageDTO> getSelectionPageRemote(String selectionId);

    Single<SelectionPageDTO> getSelectionPagePersistence(String selectionId, String userId);
}
