/*
 * Holds a deque of page id strings, read with getContentQueue and replaced whole with
 * setNewContentQueue.
 */
package genesis.nur.music.domain.repository;

import java.util.Deque;

public interface IPageContentRepository {

    Deque<String> getContentQueue();

    void setNewContentQueue(Deque<String> embeddedPageIds);
}
