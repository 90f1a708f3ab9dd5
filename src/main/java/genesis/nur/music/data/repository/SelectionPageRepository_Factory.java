/*
 * Supplies SelectionPageRepository instances for Dagger: each get() builds a new object with the
 * no-arg constructor and hands it to the members injector, which sets its fields before it is
 * returned.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectionPageRepository_Factory implements Factory<SelectionPageRepository> {
  private final MembersInjector<SelectionPageRepository> selectionPageRepositoryMembersInjector;

  public SelectionPageRepository_Factory(
      MembersInjector<SelectionPageRepository> selectionPageRepositoryMembersInjector) {
    this.selectionPageRepositoryMembersInjector = selectionPageRepositoryMembersInjector;
  }

  @Override
  public SelectionPageRepository get() {
    // Fields are null until injectMembers runs, so the object is never returned half-built.
    return MembersInjectors.injectMembers(
        selectionPageRepositoryMembersInjector, new SelectionPageRepository());
  }

  public static Factory<SelectionPageRepository> create(
      MembersInjector<SelectionPageRepository> selectionPageRepositoryMembersInjector) {
    return new SelectionPageRepository_Factory(selectionPageRepositoryMembersInjector);
  }
}
