/*
 * Serves genre data from the remote API and keeps the onboarding genre selection in a shared
 * Cache. Remote calls turn response entities into DTOs. Onboarding genres are stored in the cache
 * as entities through mapper.map, read back through reverseMap, and have their like flag changed
 * by id. getOnBoardingLikedGenresFlow turns cache change callbacks into a Flowable of the
 * currently liked genres. It registers an observer on subscription and removes it on disposal. All
 * collaborators arrive by field injection after construction, so the class relies on
 * GenreRepository_MembersInjector having run before any method is used.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.GenreEntityMapper;
import genesis.nur.music.data.entity.mapper.GenrePageEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingGenreEntityMapper;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper;
import genesis.nur.music.data.entity.remote.OnBoardingGenreEntity;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.domain.GenrePageDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.SaveOnBoardingDTO;
import genesis.nur.music.domain.repository.IGenreRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Класс, действующий как посредник между получателями (activity, fragment, etc.) и источниками данных.
 */
@Singleton
public class GenreRepository implements IGenreRepository {

    private static final String TAG = "GenreRepository";

    /**
     * Fields are package-private and not final, so the members injector in this package can assign
     * them after the empty constructor has run.
     */
    @Inject
    NurApi api;

    @Inject
    Cache cache;

    @Inject
    GenreEntityMapper genreEntityMapper;

    @Inject
    GenrePageEntityMapper genrePageEntityMapper;

    @Inject
    OnBoardingGenreEntityMapper onBoardingGenreEntityMapper;

    @Inject
    SaveOnBoardingEntityMapper saveOnBoardingEntityMapper;

    /**
     * Does nothing; every dependency stays null until injectMembers fills it in.
     */
    @Inject
    GenreRepository() { }

    /**
     * Получение списка общих (целевых) жанров.
     */
    @Override
    public Observable<List<GenreDTO>> getGenresRemote() {
        Logger.d(TAG + " getArtistsRemote");
        // Takes the items list out of the response envelope before mapping it to DTOs.
        return api.getGenres().map(genresEntity -> genreEntityMapper.reverseMap(genresEntity.getItems()));
    }

    /**
     * Получение жанров с чартами и плейлистами.
     */
    @Override
    public Observable<GenrePageDTO> getGenrePageRemote(String genreId) {
        Logger.d(TAG + " getGenrePageRemote");
        return api.getGenrePage(genreId).map(genrePageEntityMapper::reverseMap);
    }

    /**
     * Получение списка жанров для онборубдинга.
     */
    @Override
    public Observable<List<OnBoardingGenreDTO>> getOnBoardingGenresRemote() {
        Logger.d(TAG + " getOnBoardingGenresRemote");
        return api.getOnBoardingGenres().map(onBoardingGenresEntity -> onBoardingGenreEntityMapper.reverseMap(onBoardingGenresEntity.getGenreEntities()));
    }

    /**
     * Отправка выбранных жанров в сеть.
     */
    @Override
    public Observable<SaveOnBoardingDTO> saveOnBoardingGenres(Map<String, List<String>> onBoardingGenresMap) {
        Logger.d(TAG + " saveOnBoardingGenres");
        // The map of selected ids is sent unchanged, and only the server's reply is converted to a
        // DTO.
        return api.saveOnBoardingGenres(onBoardingGenresMap).map(saveOnBoardingEntityMapper::reverseMap);
    }

    /**
     * Кэширование жанров для онборубдинга.
     */
    @Override
    public void setOnBoardingGenres(List<OnBoardingGenreDTO> genreDTOS) {
        Logger.d(TAG + " setOnBoardingGenres");
        // The cache stores entities, not DTOs, so the list is converted here and converted back on
        // every read.
        cache.setOnBoardingGenreEntities(onBoardingGenreEntityMapper.map(genreDTOS));
    }

    /**
     * Получение жанров из кэша.
     */
    @Override
    public List<OnBoardingGenreDTO> getOnBoardingGenres() {
        Logger.d(TAG + " getOnBoardingGenres");
        return onBoardingGenreEntityMapper.reverseMap(cache.getOnBoardingGenreEntities());
    }

    /**
     * Установка инидекатор лайка для жанров в кэше.
     */
    @Override
    public void setOnBoardingGenreLiked(int id, boolean liked) {
        Logger.d(TAG + " setOnBoardingGenreLiked");
        cache.setOnBoardingGenreLiked(id, liked);
    }

    /**
     * Поток отфильтрованных лайкнутых жанров.
     */
    @Override
    public Flowable<List<OnBoardingGenreDTO>> getOnBoardingLikedGenresFlow() {
        Logger.d(TAG + " getOnBoardingLikedGenresFlow");
        // LATEST means that if the subscriber falls behind, only the newest liked list is kept and
        // older ones are dropped.
        return Flowable.create(this::subscribeOnBoardingLikedGenres, BackpressureStrategy.LATEST);
    }

    /**
     * Emits nothing when subscribed. The first list arrives only on the first onDataChanged
     * callback. Example: if the cache holds A (liked), B (not liked) and C (liked), a change emits
     * [A, C]. If none are liked, an empty list is still emitted.
     */
    private void subscribeOnBoardingLikedGenres(FlowableEmitter<List<OnBoardingGenreDTO>> emitter) {
        Cache.OnBoardingDataChangeObserver observer = new Cache.OnBoardingDataChangeObserver() {
            @Override
            public void onDataChanged() {
                // Skips scanning the cache once the subscriber has cancelled.
                if (!emitter.isCancelled()) {
                    // A new list is built on every change, so lists already emitted are never
                    // modified afterwards.
                    List<OnBoardingGenreDTO> dtos = new ArrayList<>();
                    for (OnBoardingGenreEntity entity : cache.getOnBoardingGenreEntities()) {
                        if (entity.isLiked()) {
                            dtos.add(onBoardingGenreEntityMapper.reverseMap(entity));
                        }
                    }
                    emitter.onNext(dtos);
                }
            }
        };

        // Does not register at all if the subscriber cancelled before this point.
        if (!emitter.isCancelled()) {
            cache.addOnBoardingDataChangeObserver(observer);
            // Ties removal of the observer to disposal, so a cancelled subscription stops
            // receiving cache callbacks and the cache no longer holds this observer.
            emitter.setDisposable(Disposables.fromAction(() -> cache.removeOnBoardingDataChangeObserver(observer)));
        }
    }
}
