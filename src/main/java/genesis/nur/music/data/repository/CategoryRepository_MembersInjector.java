/*
 * Fills the three dependency fields of an existing CategoryRepository from providers.
 * injectMembers sets all three in one pass, while the static helpers each set a single field.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.entity.mapper.CategoryEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class CategoryRepository_MembersInjector implements MembersInjector<CategoryRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private final Provider<SelectionEntityMapper> selectionEntityMapperProvider;

  public CategoryRepository_MembersInjector(Provider<NurApi> apiProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.selectionEntityMapperProvider = selectionEntityMapperProvider;
  }

  public static MembersInjector<CategoryRepository> create(Provider<NurApi> apiProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider) {
    return new CategoryRepository_MembersInjector(apiProvider, categoryEntityMapperProvider, selectionEntityMapperProvider);
  }

  @Override
  public void injectMembers(CategoryRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.categoryEntityMapper = categoryEntityMapperProvider.get();
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
  }

  /**
   * The static per-field helpers write one field directly and have no explicit null check, so a
   * null instance fails on the field write itself.
   */
  public static void injectApi(CategoryRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectCategoryEntityMapper(CategoryRepository instance,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    instance.categoryEntityMapper = categoryEntityMapperProvider.get();
  }

  public static void injectSelectionEntityMapper(CategoryRepository instance,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider) {
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
  }
}
