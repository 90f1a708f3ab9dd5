/*
 * Holds one NurDatabase provider and copies a value from it into NurDataProvider's package-visible
 * database field, either through injectMembers, which rejects a null target first, or through the
 * static injectDatabase, which does no null check.
 */
package genesis.nur.music.provider;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;

import javax.inject.Provider;

public final class NurDataProvider_MembersInjector implements MembersInjector<NurDataProvider> {
  private final Provider<NurDatabase> databaseProvider;

  public NurDataProvider_MembersInjector(Provider<NurDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<NurDataProvider> create(Provider<NurDatabase> databaseProvider) {
    return new NurDataProvider_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(NurDataProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again, so repeated injection replaces the field.
    instance.database = databaseProvider.get();
  }

  public static void injectDatabase(NurDataProvider instance, Provider<NurDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
