/*
 * Fills TrackRepository's package-private fields from six Providers. injectMembers sets all six at
 * once, while each static inject method sets one field from a Provider it is given. The Providers
 * are kept from construction and asked for a value each time injection runs, so whether two
 * repositories share one mapper or database object depends on how each Provider is scoped. This is
 * what makes the empty TrackRepository constructor workable: no repository method is usable until
 * one of these paths has run.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.HistoryTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackMediaEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class TrackRepository_MembersInjector
    implements MembersInjector<TrackRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<TrackEntityMapper> trackEntityMapperProvider;

  private final Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider;

  private final Provider<HistoryTrackEntityMapper> historyTrackEntityMapperProvider;

  private final Provider<TrackMediaEntityMapper> trackMediaEntityMapperProvider;

  public TrackRepository_MembersInjector(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<TrackEntityMapper> trackEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider,
      Provider<HistoryTrackEntityMapper> historyTrackEntityMapperProvider,
      Provider<TrackMediaEntityMapper> trackMediaEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.trackEntityMapperProvider = trackEntityMapperProvider;
    this.downloadTrackEntityMapperProvider = downloadTrackEntityMapperProvider;
    this.historyTrackEntityMapperProvider = historyTrackEntityMapperProvider;
    this.trackMediaEntityMapperProvider = trackMediaEntityMapperProvider;
  }

  /**
   * Only wraps the six Providers; nothing is fetched from them until injectMembers is called.
   */
  public static MembersInjector<TrackRepository> create(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<TrackEntityMapper> trackEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider,
      Provider<HistoryTrackEntityMapper> historyTrackEntityMapperProvider,
      Provider<TrackMediaEntityMapper> trackMediaEntityMapperProvider) {
    return new TrackRepository_MembersInjector(
        apiProvider,
        databaseProvider,
        trackEntityMapperProvider,
        downloadTrackEntityMapperProvider,
        historyTrackEntityMapperProvider,
        trackMediaEntityMapperProvider);
  }

  @Override
  public void injectMembers(TrackRepository instance) {
    // The null check comes before any Provider is queried, so a null instance triggers no
    // Provider.get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is asked once per injection; the six assignments are independent of each
    // other, so their order does not matter.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.trackEntityMapper = trackEntityMapperProvider.get();
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
    instance.historyTrackEntityMapper = historyTrackEntityMapperProvider.get();
    instance.trackMediaEntityMapper = trackMediaEntityMapperProvider.get();
  }

  /**
   * Sets only this field and leaves the other five untouched; there is no null check, so a null
   * instance throws a NullPointerException at the assignment, after the Provider has already been
   * called.
   */
  public static void injectApi(TrackRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      TrackRepository instance, Provider<NurDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectTrackEntityMapper(
      TrackRepository instance, Provider<TrackEntityMapper> trackEntityMapperProvider) {
    instance.trackEntityMapper = trackEntityMapperProvider.get();
  }

  public static void injectDownloadTrackEntityMapper(
      TrackRepository instance,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
  }

  public static void injectHistoryTrackEntityMapper(
      TrackRepository instance,
      Provider<HistoryTrackEntityMapper> historyTrackEntityMapperProvider) {
    instance.historyTrackEntityMapper = historyTrackEntityMapperProvider.get();
  }

  public static void injectTrackMediaEntityMapper(
      TrackRepository instance,
      Provider<TrackMediaEntityMapper> trackMediaEntityMapperProvider) {
    instance.trackMediaEntityMapper = trackMediaEntityMapperProvider.get();
  }
}
