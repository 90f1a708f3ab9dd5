// Stand-in for the app's backend (test code): a small local HTTP server on 127.0.0.1 serving the made-up catalog.
// Never grants premium, a trial or a purchase.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Runs a small HTTP server on the loopback address that answers the app's REST calls from an
 * in-memory Catalog and in-memory user records. Every request goes through handle. handle parses
 * it into a Req, runs route while holding the server's lock, and then writes the result: a Raw
 * value with its own content type, or any other value as JSON text. A thrown Fail becomes its
 * status code and JSON body, and any other runtime exception becomes a 500. Users, access and
 * refresh tokens, login codes and generated cover images live only in this object's maps, so
 * stopping the server loses them. Media links carry an expiry and an MD5 signature built from the
 * track id, that expiry and a secret drawn at random for each run. Such links therefore only work
 * against the server instance that issued them.
 */
public final class BackendServer {
    private static final List<String> LIKE_TYPES = Arrays.asList("track", "album", "selection", "artist");

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String root;
    private final Catalog catalog = new Catalog(this);
    private final SecureRandom random = new SecureRandom();
    private final String secret = Long.toHexString(random.nextLong());
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // access token -> {clientId, expiry ms}
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> covers = new HashMap<>();
    private int uploads;

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening, base URL " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return root + "v1/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last login code sent to this phone, as printed to stdout. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    String coverUrl(String type, String id) {
        return root + "covers/" + type + "/" + id + ".png";
    }

    String playlistUrl(String trackId) {
        return root + "media/" + trackId + "/index.m3u8?"
                + mediaQuery(trackId, System.currentTimeMillis() / 1000 + Long.getLong("stub.server.media.ttl", 86400L));
    }

