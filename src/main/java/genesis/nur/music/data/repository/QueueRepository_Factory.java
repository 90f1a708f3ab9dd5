/*
 * Dagger factory that builds QueueRepository from seven providers, one per constructor argument:
 * the cache, preferences, database and four entity mappers. get() asks each provider for a value
 * and passes them in constructor order. create wraps providers into the factory, and
 * newQueueRepository builds straight from instances.
 */
package genesis.nur.music.data.repository;

import dagger.internal.Factory;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AudioTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.BufferingEntityMapper;
import genesis.nur.music.data.entity.mapper.PlayingEntityMapper;
import genesis.nur.music.data.entity.mapper.ShuffledAudioTrackEntityMapper;
import genesis.nur.music.data.preference.PreferenceHelper;

import javax.inject.Provider;

public final class QueueRepository_Factory implements Factory<QueueRepository> {
  /**
   * The seven provider fields are set once in the constructor and read only by get().
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<AudioTrackEntityMapper> audioTrackEntityMapperProvider;

  private final Provider<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperProvider;

  private final Provider<PlayingEntityMapper> playingEntityMapperProvider;

  private final Provider<BufferingEntityMapper> bufferingEntityMapperProvider;

  public QueueRepository_Factory(Provider<Cache> cacheProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<AudioTrackEntityMapper> audioTrackEntityMapperProvider,
      Provider<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperProvider,
      Provider<PlayingEntityMapper> playingEntityMapperProvider,
      Provider<BufferingEntityMapper> bufferingEntityMapperProvider) {
    this.cacheProvider = cacheProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.databaseProvider = databaseProvider;
    this.audioTrackEntityMapperProvider = audioTrackEntityMapperProvider;
    this.shuffledAudioTrackEntityMapperProvider = shuffledAudioTrackEntityMapperProvider;
    this.playingEntityMapperProvider = playingEntityMapperProvider;
    this.bufferingEntityMapperProvider = bufferingEntityMapperProvider;
  }

  @Override
  public QueueRepository get() {
    // Arguments follow the constructor order: cache, preferences, database, track mapper, shuffled
    // mapper, playing mapper, buffering mapper. All seven types differ, so a misordered call will
    // not compile. Each call yields a new QueueRepository even though the class is marked
    // @Singleton, so keeping one instance is left to the component that uses this factory.
    return new QueueRepository(cacheProvider.get(), preferenceHelperProvider.get(), databaseProvider.get(), audioTrackEntityMapperProvider.get(), shuffledAudioTrackEntityMapperProvider.get(), playingEntityMapperProvider.get(), bufferingEntityMapperProvider.get());
  }

  public static Factory<QueueRepository> create(Provider<Cache> cacheProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<AudioTrackEntityMapper> audioTrackEntityMapperProvider,
      Provider<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperProvider,
      Provider<PlayingEntityMapper> playingEntityMapperProvider,
      Provider<BufferingEntityMapper> bufferingEntityMapperProvider) {
    // Returns an unscoped factory; nothing here caches the result.
    return new QueueRepository_Factory(cacheProvider, preferenceHelperProvider, databaseProvider, audioTrackEntityMapperProvider, shuffledAudioTrackEntityMapperProvider, playingEntityMapperProvider, bufferingEntityMapperProvider);
  }

  public static QueueRepository newQueueRepository(Cache cache,
      PreferenceHelper preferenceHelper, NurDatabase database,
      AudioTrackEntityMapper audioTrackEntityMapper,
      ShuffledAudioTrackEntityMapper shuffledAudioTrackEntityMapper,
      PlayingEntityMapper playingEntityMapper, BufferingEntityMapper bufferingEntityMapper) {
    // Bypasses providers entirely, so the caller supplies and keeps every passed instance.
    return new QueueRepository(cache, preferenceHelper, database, audioTrackEntityMapper, shuffledAudioTrackEntityMapper, playingEntityMapper, bufferingEntityMapper);
  }
}
