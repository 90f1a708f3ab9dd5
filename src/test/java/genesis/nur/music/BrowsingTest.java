/*
 * Robolectric tests of browsing as a freshly signed-up user: onboarding choices saved through the
 * interactors, the home feed's item-to-holder dispatch, moving between content pages and back
 * through the fragment stack, search blocks and history, and context menus. Views are found by
 * walking only shown views and matching an id name first, then a whole text. A tap climbs to the
 * nearest clickable ancestor and then runs the looper for 800. Lists that lay out only on-screen
 * rows are scrolled item by item so off-screen texts can be read, and data checks call the app's
 * Dagger component and pump the main looper until the callback answers.
 */
package genesis.nur.music;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.NurHeader;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.viewholder.AltelT2BadgeHolder;
import genesis.nur.music.ui.adapter.viewholder.CardSelectionHolder;
import genesis.nur.music.ui.adapter.viewholder.GridPlayableAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.HorGridListCategoriesHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListGenresHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListSelectionsHolder;
import genesis.nur.music.ui.adapter.viewholder.NADVerLargeHolder;
import genesis.nur.music.ui.adapter.viewholder.NurHeaderHolder;
import genesis.nur.music.ui.adapter.viewholder.StubHolder;
import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.AlbumMenuFragment;
import genesis.nur.music.ui.fragment.AlbumsFragment;
import genesis.nur.music.ui.fragment.ArtistFragment;
import genesis.nur.music.ui.fragment.ArtistsFragment;
import genesis.nur.music.ui.fragment.CategoriesFragment;
import genesis.nur.music.ui.fragment.GenreFragment;
import genesis.nur.music.ui.fragment.GenresFragment;
import genesis.nur.music.ui.fragment.OnBoardingArtistsFragment;
import genesis.nur.music.ui.fragment.OnBoardingDoneFragment;
import genesis.nur.music.ui.fragment.SearchResultsFragment;
import genesis.nur.music.ui.fragment.SelectionFragment;
import genesis.nur.music.ui.fragment.SelectionMenuFragment;
import genesis.nur.music.ui.fragment.SelectionsFragment;
import genesis.nur.music.ui.fragment.TrackMenuFragment;
import genesis.nur.music.ui.fragment.TracksFragment;
import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The browsing jobs from the app's start: onboarding, home feed, content pages, search, context menus. */
public class BrowsingTest extends AppTest {