    private String mediaQuery(String trackId, long expires) {
        return "expires=" + expires + "&md5=" + md5(trackId + ":" + expires + ":" + secret);
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Req req = new Req(ex);
            Object out;
            synchronized (this) {
                out = route(req);
            }
            if (out instanceof Raw) {
                type = ((Raw) out).type;
                bytes = ((Raw) out).bytes;
            } else {
                bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            bytes = f.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            bytes = error("server", "Server error", String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        try {
            for (String part : s.split("&")) {
                int eq = part.indexOf('=');
                String key = eq < 0 ? part : part.substring(0, eq);
                m.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return m;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject error(String type, String title, String message, String contentType) {
        return obj("type", type, "title", title, "message", message, "content_type", contentType);
    }

    /** 200-style refusal: {"result":false,"error":{...}}. */
    static JsonObject refusal(String type, String title, String message, String contentType) {
        return obj("result", false, "error", error(type, title, message, contentType));
    }

    static Fail fail(int code, String title, String message) {
        return new Fail(code, refusal("popup", title, message, null));
    }

    static Fail fieldError(String field, String message) {
        JsonArray list = new JsonArray();
        list.add(error("field", "Invalid value", message, field));
        return new Fail(400, obj("result", false, "errors", obj(field, list)));
    }

    // ---- users and tokens

    private String newId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private User newUser(String type) {
        User u = new User(newId(8));
        u.type = type;
        users.put(u.clientId, u);
        return u;
    }

    private User findUser(Predicate<User> p) {
        for (User u : users.values()) {
            if (!"anonymous".equals(u.type) && p.test(u)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject issueToken(User u) {
        long ttl = Long.getLong("stub.server.token.ttl", 3600L);
        String access = newId(16);
        String refresh = newId(16);
        tokens.put(access, new Object[] {u.clientId, System.currentTimeMillis() + ttl * 1000});
        refreshTokens.put(refresh, u.clientId);
        return obj("access_token", access, "token_type", "Bearer", "expires_in", ttl, "refresh_token", refresh);
    }

    /** The token's user, null without a token; a bad or expired token is always a 401. */
    private User bearer(Req r) {
        String h = r.header("Authorization");
        if (h == null || h.trim().isEmpty()) {
            return null;
        }
        Object[] t = h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
        if (t == null || (Long) t[1] < System.currentTimeMillis()) {
            throw fail(401, "Unauthorized", "The access token is invalid or has expired.");
        }
        return users.get((String) t[0]);
    }

    private User auth(Req r) {
        User u = bearer(r);
        if (u == null) {
            throw fail(401, "Unauthorized", "An access token is required.");
        }
        return u;
    }

    private JsonObject userData(User u) {
        return obj("email", u.email, "phone", u.phone, "name", u.name, "photo", u.photo, "is_new", u.isNew);
    }

    private JsonObject signedIn(User u) {
        JsonObject o = obj("result", true,
                "data", obj("client_id", u.clientId, "access_token", issueToken(u)),
                "user_data", userData(u));
        if (u.socialId != null) {
            o.add("social_data", obj("social_source", u.socialSource, "social_user_id", u.socialId));
        }
        u.isNew = false;
        return o;
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static JsonObject credentialsError(String email, String password) {
        if (!validEmail(email)) {
            return refusal("field", "Invalid email", "Enter a valid email address.", "email");
        }
        if (password.length() < 6) {
            return refusal("field", "Invalid password", "The password needs at least 6 characters.", "password");
        }
        return null;
    }

    // ---- routes

    private Object route(Req r) throws IOException {
        Catalog c = catalog;
        if (r.seg.length > 0 && r.seg[0].equals("media")) {
            return media(r);
        }
        if (r.is("GET", "covers/*/*")) {
            return cover(r.arg(0), r.arg(1));
        }
        if (r.is("POST", "oauth/token")) {
            return token(r);
        }
        if (r.is("POST", "me/anonymous")) {
            User u = newUser("anonymous");
            return obj("result", true, "data", obj("client_id", u.clientId, "access_token", issueToken(u)));
        }
        if (r.is("POST", "me/form/signin") || r.is("POST", "me/full")) {
            String email = r.f("email").toLowerCase();
            String password = r.f("password");
            JsonObject err = credentialsError(email, password);
            if (err != null) {
                return err;
            }
            User u = findUser(x -> email.equals(x.email));
            if (u != null && r.is("POST", "me/full")) {
                return refusal("field", "Email taken", "This email is already registered.", "email");
            }
            if (u != null && !password.equals(u.password)) {
                return refusal("field", "Wrong password", "The password is not correct.", "password");
            }
            if (u == null) {
                u = newUser("oauthUser");
                u.email = email;
                u.password = password;
                u.name = r.form.containsKey("first_name") ? r.f("first_name") : email.substring(0, email.indexOf('@'));
            }
            return signedIn(u);
        }
        if (r.is("POST", "me/login/from-social-network") || r.is("POST", "me/from-social-network")) {
            return socialLogin(r, null);
        }
        if (r.is("POST", "me/social/update-to-full")) {
            return socialLogin(r, auth(r));
        }
        if (r.is("POST", "me/update-to-full")) {
            User u = auth(r);
            String email = r.f("email").toLowerCase();
            JsonObject err = credentialsError(email, r.f("password"));
            if (err != null) {
                return err;
            }
            if (findUser(x -> email.equals(x.email) && x != u) != null) {
                return refusal("field", "Email taken", "This email is already registered.", "email");
            }
            u.type = "oauthUser";
            u.email = email;
            u.password = r.f("password");
            return signedIn(u);
        }
        if (r.is("POST", "me/phone/signin")) {
            String phone = r.f("phone");
            if (phone.replaceAll("\\D", "").length() < 10) {
                return refusal("popup", "Invalid phone number", "Check the phone number and try again.", "phone");
            }
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(phone, code);
            // The login code is not sent as a text message. It is only printed and kept in
            // smsCodes, so a test has to read it back through smsCode before calling the
            // verification route.
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return obj("result", true, "identifier", phone);
        }
        if (r.is("POST", "me/phone/signin/verification")) {
            String phone = r.f("phone");
            if (!r.f("code").equals(smsCodes.get(phone))) {
                return refusal("field", "Wrong code", "The code is not correct.", "code");
            }
            smsCodes.remove(phone);
            User u = findUser(x -> phone.equals(x.phone));
            if (u == null) {
                u = newUser("oauthUser");
                u.phone = phone;
            }
            return signedIn(u);
        }
        if (r.is("PUT", "me/profile")) {
            User u = auth(r);
            if ("anonymous".equals(u.type)) {
                throw fieldError("email", "Sign in to edit the profile.");
            }
            if (r.form.containsKey("first_name")) {
                if (r.f("first_name").isEmpty()) {
                    throw fieldError("first_name", "The name cannot be empty.");
                }
                u.name = r.f("first_name");
            }
            if (r.form.containsKey("email")) {
                String email = r.f("email").toLowerCase();
                if (!validEmail(email)) {
                    throw fieldError("email", "Enter a valid email address.");
                }
                if (findUser(x -> email.equals(x.email) && x != u) != null) {
                    throw fieldError("email", "This email is already registered.");
                }
                u.email = email;
            }
            if (r.form.containsKey("password")) {
                if (r.f("password").length() < 6) {
                    throw fieldError("password", "The password needs at least 6 characters.");
                }
                u.password = r.f("password");
            }
            return obj("result", true, "user_data", userData(u));
        }
        if (r.is("POST", "me/profile/password/reset")) {
            String email = r.f("email").toLowerCase();
            if (!validEmail(email)) {
                throw fieldError("email", "Enter a valid email address.");
            }
            if (findUser(x -> email.equals(x.email)) == null) {
                throw fieldError("email", "No account uses this email.");
            }
            // No mail is sent. The route only checks that some non-anonymous account uses the
            // address, logs the address and answers true.
            System.out.println("[backend] password reset mail sent to " + email);
            return obj("result", true);
        }
        if (r.is("GET", "me/favorite")) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Long> e : auth(r).favorites.entrySet()) {
                String[] key = e.getKey().split(":", 2);
                list.add(obj("entity_type", key[0], "entity_id", key[1], "created_at", e.getValue()));
            }
            return obj("favorites", list);
        }
        if (r.is("POST", "me/favorite") || r.is("DELETE", "me/favorite")) {
            User u = auth(r);
            String type = r.query.get("type");
            List<String> ids = r.idsQuery();
            if (!LIKE_TYPES.contains(type) || ids == null || ids.isEmpty()) {
                throw fail(400, "Bad request", "type and ids are required.");
            }
            for (String id : ids) {
                if (!c.byType(type).containsKey(id)) {
                    throw fail(404, "Not found", "No " + type + " " + id + ".");
                }
            }
            for (String id : ids) {
                if (r.method.equals("POST")) {
                    u.favorites.put(type + ":" + id, System.currentTimeMillis() / 1000);
                } else {
                    u.favorites.remove(type + ":" + id);
                }
            }
            return obj("result", true);
        }
        if (r.is("GET", "me/favorite-tracks")) {
            List<JsonObject> list = favorites(auth(r), "track");
            String limit = r.query.get("limit"); // the app sends the user id here: a non-numeric limit is ignored
            if (limit != null && limit.matches("\\d+")) {
                list = list.subList(0, Math.min(list.size(), Integer.parseInt(limit)));
            }
            return obj("tracks", c.list("track", list));
        }
        if (r.is("GET", "me/favorite-albums")) {
            return obj("albums", c.list("album", favorites(auth(r), "album")));
        }
        if (r.is("GET", "me/favorite-selections")) {
            return obj("selections", c.list("selection", favorites(auth(r), "selection")));
        }
        if (r.is("POST", "me/import/vk/tracks")) {
            User u = auth(r);
            if (r.f("vk_user_id").isEmpty()) {
                return refusal("popup", "Import failed", "No VK account is linked.", null);
            }
            u.vkPolls = 0;
            return obj("result", true,
                    "data", obj("count", Catalog.ids(c.root.getAsJsonObject("vk_import"), "tracks").size()));
        }
        if (r.is("GET", "me/import/vk/tracks/status")) {
            User u = auth(r);
            if (u.vkPolls < 0) {
                return obj("result", false, "is_finished", false);
            }
            List<String> ids = Catalog.ids(c.root.getAsJsonObject("vk_import"), "tracks");
            int polls = Integer.getInteger("stub.server.vk.polls",
                    c.root.getAsJsonObject("vk_import").get("polls").getAsInt());
            u.vkPolls++;
            boolean finished = u.vkPolls >= polls;
            if (finished && u.vkPolls == polls) {
                for (String id : ids) {
                    u.favorites.put("track:" + id, System.currentTimeMillis() / 1000);
                }
            }
            return obj("result", true, "is_finished", finished,
                    "imported_tracks", Math.min(ids.size(), ids.size() * u.vkPolls / Math.max(1, polls)),
                    "total_tracks", ids.size());
        }
        if (r.is("GET", "premium")) {
            auth(r);
            return obj("premium", false, "subscriptions", new JsonArray());
        }
        if (r.is("POST", "premium/create-trial")) {
            auth(r);
            throw new Fail(400, refusal("popup", "Trial unavailable", "This server does not grant trials.", null));
        }
        if (r.is("POST", "premium/create/google-purchase")) {
            auth(r);
            JsonObject o = refusal("popup", "Purchase not confirmed", "This server does not confirm purchases.", null);
            o.addProperty("google_premium", false);
            throw new Fail(400, o);
        }
        if (r.is("GET", "premium/kz-telecom/filials")) {
            return obj("result", true, "filials", c.root.get("filials"));
        }
        if (r.is("POST", "premium/kz-telecom/auth-account")) {
            auth(r);
            // Operator sign-in always ends in this refusal, whatever account data is posted. The
            // only check is the bearer token in auth.
            JsonObject o = refusal("popup", "Not available", "Operator subscriptions are not available here.", "kz_telecom");
            o.addProperty("kz_premium", false);
            return o;
        }
        if (r.is("POST", "premium/tele2/auth-account")) {
            auth(r);
            JsonObject o = refusal("popup", "Not available", "Operator subscriptions are not available here.", "tele2");
            o.addProperty("tele2_premium", false);
            o.add("errors", new JsonObject());
            return o;
        }
        if (r.is("GET", "app/check_update/*")) {
            JsonObject u = c.root.getAsJsonObject("update");
            // A release published meanwhile: stub.server.update.latest / .minimum replace the catalog's.
            return obj("need_update", older(r.arg(0), System.getProperty("stub.server.update.latest", Catalog.s(u, "latest"))),
                    "force_update", older(r.arg(0), System.getProperty("stub.server.update.minimum", Catalog.s(u, "minimum"))));
        }
        if (r.is("POST", "app/support")) {
            if (r.body.length == 0) {
                throw fail(400, "Bad request", "The form is empty.");
            }
            // The support form is not forwarded anywhere. Its raw multipart body is written to a
            // new file in this directory, numbered with the upload counter so that two uploads in
            // the same millisecond do not overwrite each other.
            Path dir = Paths.get(System.getProperty("stub.server.support.dir", "target/support-uploads"));
            Files.createDirectories(dir);
            Path file = dir.resolve("support-" + System.currentTimeMillis() + "-" + (++uploads) + ".multipart");
            Files.write(file, r.body);
            System.out.println("[backend] support upload stored in " + file.toAbsolutePath());
            return obj("result", true);
        }
        if (r.is("GET", "onboarding/genres")) {
            return obj("genres", onBoarding(r, "genres",
                    c.get(c.genres, Catalog.ids(c.root.getAsJsonObject("onboarding"), "genres")), "genre"));
        }
        if (r.is("GET", "onboarding/top-artists")) {
            return obj("artists", onBoarding(r, "artists",
                    c.get(c.artists, Catalog.ids(c.root.getAsJsonObject("onboarding"), "top_artists")), "artist"));
        }
        if (r.is("GET", "onboarding/genres/artists")) {
            List<String> genreIds = r.idsQuery() == null ? Collections.<String>emptyList() : r.idsQuery();
            List<JsonObject> list = Catalog.filter(c.artists.values(), a -> {
                for (String g : genreIds) {
                    if (c.inGenre(a, g)) {
                        return true;
                    }
                }
                return false;
            });
            return obj("artists", onBoarding(r, "artists", list, "artist"));
        }
        if (r.is("POST", "onboarding/user-choice/genres") || r.is("POST", "onboarding/user-choice/artists")) {
            User u = auth(r);
            String kind = r.seg[2];
            List<String> ids = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("ids")) {
                    ids.add(e.getAsString());
                }
            } catch (RuntimeException e) {
                throw fail(400, "Bad request", "Expected a JSON body {\"ids\": [...]}.");
            }
            Map<String, JsonObject> map = kind.equals("genres") ? c.genres : c.artists;
            for (String id : ids) {
                if (!map.containsKey(id)) {
                    throw fail(404, "Not found", "No " + kind + " " + id + ".");
                }
            }
            u.onBoarding.put(kind, ids);
            return obj("result", true);
        }
        if (r.is("GET", "projects/nur/platforms/android/places")) {
            return obj("data", c.root.get("ad_places"));
        }
        if (r.is("GET", "projects/nur/platforms/android/pages/*/places")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.root.getAsJsonArray("ad_places")) {
                if (r.arg(0).equals(Catalog.s(e.getAsJsonObject(), "page_alias"))) {
                    out.add(e);
                }
            }
            return obj("data", out);
        }
        bearer(r); // browsing needs no token, but a bad one is still refused
        return content(r, c);
    }

    private Object content(Req r, Catalog c) {
        if (r.is("GET", "home-page")) {
            JsonArray blocks = new JsonArray();
            for (JsonElement e : c.root.getAsJsonArray("home")) {
                JsonObject b = e.getAsJsonObject();
                String type = Catalog.s(b, "block_type");
                JsonObject block = c.block(type, Catalog.s(b, "view_type"), Catalog.s(b, "title"),
                        c.get(type.equals("selection_category") ? c.categories : c.byType(type), Catalog.ids(b, "items")));
                if (b.has("selection")) {
                    JsonObject sel = c.selections.get(Catalog.s(b, "selection"));
                    block.add("selection", c.selection(sel));
                    block.add("tracks", c.list("track", c.get(c.tracks, Catalog.ids(sel, "tracks"))));
                }
                blocks.add(block);
            }
            return obj("blocks", blocks);
        }
        if (r.is("GET", "genres")) {
            return obj("genres", c.list("genre", new ArrayList<>(c.genres.values())));
        }
        if (r.is("GET", "artists")) {
            return obj("artists", c.list("artist", new ArrayList<>(c.artists.values())));
        }
        if (r.is("GET", "albums")) {
            return obj("albums", c.list("album", lookup(r, c.albums)));
        }
        if (r.is("GET", "tracks")) {
            return obj("tracks", c.list("track", lookup(r, c.tracks)));
        }
        if (r.is("GET", "selections")) {
            return obj("selections", c.list("selection", lookup(r, c.selections)));
        }
        if (r.is("GET", "selections/categories")) {
            return obj("selections_category", c.list("category", new ArrayList<>(c.categories.values())));
        }
        if (r.is("GET", "selections/category/*")) {
            JsonObject cat = find(c.categories, r.arg(0));
            return obj("selection_category", c.category(cat),
                    "items", c.list("selection", c.get(c.selections, Catalog.ids(cat, "selections"))));
        }
        if (r.is("GET", "genres/*/*")) {
            JsonObject g = find(c.genres, r.arg(0));
            String id = r.arg(0);
            switch (r.arg(1)) {
                case "page": {
                    JsonArray blocks = new JsonArray();
                    addBlock(blocks, c, "track", "vertical_list", "Top tracks", c.tracksOfGenre(id));
                    addBlock(blocks, c, "album", "grid", "Albums", c.albumsOfGenre(id));
                    addBlock(blocks, c, "artist", "list", "Artists", c.artistsOfGenre(id));
                    addBlock(blocks, c, "selection", "list", "Playlists", c.selectionsOfGenre(id));
                    String parent = Catalog.s(g, "parent_id");
                    return obj("genre", c.genre(g),
                            "parent_genre", parent == null ? null : c.genre(c.genres.get(parent)),
                            "child_genres", c.list("genre",
                                    Catalog.filter(c.genres.values(), x -> id.equals(Catalog.s(x, "parent_id")))),
                            "blocks", blocks);
                }
                case "tracks": return obj("tracks", c.list("track", c.tracksOfGenre(id)));
                case "albums": return obj("albums", c.list("album", c.albumsOfGenre(id)));
                case "artists": return obj("artists", c.list("artist", c.artistsOfGenre(id)));
                case "selections": return obj("selections", c.list("selection", c.selectionsOfGenre(id)));
                default: throw notFound();
            }
        }
        if (r.is("GET", "artists/*/*")) {
            JsonObject a = find(c.artists, r.arg(0));
            String id = r.arg(0);
            switch (r.arg(1)) {
                case "page": {
                    JsonArray blocks = new JsonArray();
                    addBlock(blocks, c, "track", "vertical_list", "Popular tracks", c.tracksOfArtist(id));
                    addBlock(blocks, c, "album", "grid", "Albums", c.albumsOfArtist(id));
                    addBlock(blocks, c, "artist", "list", "Similar artists", Catalog.filter(c.artists.values(), x -> {
                        if (x == a) {
                            return false;
                        }
                        for (String g : Catalog.ids(a, "genres")) {
                            if (c.inGenre(x, g)) {
                                return true;
                            }
                        }
                        return false;
                    }));
                    return obj("artist", c.artist(a), "blocks", blocks);
                }
                case "tracks": return obj("tracks", c.list("track", c.tracksOfArtist(id)));
                case "albums": return obj("albums", c.list("album", c.albumsOfArtist(id)));
                default: throw notFound();
            }
        }
        if (r.is("GET", "albums/*/*")) {
            JsonObject al = find(c.albums, r.arg(0));
            String id = r.arg(0);
            switch (r.arg(1)) {
                case "page": {
                    JsonArray blocks = new JsonArray();
                    String artistId = Catalog.s(al, "artist_id");
                    addBlock(blocks, c, "track", "vertical_list", "Tracks", c.tracksOfAlbum(id));
                    addBlock(blocks, c, "album", "grid", "More by " + Catalog.s(c.artists.get(artistId), "name"),
                            Catalog.filter(c.albumsOfArtist(artistId), x -> x != al));
                    return obj("album", c.album(al), "blocks", blocks);
                }
                case "tracks": return obj("tracks", c.list("track", c.tracksOfAlbum(id)));
                default: throw notFound();
            }
        }
        if (r.is("GET", "selections/*/*")) {
            JsonObject sel = find(c.selections, r.arg(0));
            List<JsonObject> tracks = c.get(c.tracks, Catalog.ids(sel, "tracks"));
            switch (r.arg(1)) {
                case "page": {
                    JsonArray blocks = new JsonArray();
                    addBlock(blocks, c, "track", "vertical_list", "Tracks", tracks);
                    addBlock(blocks, c, "album", "grid", "Albums in this playlist", c.albumsOfTracks(tracks));
                    return obj("selection", c.selection(sel), "blocks", blocks);
                }
                case "tracks": return obj("tracks", c.list("track", tracks));
                case "albums": return obj("albums", c.list("album", c.albumsOfTracks(tracks)));
                default: throw notFound();
            }
        }
        if (r.seg.length > 0 && r.seg[0].equals("search") && r.method.equals("GET")) {
            String q = r.query.get("q") == null ? "" : r.query.get("q").trim();
            List<JsonObject> tracks = q.isEmpty() ? new ArrayList<>() : Catalog.filter(c.tracks.values(),
                    t -> Catalog.matches(t, "title", q)
                            || Catalog.matches(c.artists.get(Catalog.s(c.albums.get(Catalog.s(t, "album_id")), "artist_id")), "name", q));
            List<JsonObject> albums = q.isEmpty() ? new ArrayList<>() : Catalog.filter(c.albums.values(),
                    a -> Catalog.matches(a, "title", q) || Catalog.matches(c.artists.get(Catalog.s(a, "artist_id")), "name", q));
            List<JsonObject> artists = q.isEmpty() ? new ArrayList<>()
                    : Catalog.filter(c.artists.values(), a -> Catalog.matches(a, "name", q));
            List<JsonObject> selections = q.isEmpty() ? new ArrayList<>()
                    : Catalog.filter(c.selections.values(), s -> Catalog.matches(s, "title", q));
            if (r.is("GET", "search")) {
                JsonArray blocks = new JsonArray();
                addBlock(blocks, c, "track", "vertical_list", "Tracks", tracks);
                addBlock(blocks, c, "artist", "list", "Artists", artists);
                addBlock(blocks, c, "album", "list", "Albums", albums);
                addBlock(blocks, c, "selection", "list", "Playlists", selections);
                return obj("blocks", blocks);
            }
            if (r.is("GET", "search/tracks")) {
                return obj("tracks", c.list("track", tracks));
            }
            if (r.is("GET", "search/artists")) {
                return obj("artists", c.list("artist", artists));
            }
            if (r.is("GET", "search/albums")) {
                return obj("albums", c.list("album", albums));
            }
            if (r.is("GET", "search/selections")) {
                return obj("selections", c.list("selection", selections));
            }
        }
        throw notFound();
    }

    private static Fail notFound() {
        return fail(404, "Not found", "Nothing is at this address.");
    }

    private static JsonObject find(Map<String, JsonObject> map, String id) {
        JsonObject o = map.get(id);
        if (o == null) {
            throw fail(404, "Not found", "No item " + id + ".");
        }
        return o;
    }

    private static void addBlock(JsonArray blocks, Catalog c, String type, String view, String title, List<JsonObject> items) {
        if (!items.isEmpty()) {
            blocks.add(c.block(type, view, title, items));
        }
    }

    private List<JsonObject> lookup(Req r, Map<String, JsonObject> map) {
        List<String> ids = r.idsQuery();
        return ids == null ? new ArrayList<>(map.values()) : catalog.get(map, ids);
    }

    private List<JsonObject> favorites(User u, String type) {
        List<String> ids = new ArrayList<>();
        for (String key : u.favorites.keySet()) {
            if (key.startsWith(type + ":")) {
                ids.add(0, key.substring(type.length() + 1));
            }
        }
        return catalog.get(catalog.byType(type), ids);
    }

    private JsonArray onBoarding(Req r, String kind, List<JsonObject> items, String type) {
        User u = bearer(r);
        List<String> liked = u == null || !u.onBoarding.containsKey(kind) ? Collections.<String>emptyList() : u.onBoarding.get(kind);
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(catalog.onBoarding(o, type, liked.contains(Catalog.s(o, "id"))));
        }
        return out;
    }

    private Object token(Req r) {
        String h = r.header("Authorization");
        String clientId = null;
        if (h != null && h.startsWith("Basic ")) {
            try {
                String s = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
                clientId = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
            } catch (IllegalArgumentException ignored) {
                // not base64: unknown client below
            }
        }
        User u = clientId == null ? null : users.get(clientId);
        if (u == null) {
            throw fail(401, "Unauthorized", "Unknown client.");
        }
        String grant = r.f("grant_type");
        if (grant.equals("client_credentials")) {
            if (!"anonymous".equals(u.type)) {
                throw fail(401, "Unauthorized", "Signed-in users refresh their token.");
            }
            return issueToken(u);
        }
        if (grant.equals("refresh_token")) {
            if (!u.clientId.equals(refreshTokens.remove(r.f("refresh_token")))) {
                throw fail(401, "Unauthorized", "The refresh token is invalid.");
            }
            return issueToken(u);
        }
        throw fail(400, "Bad request", "Unsupported grant_type.");
    }

    private Object socialLogin(Req r, User current) {
        String token = r.form.containsKey("token") ? r.f("token") : r.f("access_token");
        // The social token is never checked with a social network. When social_user_id is missing,
        // the account id is made from the token itself. For example, any request with the same
        // token gives the same id: "s" followed by the first 12 hex digits of the token's MD5. The
        // same token therefore always signs into the same account.
        String socialId = !r.f("social_user_id").isEmpty() ? r.f("social_user_id")
                : token.isEmpty() ? "" : "s" + md5(token).substring(0, 12);
        String source = r.f("social_source").isEmpty() ? "vk" : r.f("social_source");
        if (socialId.isEmpty()) {
            return refusal("popup", "Sign-in failed", "The social network gave no account.", null);
        }
        User u = findUser(x -> source.equals(x.socialSource) && socialId.equals(x.socialId));
        if (u == null && current == null && r.f("email").isEmpty()) {
            return refusal("field", "Email required", "Add an email address to sign up.", "email");
        }
        if (u == null) {
            u = current != null ? current : newUser("oauthUser");
            u.type = "oauthUser";
            u.socialSource = source;
            u.socialId = socialId;
            u.email = r.f("email").isEmpty() ? u.email : r.f("email").toLowerCase();
            String name = (r.f("first_name") + " " + r.f("last_name")).trim();
            u.name = name.isEmpty() ? u.name : name;
            u.photo = r.form.get("photo_key");
        }
        return signedIn(u);
    }

    private Object media(Req r) throws IOException {
        String id = r.seg.length == 3 ? r.seg[1] : "";
        JsonObject t = catalog.tracks.get(id);
        if (t == null) {
            throw notFound();
        }
        String expires = r.query.get("expires");
        if (expires == null || !expires.matches("\\d+") || Long.parseLong(expires) < System.currentTimeMillis() / 1000
                || !mediaQuery(id, Long.parseLong(expires)).equals("expires=" + expires + "&md5=" + r.query.get("md5"))) {
            throw fail(403, "Forbidden", "The media link has expired.");
        }
        long duration = t.get("duration").getAsLong();
        String query = mediaQuery(id, Long.parseLong(expires));
        if (r.seg[2].equals("index.m3u8")) {
            String m3u8 = Media.playlist(duration, i -> root + "media/" + id + "/" + id + "-" + i + ".mp3?" + query);
            return new Raw("application/vnd.apple.mpegurl", m3u8.getBytes(StandardCharsets.UTF_8));
        }
        for (int i = 0; i < Media.segments(duration); i++) {
            if (r.seg[2].equals(id + "-" + i + ".mp3")) {
                return new Raw("audio/mpeg", Media.silentMp3(i * (long) Media.SEGMENT_SECONDS, Math.min(Media.SEGMENT_SECONDS, duration - i * Media.SEGMENT_SECONDS)));
            }
        }
        throw notFound();
    }

    private Object cover(String type, String file) throws IOException {
        String id = file.endsWith(".png") ? file.substring(0, file.length() - 4) : "";
        Map<String, JsonObject> map = type.equals("category") ? catalog.categories : catalog.byType(type);
        if (map == null || !map.containsKey(id)) {
            throw notFound();
        }
        byte[] png = covers.get(type + "/" + id);
        if (png == null) {
            png = Media.png(type + "/" + id, Catalog.s(map.get(id), "color"));
            covers.put(type + "/" + id, png);
        }
        return new Raw("image/png", png);
    }

    /** True when version a is older than version b (dotted numbers). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- small types

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class User {
        final String clientId;
        String type = "anonymous";
        String email;
        String password;
        String phone;
        String name;
        String photo;
        String socialSource;
        String socialId;
        boolean isNew = true;
        final Map<String, Long> favorites = new LinkedHashMap<>();
        final Map<String, List<String>> onBoarding = new HashMap<>();
        int vkPolls = -1;

        User(String clientId) {
            this.clientId = clientId;
        }
    }

    final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query;
        final Map<String, String> form;
        final byte[] body;
        final HttpExchange ex;
        final List<String> args = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/(api/)?(v1/)?", "");
            seg = path.isEmpty() ? new String[0] : path.split("/", -1);
            for (int i = 0; i < seg.length; i++) {
                seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), "UTF-8");
            }
            query = parse(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            form = ct != null && ct.startsWith("application/x-www-form-urlencoded")
                    ? parse(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
        }

        // Matches the method and a pattern of segments; each "*" segment becomes an arg.
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length) {
                return false;
            }
            args.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) {
                    args.add(seg[i]);
                } else if (!p[i].equals(seg[i])) {
                    return false;
                }
            }
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String f(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        List<String> idsQuery() {
            String v = query.get("ids");
            return v == null ? null : split(v);
        }
    }
}
