/*
 * Fills the five package-private fields of a SelectionRepository from Providers given at
 * construction. injectMembers, which the factory runs on each new repository, sets every field in
 * one pass; the static helpers each set a single field from a provider passed in. Setting a field
 * through one of them replaces any value injectMembers put there.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class SelectionRepository_MembersInjector
    implements MembersInjector<SelectionRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<SelectionEntityMapper> selectionEntityMapperProvider;

  private final Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider;

  private final Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider;

  public SelectionRepository_MembersInjector(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    // Providers are stored, not called, so no dependency is created until injectMembers or a
    // static helper runs.
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.selectionEntityMapperProvider = selectionEntityMapperProvider;
    this.selectionPageEntityMapperProvider = selectionPageEntityMapperProvider;
    this.downloadSelectionEntityMapperProvider = downloadSelectionEntityMapperProvider;
  }

  public static MembersInjector<SelectionRepository> create(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    return new SelectionRepository_MembersInjector(
        apiProvider,
        databaseProvider,
        selectionEntityMapperProvider,
        selectionPageEntityMapperProvider,
        downloadSelectionEntityMapperProvider);
  }

  @Override
  public void injectMembers(SelectionRepository instance) {
    // Null is refused before any provider runs, so a failed call leaves no provider invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per instance; whether two repositories share a database or mapper
    // depends on the provider's scope.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
    instance.selectionPageEntityMapper = selectionPageEntityMapperProvider.get();
    instance.downloadSelectionEntityMapper = downloadSelectionEntityMapperProvider.get();
  }

  /**
   * No null check here: a null instance raises NullPointerException at the field write, after the
   * provider's get() has already been called.
   */
  public static void injectApi(SelectionRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      SelectionRepository instance, Provider<NurDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSelectionEntityMapper(
      SelectionRepository instance, Provider<SelectionEntityMapper> selectionEntityMapperProvider) {
    // Touches only selectionEntityMapper; the other four fields keep their current values.
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
  }

  public static void injectSelectionPageEntityMapper(
      SelectionRepository instance,
      Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider) {
    instance.selectionPageEntityMapper = selectionPageEntityMapperProvider.get();
  }

  public static void injectDownloadSelectionEntityMapper(
      SelectionRepository instance,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    // Overwrites the download mapper even if injectMembers already set it.
    instance.downloadSelectionEntityMapper = downloadSelectionEntityMapperProvider.get();
  }
}
