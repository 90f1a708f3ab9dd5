/*
 * Exposes the remote category calls to callers. Each method takes a query from the category
 * repository and hands it, with the caller's success and error callbacks, to the base class. The
 * base class subscribes on the executor thread and delivers results on the post-execution
 * scheduler.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ICategoryRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryInteractor extends Interactor {

    private final ICategoryRepository categoryRepository;

    @Inject
    CategoryInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       ICategoryRepository categoryRepository) {
        super(threadExecutor, postExecutionThread);

        this.categoryRepository = categoryRepository;
    }

    public void fetchCategories(Consumer<List<CategoryDTO>> onSuccess,
                                Consumer<Throwable> onError) {

        executeApiCall(categoryRepository.getCategoriesRemote(), onSuccess, onError);
    }

    public void fetchCategory(String categoryId, Consumer<List<SelectionDTO>> onSuccess,
                              Consumer<Throwable> onError) {

        // The categoryId is passed through unchanged, and the result is the list of selections in
        // that category, not a category object.
        executeApiCall(categoryRepository.getCategoryRemote(categoryId), onSuccess, onError);
    }
}
