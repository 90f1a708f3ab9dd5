/*
 * Builds the Room database with the migrations from 3 to 11 on Robolectric's application and
 * drives the queue, track, favorite and album repositories against it. Repositories come from
 * their generated factories and members injectors, with null providers for the parts these tests
 * do not touch and mappers built with no-op member injection. Every Rx call is subscribed on the
 * io scheduler and blocked on. The database opens before and closes after each test, and the
 * TrackRepository built with it serves the history and album tests.
 */
package genesis.nur.music.data.repository;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import dagger.internal.MembersInjectors;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AudioTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.BufferingEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.FavoriteEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.HistoryTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LikeEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalFavoriteEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.PlayingEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.ShuffledAudioTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.TrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.TrackMediaEntityMapper_Factory;
import genesis.nur.music.data.preference.PreferenceHelper;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.TrackMediaDTO;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The database as ApplicationModule builds it, written and read through the repositories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistenceTest {
    /**
     * The user id that every stored row and every query in this test uses.
     */
    private static final String USER = "client-1";

    private Context context;
    private NurDatabase database;
    private TrackRepository tracks;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        // The 4 to 5 migration needs the context before the builder can receive it.
        NurDatabase.MIGRATION_4_5.setContext(context);
        // Every step from version 3 to 11 is registered, so Room can upgrade a file of any of
        // those versions.
        database = Room.databaseBuilder(context, NurDatabase.class, "NurDatabase")
                .addMigrations(NurDatabase.MIGRATION_3_4,
                        NurDatabase.MIGRATION_4_5,
                        NurDatabase.MIGRATION_5_6,
                        NurDatabase.MIGRATION_6_7,
                        NurDatabase.MIGRATION_7_8,
                        NurDatabase.MIGRATION_8_9,
                        NurDatabase.MIGRATION_9_10,
                        NurDatabase.MIGRATION_10_11)
                .build();
        // TrackRepository gets a null first provider, the open database, and four mappers with
        // no-op member injection.
        tracks = TrackRepository_Factory.create(TrackRepository_MembersInjector.create(() -> null, () -> database,
                TrackEntityMapper_Factory.create(MembersInjectors.noOp()),
                DownloadTrackEntityMapper_Factory.create(MembersInjectors.noOp()),
                HistoryTrackEntityMapper_Factory.create(MembersInjectors.noOp()),
                TrackMediaEntityMapper_Factory.create(MembersInjectors.noOp()))).get();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void queueAndShuffledQueueKeepOrderAndContinueNumbering() {
        // Built directly through the factory's static constructor, with a fresh Cache and a
        // PreferenceHelper on the same context.
        QueueRepository queue = QueueRepository_Factory.newQueueRepository(new Cache(), new PreferenceHelper(context), database,
                AudioTrackEntityMapper_Factory.create(MembersInjectors.noOp()).get(),
                ShuffledAudioTrackEntityMapper_Factory.create(MembersInjectors.noOp()).get(),
                PlayingEntityMapper_Factory.create(MembersInjectors.noOp()).get(),
                BufferingEntityMapper_Factory.create(MembersInjectors.noOp()).get());

        // Two tracks are put, then a third is saved: numbering continues, so c gets audio track id
        // 2 after a at 0 and b at 1, and keeps its one URL.
        run(queue.putAudioQueuePersistence(Arrays.asList(track("a", 0), track("b", 0))));
        run(queue.saveToPersistenceQueue(Collections.singletonList(track("c", 0))));
        List<TrackDTO> stored = get(queue.getAudioQueuePersistence());
        assertEquals(3, stored.size());
        assertEquals("c", stored.get(2).getId());
        assertEquals(2, stored.get(2).getAudioTrackId());
        assertEquals(Collections.singletonList("https://media.test/c.m3u8"), stored.get(2).getTrackUrls());
        // getAudioTrackId looks up the stored number by track id: b is 1.
        assertEquals(1, (int) get(queue.getAudioTrackId("b")));

        // The shuffled table keeps its own order, c then a, so index 1 is a.
        run(queue.putShuffledAudioQueuePersistence(Arrays.asList(track("c", 0), track("a", 0))));
        assertEquals("a", get(queue.getShuffledAudioQueuePersistence()).get(1).getId());
        // deletePersistenceQueue empties the plain queue.
        run(queue.deletePersistenceQueue());
        assertTrue(get(queue.getAudioQueuePersistence()).isEmpty());
    }

    @Test
    public void historyDropsOldestTrackAtLimit() {
        // Limit 2: after h1 at 1000, h2 at 2000 and h3 at 3000 the oldest, h1, is dropped, leaving
        // h2 then h3 in timestamp order.
        run(tracks.insertHistoryTrack(track("h1", 1000), 2));
        run(tracks.insertHistoryTrack(track("h2", 2000), 2));
        run(tracks.insertHistoryTrack(track("h3", 3000), 2));

        List<TrackDTO> history = get(tracks.getHistoryTracks(USER));
        assertEquals(2, history.size());
        assertEquals("h2", history.get(0).getId());
        assertEquals(3000, history.get(1).getHistoryTimeStamp());
    }

    @Test
    public void favoriteIsStoredAndFound() {
        // The first dependency is null; favorites are only stored and read locally here.
        FavoriteRepository favorites = FavoriteRepository_Factory.newFavoriteRepository(null, database,
                LocalFavoriteEntityMapper_Factory.create(MembersInjectors.noOp()).get(),
                FavoriteEntityMapper_Factory.create(MembersInjectors.noOp()).get(),
                LikeEntityMapper_Factory.create(MembersInjectors.noOp()).get());
        FavoriteItemDTO like = new FavoriteItemDTO();
        like.setEntityId("t1");
        like.setType("track");
        like.setCreatedTime(42);

        // The favorite is found by entity id and type with its created time, and the list query
        // for the track type returns that one row.
        run(favorites.insertFavorite(like));
        assertEquals(42L, (long) get(favorites.getFavoritePersistence("t1", "track")).getCreatedTime());
        assertEquals(1, get(favorites.getFavoritesPersistence(false, "track")).size());
    }

    @Test
    public void downloadedAlbumLinksTracksAndDeletingItDropsTheLinks() {
        // AlbumRepository gets null providers around the database and the download album mapper.
        AlbumRepository albums = AlbumRepository_Factory.create(AlbumRepository_MembersInjector.create(() -> null, () -> database,
                () -> null, DownloadAlbumEntityMapper_Factory.create(MembersInjectors.noOp()))).get();
        AlbumDTO album = new AlbumDTO();
        album.setId("al1");
        album.setUserId(USER);
        album.setTitle("Night Drive");
        TrackMediaDTO link = new TrackMediaDTO();
        link.setTrackId("t1");
        link.setMediaId("al1");
        link.setUserId(USER);

        get(albums.syncAlbumWithRepo(album));
        List<TrackDTO> linked = get(tracks.syncTracksWithRepo("al1", USER,
                Collections.singletonList(track("t1", 0)), Collections.singletonList(link)));
        assertEquals("t1", linked.get(0).getId());
        // The test expects the lower-case pattern %night% to match the title Night Drive.
        assertEquals("Night Drive", get(albums.getDownloadAlbumsByQuery("%night%", "album", USER)).get(0).getTitle());

        // State 3 set on the album reads back from the album query.
        run(albums.updateAlbumState(3, "al1", USER));
        assertEquals(3, get(albums.getAlbumPersistence("al1", USER)).getState());
        // Deleting the album removes it and its track links, yet getDownloadTracks(0, USER) still
        // returns one track, so the track row itself remains.
        run(albums.deleteAlbum("al1", USER));
        assertTrue(get(albums.getDownloadAlbums(USER, "album")).isEmpty());
        assertTrue(get(tracks.getDownloadTracksByMediaId("al1", USER)).isEmpty());
        assertEquals(1, get(tracks.getDownloadTracks(0, USER)).size());
    }

    private static TrackDTO track(String id, long playedAt) {
        TrackDTO track = new TrackDTO();
        track.setId(id);
        track.setUserId(USER);
        track.setTrackName("Song " + id);
        // The URL list is wrapped in an ArrayList so it can be changed later, which the singleton
        // list alone does not allow.
        track.setTrackUrls(new ArrayList<>(Collections.singletonList("https://media.test/" + id + ".m3u8")));
        track.setHistoryTimeStamp(playedAt);
        return track;
    }

    // Room refuses the main thread, which is the test thread here.
    private static <T> T get(Single<T> single) {
        // subscribeOn moves the query to an io thread; blockingGet waits for it and rethrows its
        // error on the test thread.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void run(Completable completable) {
        // The same for completables: blockingAwait returns once the work completes and rethrows
        // its error.
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }
}
