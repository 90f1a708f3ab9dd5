/*
 * Provides CategoryMapper objects for injection: each get call constructs a new mapper and runs
 * the stored members injector on it before handing it out, and create is the static way to wrap a
 * given injector in this factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  private final MembersInjector<CategoryMapper> categoryMapperMembersInjector;

  public CategoryMapper_Factory(MembersInjector<CategoryMapper> categoryMapperMembersInjector) {  
    this.categoryMapperMembersInjector = categoryMapperMembersInjector;
  }

  @Override
  public CategoryMapper get() {  
    return MembersInjectors.injectMembers(categoryMapperMembersInjector, new CategoryMapper());
  }

  public static Factory<CategoryMapper> create(
      MembersInjector<CategoryMapper> categoryMapperMembersInjector) {  
    return new CategoryMapper_Factory(categoryMapperMembersInjector);
  }
}
