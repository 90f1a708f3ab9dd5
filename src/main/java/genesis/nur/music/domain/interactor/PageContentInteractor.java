/*
 * Keeps a stack of page names in the repository's content queue: names are pushed and popped at
 * the tail, and the current page is the tail element. Each call works synchronously on the queue
 * the repository returns, and none goes through the executor helpers.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IPageContentRepository;

import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PageContentInteractor extends Interactor {

    private final IPageContentRepository pageContentRepository;

    @Inject
    PageContentInteractor(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          IPageContentRepository pageContentRepository) {
        super(threadExecutor, postExecutionThread);
        this.pageContentRepository = pageContentRepository;
    }

    public void addNewPage(String pageName) {
        pageContentRepository.getContentQueue().addLast(pageName);
    }

    public void removeCurrentPage() {
        // pollLast on an empty deque returns null instead of throwing, so removing with no pages
        // left does nothing.
        pageContentRepository.getContentQueue().pollLast();
    }

    public String getCurrentPage() {
        // peekLast leaves the element in place and returns null when the stack is empty, so
        // callers must handle a null page name.
        return pageContentRepository.getContentQueue().peekLast();
    }

    public void cleanCurrentStack() {
        // Swaps in a new empty LinkedList instead of clearing the existing queue in place.
        pageContentRepository.setNewContentQueue(new LinkedList<>());
    }
}
