/*
 * Fetches music categories, and the selections inside one category, from the remote API, reducing
 * each response to its item list and converting it with the matching mapper.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.entity.mapper.CategoryEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.repository.ICategoryRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryRepository implements ICategoryRepository {

    private static final String TAG = "CategoryRepository";

    @Inject
    NurApi api;

    @Inject
    CategoryEntityMapper categoryEntityMapper;

    @Inject
    SelectionEntityMapper selectionEntityMapper;

    @Inject
    CategoryRepository() {

    }

    @Override
    public Observable<List<CategoryDTO>> getCategoriesRemote() {
        Logger.d(TAG + " getCategoriesRemote");
        // Only the response's item list is mapped; any other data in the response is dropped here.
        return api.getCategories().map(response -> categoryEntityMapper.reverseMap(response.getItems()));
    }

    @Override
    public Observable<List<SelectionDTO>> getCategoryRemote(String categoryId) {
        Logger.d(TAG + " getCategoryRemote");
        // Returns the given category's selections, mapped by selectionEntityMapper, rather than a
        // CategoryDTO.
        return api.getCategorySelections(categoryId).map(response -> selectionEntityMapper.reverseMap(response.getItems()));
    }
}
