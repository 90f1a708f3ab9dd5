/*
 * Builds SelectionRepository objects: get() calls the no-arg constructor and passes the result
 * through the members injector, which assigns every field before return.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectionRepository_Factory implements Factory<SelectionRepository> {
  private final MembersInjector<SelectionRepository> selectionRepositoryMembersInjector;

  public SelectionRepository_Factory(
      MembersInjector<SelectionRepository> selectionRepositoryMembersInjector) {
    this.selectionRepositoryMembersInjector = selectionRepositoryMembersInjector;
  }

  @Override
  public SelectionRepository get() {
    // Each call here constructs a new object; the @Singleton scope is honoured only by whatever
    // caches this factory's result.
    return MembersInjectors.injectMembers(
        selectionRepositoryMembersInjector, new SelectionRepository());
  }

  public static Factory<SelectionRepository> create(
      MembersInjector<SelectionRepository> selectionRepositoryMembersInjector) {
    return new SelectionRepository_Factory(selectionRepositoryMembersInjector);
  }
}