    @Test
    public void onBoardingLoadsTheChosenGenresArtistsAndSavesBothChoices() {
        signUpToOnBoarding();
        // The onboarding fragment in content_frame must list these five genres.
        assertTrue(texts(in(R.id.content_frame)).containsAll(Arrays.asList("Pop", "Rock", "Indie", "Jazz", "Electronic")));
        phone.tap("Pop");
        phone.tap("Jazz");
        phone.tap("next_btn");
        List<String> artists = texts(await(OnBoardingArtistsFragment.class));
        assertTrue(artists.containsAll(Arrays.asList("Aurora Lane", "Blue Meridian", "Nova Pulse")));
        // With Pop and Jazz chosen, the fetched artists leave out The Granite Keys, which the
        // no-genre test shows among the top artists.
        assertFalse(artists.contains("The Granite Keys"));
        phone.tap("Blue Meridian");
        phone.tap("next_btn");
        phone.tap("skip_btn");
        // Skipping the VK import shows the done screen first, then MainActivity follows.
        assertTrue(in(R.id.content_frame) instanceof OnBoardingDoneFragment);
        assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity, 8000));
        // These are the ids marked liked when read back through the interactors: the two tapped
        // genres and only Blue Meridian's artist id.
        assertEquals(Arrays.asList("g-pop", "g-jazz"), likedGenres());
        assertEquals(Arrays.asList("ar-3"), likedTopArtists());
    }

    /** No genre: no artists are fetched, the top artists show; nothing liked: nothing saved, no done screen. */
    @Test
    public void onBoardingWithNothingChosenShowsTheTopArtistsAndSavesNothing() {
        signUpToOnBoarding();
        phone.tap("next_btn");
        List<String> artists = texts(await(OnBoardingArtistsFragment.class));
        assertTrue(artists.containsAll(Arrays.asList("Aurora Lane", "The Granite Keys", "Blue Meridian", "Nova Pulse")));
        assertFalse(artists.contains("Steppe Wind"));
        phone.tap("next_btn");
        phone.tap("skip_btn");
        assertTrue(phone.current() instanceof MainActivity);
        assertTrue(likedGenres().isEmpty());
        assertTrue(likedTopArtists().isEmpty());
    }

    /** Each home item gets the holder its kind, block type and view type name; other blocks get the stub. */
    @Test
    public void homeFeedDispatchesEachBlockToItsHolderAndItemsOpenTheirPages() {
        signUpToMain();
        RecyclerView feed = (RecyclerView) phone.find("main_feeds");
        // The adapter's private item list, read by reflection, is what each holder is checked
        // against.
        List<?> items = items(feed.getAdapter());
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Builds a key such as "selection/card"; headers and ad units get "" and are matched
            // by class in holderFor.
            String type = item instanceof BaseBlock ? ((BaseBlock) item).getBlockType() + "/" + ((BaseBlock) item).getViewType() : "";
            seen.add(type);
            // For each position, a fresh holder is created from the adapter's view type and its
            // class is compared with holderFor; the key is the failure message.
            assertEquals(type, holderFor(item), feed.getAdapter().createViewHolder(feed, feed.getAdapter().getItemViewType(i)).getClass());
        }
        // The feed must contain at least these six block kinds for the dispatch to be covered.
        assertTrue(seen.containsAll(Arrays.asList("selection/card", "selection/list", "selection_category/horizontal_grid_list",
                "album/list", "genre/list", "album/grid")));

        // Each opens call scrolls to the first block of that kind, taps inside it, waits for the
        // page and its texts, then goes back. The card block's cover and its show-all link lead to
        // different pages.
        opens(feed, items, "selection/card", "cic_cover_iv", SelectionFragment.class, "Morning Mix");
        opens(feed, items, "selection/card", "cic_show_all_tv", TracksFragment.class, "Pick of the day", "Neon Avenue", "Open Plains");
        opens(feed, items, "selection/list", "Rock Classics", SelectionFragment.class, "Rock Classics");
        opens(feed, items, "selection_category/horizontal_grid_list", "Mood", SelectionsFragment.class, "Late Night Jazz");
        opens(feed, items, "album/list", "City Echoes", AlbumFragment.class, "City Echoes");
        opens(feed, items, "genre/list", "Jazz", GenreFragment.class, "Blue Hour");
        opens(feed, items, "album/grid", "Stone and Static", AlbumFragment.class, "Stone and Static");
    }

    @Test
    public void contentPagesShowTheirBlocksAndBackReturnsThroughTheStack() {
        signUpToMain();
        RecyclerView feed = (RecyclerView) phone.find("main_feeds");
        List<?> items = items(feed.getAdapter());
        Fragment home = in(R.id.main_content_frame);

        // Puts the album list block at the top so its items are laid out before the tap.
        scrollTo(feed, items, "album/list");
        tapIn(home, "City Echoes");
        Fragment album = await(AlbumFragment.class);
        assertTrue(scrolled(album).containsAll(Arrays.asList("Neon Avenue", "Last Tram Home", "More by Aurora Lane", "First Light")));
        tapIn(album, "appbar_header_artist_btn");
        Fragment artist = await(ArtistFragment.class);
        assertTrue(scrolled(artist).containsAll(Arrays.asList("Aurora Lane", "Morning Tide", "Paper Boats", "City Echoes", "Similar artists", "Nova Pulse")));
        tapIn(artist, "cilv_all_tv");
        await(TracksFragment.class, "Popular tracks", "Morning Tide");
        // Each back names the fragment expected in content_frame afterwards; null means the stack
        // is empty and home shows again.
        back(ArtistFragment.class);
        tapIn(artist, "All artists");
        await(ArtistsFragment.class, "Similar artists", "The Granite Keys");
        back(ArtistFragment.class);
        back(AlbumFragment.class);
        back(null);

        scrollTo(feed, items, "genre/list");
        tapIn(home, "All genres");
        tapIn(await(GenresFragment.class, "Electronic"), "Rock");
        Fragment rock = await(GenreFragment.class, "Granite", "Stone and Static", "The Granite Keys");
        tapIn(rock, "Indie");
        Fragment indie = await(GenreFragment.class, "Wind Song");
        // A genre tapped inside a genre page pushes a new GenreFragment instead of reusing the
        // current one.
        assertNotSame(rock, indie);
        tapIn(indie, "cig_all_tv");
        await(AlbumsFragment.class, "Open Plains");
        back(GenreFragment.class);
        back(GenreFragment.class);
        back(GenresFragment.class);
        back(null);

        scrollTo(feed, items, "selection_category/horizontal_grid_list");
        tapIn(home, "All categories");
        tapIn(await(CategoriesFragment.class, "Mood"), "Activity");
        tapIn(await(SelectionsFragment.class, "Rock Classics"), "Workout Energy");
        assertTrue(scrolled(await(SelectionFragment.class)).containsAll(Arrays.asList("Workout Energy", "Pulse One", "Night Drive",
                "Albums in this playlist", "Pulse Lines")));
        back(SelectionsFragment.class);
        back(CategoriesFragment.class);
        back(null);
    }

    @Test
    public void searchShowsResultBlocksShowAllListsSavedTagsAndTheEmptyState() {
        signUpToMain();
        phone.tap("search_tv");
        phone.type("search_et", "ne");
        Fragment results = awaitResults("Morning Tide", "Aurora Lane", "First Light", "Workout Energy");
        // One child fragment per kind of result found for "ne".
        assertEquals(4, results.getChildFragmentManager().getFragments().size());
        List<String> shown = texts(results);
        // A kind with one result has no "show all".
        assertTrue(shown.containsAll(Arrays.asList("All tracks", "All albums")));
        assertFalse(shown.contains("All artists"));
        tapIn(results, "All tracks");
        await(TracksFragment.class, "\"ne\"", "Morning Tide");
        back(null);
        // The query was stored as the only history entry.
        assertEquals(Arrays.asList("ne"), texts(view(in(R.id.main_content_frame), "search_history_rv")));

        tapIn(in(R.id.main_content_frame), "search_erase_iv");
        assertEquals("", text("search_et"));
        // Clearing the field also hides the erase icon.
        assertNull(phone.find("search_erase_iv"));
        // Tapping a history entry puts its query back into the search field.
        tapIn(view(in(R.id.main_content_frame), "search_history_rv"), "ne");
        assertEquals("ne", text("search_et"));
        phone.type("search_et", "an");
        awaitResults("Blue Meridian");
        // The kinds stand one under another: a later kind's "show all" and items open on a tap.
        assertTrue(phone.tap("All artists"));
        await(ArtistsFragment.class, "\"an\"", "Aurora Lane", "The Granite Keys", "Blue Meridian");
        back(null);
        phone.type("search_et", "wind");
        awaitResults("Steppe Wind", "Open Plains");
        assertTrue(phone.tap("artist_tv"));
        await(ArtistFragment.class, "Steppe Wind");
        back(null);
        assertTrue(phone.tap("album_tv"));
        await(AlbumFragment.class, "Open Plains");
        back(null);

        phone.type("search_et", "zzq");
        awaitResults();
        // With no results, the results fragment stays but shows its error container and has no
        // child fragments.
        assertTrue(phone.runUntil(() -> view(results(), "error_container").isShown(), 3000));
        assertTrue(results().getChildFragmentManager().getFragments().isEmpty());
        // The search Back with no keyboard open pops the results; with nothing left the search icon returns.
        tapIn(in(R.id.main_content_frame), "search_back_iv");
        // This Back removes the results fragment itself.
        assertNull(results());
        assertNull(phone.find("search_back_iv"));
        assertNotNull(phone.find("search_iv"));
    }

    @Test
    public void contextMenusOpenFromTheListsAndTheirArtistItemOpensTheArtistPage() {
        signUpToMain();
        Fragment home = in(R.id.main_content_frame);
        tapIn(home, "menu_btn");
        // Context menus open in context_menu_holder, not content_frame, so awaitIn is given that
        // container.
        Fragment menu = awaitIn(R.id.context_menu_holder, TrackMenuFragment.class, "Morning Tide", "First Light");
        tapIn(menu, "go_to_artist_btn");
        await(ArtistFragment.class, "Aurora Lane");
        back(null);

        RecyclerView feed = (RecyclerView) phone.find("main_feeds");
        scrollTo(feed, items(feed.getAdapter()), "album/list");
        tapIn(home, "City Echoes");
        tapIn(await(AlbumFragment.class, "City Echoes"), "appbar_menu");
        tapIn(awaitIn(R.id.context_menu_holder, AlbumMenuFragment.class, "City Echoes", "2021"), "go_to_artist_btn");
        await(ArtistFragment.class, "Aurora Lane");
        back(AlbumFragment.class);
        back(null);
        // Scrolls the feed back to the top so the card's cover is laid out for the next tap.
        feed.scrollToPosition(0);
        phone.run(300);

        tapIn(home, "cic_cover_iv");
        tapIn(await(SelectionFragment.class, "Morning Mix"), "appbar_menu");
        Fragment selectionMenu = awaitIn(R.id.context_menu_holder, SelectionMenuFragment.class, "Morning Mix", "4 tracks");
        // The selection menu has no go-to-artist entry.
        assertNull(view(selectionMenu, "go_to_artist_btn"));
    }

    // ---- the rule under test: the home adapter's dispatch

    private static Class<?> holderFor(Object item) {
        // Mirrors the home adapter's dispatch: headers and ads by class, blocks by block type and
        // view type, altelT2Badge by type alone, everything else the stub. For example, type
        // "album" with view type "card" falls to default, is not altelT2Badge, and so expects
        // StubHolder.
        if (item instanceof NurHeader) return NurHeaderHolder.class;
        if (item instanceof AdUnit) return NADVerLargeHolder.class;
        // Any item that is neither header nor ad unit must be a BaseBlock, or this cast throws
        // ClassCastException.
        BaseBlock b = (BaseBlock) item;
        switch (b.getBlockType() + "/" + b.getViewType()) {
            case "selection/list": return HorListSelectionsHolder.class;
            case "selection/card": return CardSelectionHolder.class;
            case "genre/list": return HorListGenresHolder.class;
            case "album/list": return HorListAlbumsHolder.class;
            case "album/grid": return GridPlayableAlbumsHolder.class;
            case "selection_category/horizontal_grid_list": return HorGridListCategoriesHolder.class;
            default: return "altelT2Badge".equals(b.getBlockType()) ? AltelT2BadgeHolder.class : StubHolder.class;
        }
    }

    // ---- helpers

    private void opens(RecyclerView feed, List<?> items, String block, String tap, Class<? extends Fragment> page, String... texts) {
        scrollTo(feed, items, block);
        // Looks inside the block's own row, so a text repeated in another block is not picked up
        // instead.
        tapIn(feed.findViewHolderForAdapterPosition(position(items, block)).itemView, tap);
        await(page, texts);
        back(null);
    }

    private static int position(List<?> items, String block) {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof BaseBlock && block.equals(((BaseBlock) o).getBlockType() + "/" + ((BaseBlock) o).getViewType())) return i;
        }
        // Fails the test when the feed has no block of that kind.
        throw new AssertionError("no block " + block);
    }

    /** Puts the block at the top of the feed (blocks above it may still grow as their covers load). */
    private void scrollTo(RecyclerView feed, List<?> items, String block) {
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(position(items, block), 0);
        // Lets layout settle after the jump.
        phone.run(300);
    }

    private static List<?> items(RecyclerView.Adapter<?> adapter) {
        try {
            // mItems is declared on BaseRecyclerAdapter, and getDeclaredField sees only a class's
            // own fields, so it is looked up there rather than on the adapter's subclass.
            Field f = BaseRecyclerAdapter.class.getDeclaredField("mItems");
            f.setAccessible(true);
            return (List<?>) f.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Fragment in(int container) {
        Activity a = phone.current();
        // Null when the current activity is not a FragmentActivity or when the container is empty.
        return a instanceof FragmentActivity ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(container) : null;
    }

    private Fragment results() {
        return in(R.id.search_results_container);
    }

    private Fragment await(Class<? extends Fragment> type, String... texts) {
        // Pages open in content_frame unless a caller names another container.
        return awaitIn(R.id.content_frame, type, texts);
    }

    private Fragment awaitResults(String... texts) {
        // The results fragment must exist and show every given text; with no texts given, only its
        // presence is checked.
        assertTrue(Arrays.toString(texts), phone.runUntil(() -> results() instanceof SearchResultsFragment
                && texts(results()).containsAll(Arrays.asList(texts)), 5000));
        return results();
    }

    private Fragment awaitIn(int container, Class<? extends Fragment> type, String... texts) {
        // The failure message shows what the container actually holds and its texts, so a wrong
        // page is easy to spot.
        assertTrue(type.getSimpleName() + Arrays.toString(texts) + " not in " + in(container) + texts(in(container)),
                phone.runUntil(() -> type.isInstance(in(container)) && in(container).getView() != null
                        && texts(in(container)).containsAll(Arrays.asList(texts)), 6000));
        return in(container);
    }

    private void back(Class<? extends Fragment> expected) {
        phone.back();
        // With null, content_frame must already be empty right after back, without any waiting.
        if (expected == null) assertNull(in(R.id.content_frame));
        else await(expected);
    }

    private void tapIn(Fragment f, String idOrText) {
        tap(view(f, idOrText), idOrText);
    }

    private void tapIn(View root, String idOrText) {
        tap(view(root, idOrText), idOrText);
    }

    private void tap(View v, String idOrText) {
        assertNotNull(idOrText, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(idOrText, v.performClick());
        phone.run(800);
    }

    /** The view in the fragment, scrolling its page list (which lays out only what is on screen) if it has one. */
    private View view(Fragment f, String idOrText) {
        View v = view(f.getView(), idOrText);
        // page_rv is only looked up when the direct search failed; a page without it gives null
        // and the loop is skipped.
        RecyclerView rv = v == null ? (RecyclerView) view(f.getView(), "page_rv") : null;
        // Scrolls one position at a time, waiting 200 each, until the view is laid out or the list
        // ends.
        for (int i = 0; rv != null && v == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            phone.run(200);
            v = view(f.getView(), idOrText);
        }
        return v;
    }

    private View view(View root, String idOrText) {
        List<View> all = new ArrayList<>();
        walk(root, all);
        // Id names are checked over all views before any text, so an id match wins over a view
        // whose text is the same string.
        for (View v : all) if (idOrText.equals(phone.idName(v))) return v;
        // contentEquals compares the whole text, not a part of it.
        for (View v : all) if (v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) return v;
        return null;
    }

    private String text(String id) {
        // Throws if no view has the id, unlike AccountJobsTest's null-returning helper.
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static void walk(View v, List<View> out) {
        // isShown is false when the view or any ancestor is hidden, so hidden views and their
        // subtrees are skipped, and the same ids in hidden menus are never matched.
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> texts(Fragment f) {
        // A null fragment or one without a view gives an empty list, so failure messages can still
        // print it.
        return f == null || f.getView() == null ? new ArrayList<>() : texts(f.getView());
    }

    private static List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        walk(root, all);
        List<String> out = new ArrayList<>();
        // Empty texts are dropped.
        for (View v : all) if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The texts of a page whose list lays out only what is on screen, scrolled through to its end. */
    private List<String> scrolled(Fragment page) {
        RecyclerView rv = (RecyclerView) view(page, "page_rv");
        List<String> out = new ArrayList<>();
        // Collects the texts at every position, so the list can hold repeats; callers only use
        // containsAll.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            phone.run(200);
            out.addAll(texts(page));
        }
        // Scrolls back to the top so later taps see the page from its start.
        rv.scrollToPosition(0);
        phone.run(200);
        return out;
    }

    private List<String> likedGenres() {
        // Fetches the onboarding genres through the interactor and keeps, in list order, the ids
        // of those marked liked.
        return this.<List<OnBoardingGenreDTO>>call((ok, err) -> component().provideGenreInteractor().fetchOnBoardingGenres(ok, err))
                .stream().filter(OnBoardingGenreDTO::isLiked).map(OnBoardingGenreDTO::getId).collect(Collectors.toList());
    }

    private List<String> likedTopArtists() {
        return this.<List<OnBoardingArtistDTO>>call((ok, err) -> component().provideArtistInteractor().fetchOnBoardingTopArtists(ok, err))
                .stream().filter(OnBoardingArtistDTO::isLiked).map(OnBoardingArtistDTO::getId).collect(Collectors.toList());
    }

    private ApplicationComponent component() {
        return ((NurMusicApp) phone.app()).getApplicationComponent();
    }

    /** Starts an interactor call and runs the main looper, where it answers, until it does. */
    @SuppressWarnings("unchecked")
    private <T> T call(BiConsumer<Consumer<T>, Consumer<Throwable>> start) {
        // A one-slot array, because the lambdas cannot assign a local variable; it ends up holding
        // either the value or the error.
        Object[] out = new Object[1];
        start.accept(v -> out[0] = v, e -> out[0] = e);
        // Pumps the looper 20 at a time, at most 500 times, until one callback has fired.
        for (int i = 0; i < 500 && out[0] == null; i++) phone.run(20);
        // Fails when nothing answered or when an error answered; a success callback that passes
        // null also counts as no answer.
        assertFalse(String.valueOf(out[0]), out[0] == null || out[0] instanceof Throwable);
        return (T) out[0];
    }
}
