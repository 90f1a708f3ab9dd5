// Stand-in for the app's backend (test code): loads the made-up catalog.json and builds the JSON shapes the app reads.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Loads catalog.json from the class path next to this class and indexes each of its top-level
 * arrays by "id". Lookup helpers answer questions such as which tracks belong to an artist or a
 * genre by scanning the indexes. The wire methods (genre, artist, album, track, selection,
 * category, onBoarding) turn a raw record into the JSON shape the app reads, asking the server for
 * cover and playlist URLs. Records refer to one another by id, and these lookups expect every
 * referenced id to exist: a missing genre, album or artist ends in a NullPointerException inside
 * s().
 */
class Catalog {
    /**
     * The parsed document; index() needs each key it is given to hold an array here, or its loop
     * throws a NullPointerException.
     */
    final JsonObject root;
    /**
     * Each map is a LinkedHashMap, so lists come out in file order; a duplicate id keeps the later
     * record in the first one's position.
     */
    final Map<String, JsonObject> genres;
    final Map<String, JsonObject> artists;
    final Map<String, JsonObject> albums;
    final Map<String, JsonObject> tracks;
    final Map<String, JsonObject> selections;
    final Map<String, JsonObject> categories;
    private final BackendServer server;

    Catalog(BackendServer server) {
        // root has to be loaded before the index calls, which read it; server is only used by the
        // wire methods, after construction.
        root = load();
        genres = index("genres");
        artists = index("artists");
        albums = index("albums");
        tracks = index("tracks");
        selections = index("selections");
        categories = index("categories");
        this.server = server;
    }

    private static JsonObject load() {
        // A resource that is not found gives a null stream, which fails in the reader; that
        // failure, bad JSON and a root that is not an object all surface as the
        // IllegalStateException below.
        try (InputStreamReader r = new InputStreamReader(
                Catalog.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("catalog.json not on the class path", e);
        }
    }

    private Map<String, JsonObject> index(String key) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonElement e : root.getAsJsonArray(key)) {
            // A record without an id is stored under the null key, which LinkedHashMap allows.
            m.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        return m;
    }

    /**
     * Categories have no case, so "category" and any unknown type give null; callers must check
     * for it.
     */
    Map<String, JsonObject> byType(String type) {
        switch (type) {
            case "track": return tracks;
            case "album": return albums;
            case "selection": return selections;
            case "artist": return artists;
            case "genre": return genres;
            default: return null;
        }
    }

    /**
     * Missing keys and JSON null both give null; a number gives its text, so "year": 1999 reads as
     * "1999".
     */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A missing key gives an empty list, so records without "genres" or "tracks" simply have none.
     */
    static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static boolean has(JsonObject o, String key, String id) {
        return ids(o, key).contains(id);
    }

    /**
     * Case-insensitive substring test; Locale.ROOT keeps the lowercasing independent of the device
     * locale. An empty query matches every record that has the field, and a record without it
     * never matches.
     */
    static boolean matches(JsonObject o, String key, String q) {
        String v = s(o, key);
        return v != null && v.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
    }

