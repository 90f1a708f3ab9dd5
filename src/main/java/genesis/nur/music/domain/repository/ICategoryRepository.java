/*
 * Declares remote category reads as Observables: the full category list, and the selection list
 * for one category id.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.domain.SelectionDTO;

import io.reactivex.Observable;

import java.util.List;

public interface ICategoryRepository {

    Observable<List<CategoryDTO>> getCategoriesRemote();

    Observable<List<SelectionDTO>> getCategoryRemote(String categoryId);
}
