/*
 * Calls the app's interactors, taken from the running NurMusicApp's application component, and
 * checks the DTOs that come back. The tests cover home blocks and their cached copy, an album
 * page, a search, a token refresh after a 401, and a refused trial. Interactors report through a
 * success and an error consumer, so settle() starts a call and polls until one fires. The outcome
 * is a value, a Failure wrapper for an error, or an assertion after ten seconds. await and
 * awaitError unwrap that outcome for success and failure tests.
 */
package genesis.nur.music.data.repository;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import genesis.nur.music.AppTest;
import genesis.nur.music.NurMusicApp;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.AlbumPageDTO;
import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.domain.PremiumDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.TokenDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remote repositories as the app's own component builds them (NurAPIModule's client, interceptors
 * and Gson), called through the interactors it provides, against the backend stand-in.
 */
public class RemoteRepositoryTest extends AppTest {

    /**
     * Gives each signIn a new e-mail address, so every sign-in within the run registers a fresh
     * user.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    private ApplicationComponent app;

    @Before
    public void component() {
        // Taken before each test from the running application rather than built here.
        app = ((NurMusicApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void homePageMapsEachBlockTypeToItsDto() {
        List<BaseBlockDTO> blocks = await((ok, err) -> app.provideMainBlocksInteractor().fetchMainBlocks(ok, err));

        // Expected block types in server order: two selection blocks, a category block, an album
        // block, a genre block and another album block.
        assertEquals(Arrays.asList("selection", "selection", "selection_category", "album", "genre", "album"),
                types(blocks));
        // The first block is a card with its selection and four tracks.
        BaseBlockDTO card = blocks.get(0);
        assertEquals("Morning Mix", card.getSelectionDTO().getTitle());
        assertEquals(Arrays.asList("t-1", "t-3", "t-12", "t-8"), ids(card.getTrackDTOS()));
        assertEquals("Rock Classics", this.<SelectionDTO>item(blocks.get(1), 0).getTitle());
        assertEquals("Mood", this.<CategoryDTO>item(blocks.get(2), 0).getTitle());
        assertEquals("Open Plains", this.<AlbumDTO>item(blocks.get(3), 0).getTitle());
        assertEquals("Pop", this.<GenreDTO>item(blocks.get(4), 0).getName());
        TrackDTO track = card.getTrackDTOS().get(1);
        assertEquals("Neon Avenue", track.getTrackName());
        assertFalse(track.getTrackUrls().isEmpty());
        // The interactor caches the blocks on the way; reading them back maps every type both ways.
        List<BaseBlockDTO> cached = app.provideMainBlocksInteractor().getMainBlocks();
        // Cached blocks must match in type order, in item counts (-1 for a missing item list) and
        // in the card's track ids.
        assertEquals(types(blocks), types(cached));
        assertEquals(sizes(blocks), sizes(cached));
        assertEquals(ids(card.getTrackDTOS()), ids(cached.get(0).getTrackDTOS()));
    }

    @Test
    public void albumPageHasItsAlbumTracksAndMoreByTheArtist() {
        // Album al-1 for user u-1; the tracks in the page's first block carry that user id.
        AlbumPageDTO page = await((ok, err) -> app.provideAlbumPageInteractor().fetchAlbumPage("al-1", "u-1", "track", ok, err));

        assertEquals("First Light", page.getAlbumDTO().getTitle());
        assertEquals("Aurora Lane", page.getAlbumDTO().getArtistName());
        assertEquals(Arrays.asList("track", "album"), types(page.getBlockDTOS()));
        TrackDTO first = item(page.getBlockDTOS().get(0), 0);
        assertEquals(Arrays.asList("t-1", "t-2"), ids(page.getBlockDTOS().get(0).getItemDTOS()));
        assertEquals("u-1", first.getUserId());
        assertEquals("City Echoes", this.<AlbumDTO>item(page.getBlockDTOS().get(1), 0).getTitle());
    }

    @Test
    public void searchReturnsTheBlocksThatMatchAQueryWithASpace() {
        // The query with its space is passed as is; the answer is a track block with four tracks,
        // an artist block and an album block with two albums.
        List<BaseBlockDTO> blocks = await((ok, err) -> app.provideSearchInteractor().fetchSearchResults("aurora lane", ok, err));

        assertEquals(Arrays.asList("track", "artist", "album"), types(blocks));
        assertEquals(Arrays.asList("t-1", "t-2", "t-3", "t-4"), ids(blocks.get(0).getItemDTOS()));
        assertEquals("Aurora Lane", this.<ArtistDTO>item(blocks.get(1), 0).getArtistName());
        assertEquals(2, blocks.get(2).getItemDTOS().size());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        System.setProperty("stub.server.token.ttl", "-1"); // tokens issued now are already expired
        String userId;
        try {
            // The property is cleared in finally, so a failed sign-in does not leave expiring
            // tokens for later tests.
            userId = signIn();
        } finally {
            System.clearProperty("stub.server.token.ttl");
        }
        UserInteractor users = app.provideUserInteractor();

        // With the expired token the subscriptions call reaches the error consumer as an
        // HttpException with code 401.
        Throwable refused = awaitError((ok, err) -> users.fetchUserSubscriptions(userId, ok::accept, err));
        assertEquals(401, ((HttpException) refused).code());

        // After an explicit refresh through the authenticator, which answers with a TokenDTO, the
        // same call succeeds and reports no premium.
        Object token = await((ok, err) -> app.provideUserAuthenticator().refreshToken(ok, err));
        assertTrue(token instanceof TokenDTO);
        PremiumDTO premium = await((ok, err) -> users.fetchUserSubscriptions(userId, ok, err));
        assertFalse(premium.isPremium());
    }

    @Test
    public void refusedTrialReachesTheErrorConsumerAsAnHttpError() {
        signIn();

        // createTrial for a freshly signed-in user is answered with HTTP 400, delivered to the
        // error consumer.
        Throwable refused = awaitError((ok, err) -> app.provideUserInteractor().createTrial(ok::accept, err));
        assertTrue(String.valueOf(refused), refused instanceof HttpException);
        assertEquals(400, ((HttpException) refused).code());
    }

    /** E-mail sign-in of a new user as the sign-in screen does it; returns the client id. */
    private String signIn() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("email", "repo" + USERS.incrementAndGet() + "@mail.kz");
        credentials.put("password", "secret123");
        AuthUserDTO user = await((ok, err) -> app.provideUserInteractor().loginUser(credentials, "oauthUser", ok, err));
        assertTrue(user.isSuccess());
        return user.getAuthDataDTO().getClientId();
    }

    /**
     * A call started with a success and an error consumer, matching the last two arguments of the
     * interactor methods.
     */
    private interface Call<T> {
        void start(Consumer<T> onNext, Consumer<Throwable> onError);
    }

    /** Starts the call and runs the main looper, where the interactors deliver, until it answers. */
    private static <T> Object settle(Call<T> call) {
        // One-slot holder the consumers write to. Null means no answer yet, which is why a null
        // value is stored as the string "null".
        Object[] outcome = new Object[1];
        // Errors are wrapped in Failure so they can be told apart from values.
        call.start(value -> outcome[0] = value == null ? "null" : value, error -> outcome[0] = new Failure(error));
        long end = System.currentTimeMillis() + 10000;
        // Polls until an answer arrives or ten seconds pass: idle() runs the tasks posted to the
        // main looper, and the 10 ms sleep gives background threads time to progress.
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test with this message if neither consumer fired in time.
        assertNotNull("no answer in 10 s", outcome[0]);
        return outcome[0];
    }

    /**
     * Returns the value of a call expected to succeed, turning a Failure into an AssertionError
     * with the error attached as its cause.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Call<T> call) {
        Object outcome = settle(call);
        if (outcome instanceof Failure) {
            throw new AssertionError("failed", ((Failure) outcome).error);
        }
        return (T) outcome;
    }

    /**
     * Returns the error of a call expected to fail; a value instead fails the test and is shown in
     * the message.
     */
    private static Throwable awaitError(Call<?> call) {
        Object outcome = settle(call);
        if (!(outcome instanceof Failure)) {
            fail("succeeded with " + outcome);
        }
        return ((Failure) outcome).error;
    }

    /**
     * Marks an error outcome so that a Throwable passed as an error is never taken for a value.
     */
    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    /**
     * Unchecked cast of the block's item at index to whatever type the caller names, as in
     * this.<AlbumDTO>item(...).
     */
    @SuppressWarnings("unchecked")
    private <T> T item(BaseBlockDTO block, int index) {
        return (T) block.getItemDTOS().get(index);
    }

    private static List<String> types(List<BaseBlockDTO> blocks) {
        List<String> out = new ArrayList<>();
        for (BaseBlockDTO b : blocks) out.add(b.getBlockType());
        return out;
    }

    private static List<Integer> sizes(List<BaseBlockDTO> blocks) {
        List<Integer> out = new ArrayList<>();
        // -1 stands for a block with no item list, so a null list and an empty one compare as
        // different.
        for (BaseBlockDTO b : blocks) out.add(b.getItemDTOS() == null ? -1 : b.getItemDTOS().size());
        return out;
    }

    /**
     * Casts each element to TrackDTO, so lists passed here must hold only tracks.
     */
    private static List<String> ids(List<?> tracks) {
        List<String> out = new ArrayList<>();
        for (Object t : tracks) out.add(((TrackDTO) t).getId());
        return out;
    }
}
