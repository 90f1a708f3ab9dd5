/*
 * Stores and reads a deque of content strings through the injected Cache, logging each call. It
 * keeps no copy of its own, so getContentQueue returns whatever the cache currently holds.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.domain.repository.IPageContentRepository;

import java.util.Deque;

import javax.inject.Inject;

public class PageContentRepository implements IPageContentRepository {

    private static final String TAG = UserRepository.class.getSimpleName();
    private Cache cache;

    @Inject
    PageContentRepository(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void setNewContentQueue(Deque<String> newQueue) {
        Logger.d(TAG + " setNewContentQueue");
        cache.setContentQueue(newQueue);
    }

    @Override
    public Deque<String> getContentQueue() {
        Logger.d(TAG + " getContentQueue");
        return cache.getContentQueue();
    }
}
