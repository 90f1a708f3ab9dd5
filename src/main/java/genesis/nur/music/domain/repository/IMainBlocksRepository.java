/*
 * Declares main-screen blocks fetched remotely as an Observable, plus a synchronous cache setter
 * and getter for the same block list.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.BaseBlockDTO;

import io.reactivex.Observable;

import java.util.List;

public interface IMainBlocksRepository {

    Observable<List<BaseBlockDTO>> getMainBlocksRemote();

    List<BaseBlockDTO> getMainBlocks();

    void cacheMainBlocks(List<BaseBlockDTO> blocks);
}
