/*
 * Gives the injector CategoryEntityMapper objects: each get() creates a mapper and runs the stored
 * MembersInjector on it, returning the injected result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  private final MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector;

  public CategoryEntityMapper_Factory(
      MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector) {
    this.categoryEntityMapperMembersInjector = categoryEntityMapperMembersInjector;
  }

  @Override
  public CategoryEntityMapper get() {
    // A new mapper is constructed on every call; nothing is cached at this level, which fits the
    // mapper having no scope annotation.
    return MembersInjectors.injectMembers(
        categoryEntityMapperMembersInjector, new CategoryEntityMapper());
  }

  public static Factory<CategoryEntityMapper> create(
      MembersInjector<CategoryEntityMapper> categoryEntityMapperMembersInjector) {
    return new CategoryEntityMapper_Factory(categoryEntityMapperMembersInjector);
  }
}
