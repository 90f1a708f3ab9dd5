/*
 * Builds CategoryRepository instances: get constructs the object with its empty constructor, then
 * runs the stored members injector over it, so the API and both mappers are set before it is
 * returned.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {

    private final MembersInjector<CategoryRepository> categoryRepositoryMembersInjector;

    public CategoryRepository_Factory(MembersInjector<CategoryRepository> categoryRepositoryMembersInjector) {
        this.categoryRepositoryMembersInjector = categoryRepositoryMembersInjector;
    }

    @Override
    public CategoryRepository get() {
        // A fresh instance is created on every call; holding one shared instance is left to the
        // owner of this factory.
        return MembersInjectors.injectMembers(
                categoryRepositoryMembersInjector, new CategoryRepository());
    }

    public static Factory<CategoryRepository> create(
            MembersInjector<CategoryRepository> categoryRepositoryMembersInjector) {
        return new CategoryRepository_Factory(categoryRepositoryMembersInjector);
    }
}