    static <T> List<T> filter(Iterable<T> items, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    JsonObject genre(JsonObject g) {
        JsonObject o = new JsonObject();
        // addProperty writes a null String as JSON null, so a top-level genre gets "parent_id":
        // null.
        o.addProperty("id", s(g, "id"));
        o.addProperty("name", s(g, "name"));
        o.addProperty("parent_id", s(g, "parent_id"));
        o.addProperty("description", s(g, "description"));
        o.addProperty("cover", server.coverUrl("genre", s(g, "id")));
        return o;
    }

    JsonObject artist(JsonObject a) {
        String id = s(a, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", s(a, "name"));
        // Both counts rescan all albums and tracks on every call.
        o.addProperty("amount_albums", albumsOfArtist(id).size());
        o.addProperty("amount_tracks", tracksOfArtist(id).size());
        o.addProperty("bio", s(a, "bio"));
        o.addProperty("photo", server.coverUrl("artist", id));
        JsonArray gs = new JsonArray();
        for (String g : ids(a, "genres")) {
            // Each genre id must be in the catalog: an unknown one gives genre(null), which
            // throws.
            gs.add(genre(genres.get(g)));
        }
        o.add("genres", gs);
        return o;
    }

    JsonObject album(JsonObject al) {
        // The album's artist_id must name an existing artist, or s(ar, ...) throws.
        JsonObject ar = artists.get(s(al, "artist_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", s(al, "id"));
        o.addProperty("title", s(al, "title"));
        o.addProperty("artist_id", s(ar, "id"));
        o.addProperty("artist_name", s(ar, "name"));
        o.addProperty("description", s(al, "description"));
        o.addProperty("year", s(al, "year"));
        o.addProperty("cover", server.coverUrl("album", s(al, "id")));
        JsonArray gs = new JsonArray();
        for (String g : ids(al, "genres")) {
            gs.add(genre(genres.get(g)));
        }
        o.add("genres", gs);
        return o;
    }

    JsonObject track(JsonObject t) {
        // The track must point at an existing album whose artist exists; its cover is the album's
        // cover.
        JsonObject al = albums.get(s(t, "album_id"));
        JsonObject ar = artists.get(s(al, "artist_id"));
        String id = s(t, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", s(t, "title"));
        o.addProperty("artist_id", s(ar, "id"));
        o.addProperty("artist_name", s(ar, "name"));
        o.addProperty("album_name", s(al, "title"));
        // duration is required and numeric; without it get() returns null and this throws.
        o.addProperty("duration", t.get("duration").getAsLong());
        o.addProperty("cover", server.coverUrl("album", s(al, "id")));
        JsonArray urls = new JsonArray();
        // A single entry: the HLS playlist URL for this track id.
        urls.add(server.playlistUrl(id));
        o.add("urls", urls);
        return o;
    }

    JsonObject selection(JsonObject sel) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(sel, "id"));
        o.addProperty("title", s(sel, "title"));
        o.addProperty("description", s(sel, "description"));
        // Counts the listed ids as they are, including any that are not in the tracks map.
        o.addProperty("amount_tracks", ids(sel, "tracks").size());
        o.addProperty("cover", server.coverUrl("selection", s(sel, "id")));
        return o;
    }

    JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("title", s(c, "title"));
        o.addProperty("color", s(c, "color"));
        o.addProperty("cover", server.coverUrl("category", s(c, "id")));
        return o;
    }

    JsonObject onBoarding(JsonObject item, String type, boolean liked) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(item, "id"));
        o.addProperty("name", s(item, "name"));
        // Artists get the key "photo", as in artist(); other types get "cover".
        o.addProperty(type.equals("artist") ? "photo" : "cover", server.coverUrl(type, s(item, "id")));
        o.addProperty("liked", liked);
        return o;
    }

    JsonObject wire(String type, JsonObject o) {
        switch (type) {
            case "track": return track(o);
            case "album": return album(o);
            case "selection": return selection(o);
            case "artist": return artist(o);
            case "genre": return genre(o);
            // Any other type, "category" included, is rendered as a category, unlike byType, which
            // returns null.
            default: return category(o);
        }
    }

    JsonArray list(String type, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(wire(type, o));
        }
        return a;
    }

    /**
     * blockType also picks the wire method for the items: "track" renders each item with track(),
     * while an unknown type falls through to category().
     */
    JsonObject block(String blockType, String viewType, String title, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.addProperty("block_type", blockType);
        o.addProperty("view_type", viewType);
        o.addProperty("title", title);
        o.add("items", list(blockType, items));
        return o;
    }

    List<JsonObject> albumsOfArtist(String artistId) {
        return filter(albums.values(), a -> artistId.equals(s(a, "artist_id")));
    }

    List<JsonObject> tracksOfArtist(String artistId) {
        // A track reaches its artist through its album, so a track whose album is missing throws
        // here.
        return filter(tracks.values(), t -> artistId.equals(s(albums.get(s(t, "album_id")), "artist_id")));
    }

    List<JsonObject> tracksOfAlbum(String albumId) {
        return filter(tracks.values(), t -> albumId.equals(s(t, "album_id")));
    }

    /**
     * Keeps the order of idList, keeps duplicates and skips ids not in the map.
     */
    List<JsonObject> get(Map<String, JsonObject> map, List<String> idList) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : idList) {
            if (map.containsKey(id)) {
                out.add(map.get(id));
            }
        }
        return out;
    }

    /**
     * Collects album ids in first-seen order without duplicates: tracks on albums a2, a1, a2 give
     * [a2, a1].
     */
    List<JsonObject> albumsOfTracks(List<JsonObject> trackList) {
        List<String> idList = new ArrayList<>();
        for (JsonObject t : trackList) {
            if (!idList.contains(s(t, "album_id"))) {
                idList.add(s(t, "album_id"));
            }
        }
        return get(albums, idList);
    }

    /**
     * A record matches a genre directly or through a child genre, one level only: with rock as the
     * parent of punk, a punk album matches "rock", but a genre whose parent is punk does not.
     */
    boolean inGenre(JsonObject o, String genreId) {
        for (String g : ids(o, "genres")) {
            if (g.equals(genreId) || genreId.equals(s(genres.get(g), "parent_id"))) {
                return true;
            }
        }
        return false;
    }

    List<JsonObject> albumsOfGenre(String genreId) {
        return filter(albums.values(), a -> inGenre(a, genreId));
    }

    List<JsonObject> tracksOfGenre(String genreId) {
        // A track takes its genres from its album; the track's own "genres" is never read.
        return filter(tracks.values(), t -> inGenre(albums.get(s(t, "album_id")), genreId));
    }

    List<JsonObject> artistsOfGenre(String genreId) {
        return filter(artists.values(), a -> inGenre(a, genreId));
    }

    List<JsonObject> selectionsOfGenre(String genreId) {
        return filter(selections.values(), sel -> inGenre(sel, genreId));
    }
}
