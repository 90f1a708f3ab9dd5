/*
 * Sets the five injected fields of a SelectionPageRepository from Providers held since
 * construction. injectMembers fills all of them in one pass and is what the factory calls on each
 * new repository; the static inject methods each set one field from a provider passed in. Fields
 * are assigned directly, which works because they are package-private and this class shares the
 * repository's package.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class SelectionPageRepository_MembersInjector
    implements MembersInjector<SelectionPageRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider;

  private final Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider;

  private final Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider;

  public SelectionPageRepository_MembersInjector(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.selectionPageEntityMapperProvider = selectionPageEntityMapperProvider;
    this.downloadSelectionEntityMapperProvider = downloadSelectionEntityMapperProvider;
    this.downloadTrackEntityMapperProvider = downloadTrackEntityMapperProvider;
  }

  public static MembersInjector<SelectionPageRepository> create(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    return new SelectionPageRepository_MembersInjector(
        apiProvider,
        databaseProvider,
        selectionPageEntityMapperProvider,
        downloadSelectionEntityMapperProvider,
        downloadTrackEntityMapperProvider);
  }

  @Override
  public void injectMembers(SelectionPageRepository instance) {
    // Rejects null up front, so no provider is queried for an instance that cannot receive the
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injected instance; whether repositories share the
    // same database or mappers depends on how those providers are scoped.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.selectionPageEntityMapper = selectionPageEntityMapperProvider.get();
    instance.downloadSelectionEntityMapper = downloadSelectionEntityMapperProvider.get();
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for null, so a null instance ends in a
   * NullPointerException at the field write.
   */
  public static void injectApi(SelectionPageRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      SelectionPageRepository instance, Provider<NurDatabase> databaseProvider) {
    // Sets only the database field; the other four are left as they were.
    instance.database = databaseProvider.get();
  }

  public static void injectSelectionPageEntityMapper(
      SelectionPageRepository instance,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider) {
    // Overwrites any earlier value, so calling it after injectMembers replaces the mapper set
    // there.
    instance.selectionPageEntityMapper = selectionPageEntityMapperProvider.get();
  }

  public static void injectDownloadSelectionEntityMapper(
      SelectionPageRepository instance,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    instance.downloadSelectionEntityMapper = downloadSelectionEntityMapperProvider.get();
  }

  public static void injectDownloadTrackEntityMapper(
      SelectionPageRepository instance,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
  }
}
