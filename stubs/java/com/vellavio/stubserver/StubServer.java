/*
 * Stand-in replacement of the app's backend (api.gig-requests.example, /api/v1 and /api/v2) for
 * local runs and tests, together with the outside services the app calls: Last.fm's track.search,
 * MusicBrainz's release search (both answered from the track list tracks.txt beside this class)
 * and Cloudinary's upload server. JDK HttpServer and Gson only; all state is in memory and every
 * start begins empty. It listens on 127.0.0.1 only.
 */
package com.vellavio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's HTTP calls from memory. The constructor loads the track list, binds to the
 * loopback address, registers the routes and starts the listener. serve tidies the path and tries
 * the routes in the order they were added. For routes marked auth it first looks up the bearer
 * token in mTokens; login and switching accounts add such tokens, and logout removes one. Each
 * handler runs while holding the server's lock, so handlers reach the maps and lists one at a
 * time. A handler answers with the result/message/value object made by answer, or throws Fail to
 * send another status with its JSON body; any other runtime exception becomes a 500.
 */
public final class StubServer {

    private static final int BAND = 1;
    private static final int FAN = 2;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final String[] DATE_PATTERNS = {"MMMM d, uuuu", "MMM d, uuuu", "M/d/uuuu", "uuuu-MM-dd"};
    private static final String[] TIME_PATTERNS = {"h:mm a", "H:mm"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static List<String[]> sTracks;

    private static final class User {
        String id, username, password, email, bandName = "", city = "", birthday = "", bankDetails = "",
                routingNumber = "", bankAccountType = "", promoCode = "", photo = "", about = "",
                latitude = "", longitude = "", deviceToken = "", linkedBandId, linkedFanId;
        int type;
        boolean pushOn = true;
        Card card;
        List<String> members = new ArrayList<>();
        Set<String> favorites = new LinkedHashSet<>();

        String displayName() {
            return bandName.isEmpty() ? username : bandName;
        }
    }

    private static final class Card {
        String holder = "", email = "", location = "", tokenId = "", cardId = "", expMonth = "", expYear = "",
                last4 = "", bankDetails = "";
    }

    private static final class Gig {
        String id, bandId, eventName, location, address, date, latitude, longitude, eventPhoto = "", details = "";
        Instant start, end;
        boolean cancelled;
        Set<String> attendees = new LinkedHashSet<>();
    }

    private static final class Song {
        String id, bandId, title, artist, datePlayed = "";
        boolean deleted, playing;
    }

    /** One request of a song at a gig: a tip, or an upvote (amount 0). Reset ones are history. */
    private static final class SongTip {
        String id, gigId, songId, bandId, fanId, message, date;
        double amount;
        boolean reset, read;
    }

    private static final class BandTip {
        String id, bandId, fanId, message, date;
        double amount;
    }

    private static final class Upload {
        byte[] bytes;
        String contentType;
    }

    /** An answer other than 200: an HTTP status and its JSON body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, answer(false, message, null));
        }

        Fail(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** One request as the handlers see it. */
    private final class Call {
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query;
        final byte[] raw;
        User user;
        String token;
        private JsonObject mBody;

        Call(HttpExchange exchange, Map<String, String> path, Map<String, String> query, byte[] raw) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.raw = raw;
        }

        JsonObject body() {
            if (mBody == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement parsed;
                try {
                    parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Fail(400, "Malformed JSON body");
                }
                if (!parsed.isJsonObject()) {
                    throw new Fail(400, "The body must be a JSON object");
                }
                mBody = parsed.getAsJsonObject();
            }
            return mBody;
        }

        String s(String key) {
            return str(body(), key);
        }

        /** The time the app sends as date_time_stamp, or the server's clock. */
        Instant now() {
            String stamp = query.getOrDefault("date_time_stamp", "");
            try {
                return stamp.isEmpty() ? Instant.now() : Instant.parse(stamp);
            } catch (RuntimeException e) {
                return Instant.now();
            }
        }
    }

    private interface Handler {
        JsonElement handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.parts = path.substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] segments) {
            if (!this.method.equals(method) || segments.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), decode(segments[i]));
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final List<Route> mRoutes = new ArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, User> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, Gig> mGigs = new LinkedHashMap<>();
    private final Map<String, Song> mSongs = new LinkedHashMap<>();
    private final List<SongTip> mSongTips = new ArrayList<>();
    private final List<BandTip> mBandTips = new ArrayList<>();
    private final List<JsonObject> mSupportMessages = new ArrayList<>();
    private final Map<String, Upload> mUploads = new HashMap<>();
    private long mLastId;

    private StubServer(int port) throws IOException {
        tracks();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::serve);
        routes();
        mServer.start();
    }

    /** Starts a server with empty state on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base address, e.g. http://127.0.0.1:43210 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on " + server.url());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------------------------------------
    // Routes

    private void on(String method, String path, boolean auth, Handler handler) {
        mRoutes.add(new Route(method, path, auth, handler));
    }

    private void routes() {
        on("POST", "/api/v1/signup/{flag}", false, this::signUp);
        on("POST", "/api/v1/login", false, this::login);
        on("PATCH", "/api/v1/forgot_password", false, this::forgotPassword);
        on("PATCH", "/api/v1/change_password", true, this::changePassword);
        on("PATCH", "/api/v1/update_account", true, this::updateAccount);
        on("PATCH", "/api/v1/account_setting", true, this::pushSetting);
        on("PATCH", "/api/v1/users/save_location", true, this::saveLocation);
        on("PATCH", "/api/v1/logout", true, this::logout);
        on("POST", "/api/v1/bands/gigs", true, this::createGig);
        on("PATCH", "/api/v1/bands/update/gig_details/{gig_id}", true, this::updateGig);
        on("PATCH", "/api/v1/bands/delete/gig_details/{gig_id}", true, this::cancelGig);
        on("GET", "/api/v1/bands/schedule/{band_id}", true, this::schedule);
        on("GET", "/api/v1/bands/schedule/{long}/{latt}", true, this::nearestGigs);
        on("GET", "/api/v1/bands/gig_details/{gig_id}", true, this::gigDetails);
        on("PATCH", "/api/v1/users/attendees/{gig_id}", true, this::attend);
        on("GET", "/api/v1/bands/songs", true, this::ownSongs);
        on("POST", "/api/v1/bands/songs", true, this::addSongs);
        on("PATCH", "/api/v1/bands/update/song/{song_id}", true, this::updateSong);
        on("PATCH", "/api/v1/bands/delete/song/{song_id}", true, this::deleteSong);
        on("GET", "/api/v1/bands/popular_requests", true, this::popularRequests);
        on("GET", "/api/v1/bands/song_requests/{band_id}", true, this::songRequests);
        on("GET", "/api/v1/bands/{band_id}/songs", true, this::requestableSongs);
        on("POST", "/api/v1/users/request_songs/{gig_id}", true, this::upvote);
        on("PATCH", "/api/v1/users/tip_song", true, this::tipSong);
        on("POST", "/api/v1/users/tip_band", true, this::tipBand);
        on("GET", "/api/v1/users/requested_songs", true, this::requestedSongs);
        on("PATCH", "/api/v1/band/now_playing/{song_id}", true, this::nowPlaying);
        on("PATCH", "/api/v1/band/reset_songs", true, this::resetSongs);
        on("GET", "/api/v1/band/song_comments/{song_id}", true, this::comments);
        on("GET", "/api/v2/bands/search/done_gigs", true, this::doneGig);
        on("PATCH", "/api/v1/users/favorite_bands", true, this::addFavorites);
        on("GET", "/api/v1/users/favorites", true, this::favorites);
        on("PATCH", "/api/v1/users/unfavorite", true, this::unfavorite);
        on("GET", "/api/v2/users/search/{flag}/{search}", true, this::search);
        on("GET", "/api/v2/exact_users/search/{search}", true, this::exactSearch);
        on("GET", "/api/v1/payment_info", true, this::paymentInfo);
        on("POST", "/api/v1/add_payment", true, this::saveCard);
        on("PATCH", "/api/v1/update_payment", true, this::updateCard);
        on("PATCH", "/api/v1/delete_payment", true, this::deleteCard);
        on("GET", "/api/v1/band/tip_history", true, this::bandTipHistory);
        on("GET", "/api/v1/users/tip_history", true, this::userTipHistory);
        on("GET", "/api/v1/users/band_details/{band_id}", true, this::bandDetails);
        on("PATCH", "/api/v1/band/about_band", true, this::aboutBand);
        on("POST", "/api/v1/users/switch_create", true, this::switchCreate);
        on("GET", "/api/v1/users/switch_get", true, this::switchGet);
        on("GET", "/api/v1/users/switch_link/{_id}", true, this::switchLink);
        on("PATCH", "/api/v1/users/switch_unlink/{_id}", true, this::switchUnlink);
        on("POST", "/api/v1/user/contact/support", true, this::contactSupport);
        on("GET", "/2.0", false, this::lastFm);
        on("GET", "/ws/2/release", false, this::musicBrainz);
        on("POST", "/v1_1/{cloud}/{type}/upload", false, this::upload);
        on("GET", "/res/{cloud}/{type}/upload/{version}/{file}", false, this::uploaded);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // "//api/v2/..." (AppApiHelper's exact search) parses as an authority: put it back
            URI uri = exchange.getRequestURI();
            String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "")
                    + uri.getRawPath();
            path = path.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String[] segments = path.substring(1).split("/");
            byte[] raw = readAll(exchange.getRequestBody());
            for (Route route : mRoutes) {
                Map<String, String> params = route.match(exchange.getRequestMethod(), segments);
                if (params == null) {
                    continue;
                }
                Call call = new Call(exchange, params, parseQuery(exchange.getRequestURI().getRawQuery()), raw);
                JsonElement out;
                synchronized (this) {
                    if (route.auth) {
                        authorize(call);
                    }
                    out = route.handler.handle(call);
                }
                if (out != null) {
                    send(exchange, 200, out);
                }
                return;
            }
            throw new Fail(404, "No route for " + exchange.getRequestMethod() + " " + path);
        } catch (Fail fail) {
            send(exchange, fail.status, fail.body);
        } catch (RuntimeException e) {
            send(exchange, 500, answer(false, "Server error: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private void authorize(Call call) {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        User user = mUsers.get(mTokens.get(token));
        if (user == null) {
            throw new Fail(401, token.isEmpty() ? "Please log in first" : "Your session has expired, please log in again");
        }
        call.user = user;
        call.token = token;
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts

    private JsonElement signUp(Call c) {
        String flag = c.path.get("flag");
        int type = "1".equals(flag) ? BAND : "2".equals(flag) ? FAN : 0;
        if (type == 0) {
            throw new Fail(400, "Unknown account type " + flag);
        }
        JsonObject info = object(c.body(), "account_info");
        User user = new User();
        user.type = type;
        user.username = str(info, "username");
        user.password = str(info, "password");
        user.email = str(info, "email");
        user.bandName = type == BAND ? str(info, "band_name") : "";
        if (user.username.isEmpty() || user.password.isEmpty() || user.email.isEmpty()
                || (type == BAND && user.bandName.isEmpty())) {
            throw new Fail(400, type == BAND ? "Band name, username, password and email are required"
                    : "Username, password and email are required");
        }
        for (User other : mUsers.values()) {
            if (other.username.equalsIgnoreCase(user.username)) {
                throw new Fail(409, "The username " + user.username + " is already taken");
            }
            if (other.email.equalsIgnoreCase(user.email) && other.linkedFanId == null) {
                throw new Fail(409, "An account with the email " + user.email + " already exists");
            }
        }
        user.city = str(info, "city");
        user.birthday = str(info, "birthday");
        user.bankDetails = str(info, "bank_details");
        user.routingNumber = str(info, "routing_number");
        user.bankAccountType = str(info, "bank_account_type");
        user.promoCode = str(info, "promo_code");
        user.photo = str(info, "photo");
        add(user);
        return answer(true, "Your account has been created. You can now log in.", null);
    }

    private void add(User user) {
        user.id = nextId();
        mUsers.put(user.id, user);
    }

    private JsonElement login(Call c) {
        String name = c.s("username");
        String password = c.s("password");
        if (name.isEmpty() || password.isEmpty()) {
            throw new Fail(400, "Username and password are required");
        }
        for (User user : mUsers.values()) {
            if ((user.username.equalsIgnoreCase(name) || user.email.equalsIgnoreCase(name))
                    && user.password.equals(password)) {
                user.deviceToken = c.s("device_token");
                return answer(true, "Welcome " + user.username, loginValue(user, newToken(user)));
            }
        }
        throw new Fail(401, "Invalid username or password");
    }

    private String newToken(User user) {
        byte[] bytes = new byte[24];
        mRandom.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        mTokens.put(token, user.id);
        return token;
    }

    private JsonObject loginValue(User user, String token) {
        return obj("token", token, "user_type", user.type,
                "user_info", obj("_id", user.id, "username", user.username, "photo", user.photo),
                "isCard", String.valueOf(user.card != null),
                "account_setting", obj("pushIsOn", user.pushOn),
                "latitude", user.latitude, "longitude", user.longitude);
    }

    private JsonElement forgotPassword(Call c) {
        String email = c.s("email");
        if (email.isEmpty()) {
            throw new Fail(400, "Email is required");
        }
        for (User user : mUsers.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return answer(true, "Instructions to reset your password have been sent to " + email, null);
            }
        }
        throw new Fail(404, "No account uses the email " + email);
    }

    private JsonElement changePassword(Call c) {
        String newPassword = c.s("new_password");
        if (newPassword.isEmpty()) {
            throw new Fail(400, "The new password is required");
        }
        if (!c.user.password.equals(c.s("old_password"))) {
            throw new Fail(400, "The old password is incorrect");
        }
        c.user.password = newPassword;
        return answer(true, "Your password has been changed", null);
    }

    private JsonElement updateAccount(Call c) {
        String photo = c.s("photo");
        if (photo.isEmpty()) {
            throw new Fail(400, "A photo is required");
        }
        c.user.photo = photo;
        User u = c.user;
        return answer(true, "Your profile has been updated", obj("flag", String.valueOf(u.type),
                "username", u.username, "photo", u.photo, "band_name", u.bandName, "email", u.email, "city", u.city));
    }

    private JsonElement pushSetting(Call c) {
        JsonObject setting = object(c.body(), "account_setting");
        String on = str(setting, "pushIsOn");
        if (!on.equalsIgnoreCase("true") && !on.equalsIgnoreCase("false")) {
            throw new Fail(400, "pushIsOn must be true or false");
        }
        c.user.pushOn = Boolean.parseBoolean(on.toLowerCase(Locale.US));
        return answer(true, "Push notifications are turned " + (c.user.pushOn ? "on" : "off"), null);
    }

    private JsonElement saveLocation(Call c) {
        String lat = c.s("latitude");
        String lon = c.s("longitude");
        if (lat.isEmpty() != lon.isEmpty() || (!lat.isEmpty() && (parseDouble(lat) == null || parseDouble(lon) == null))) {
            throw new Fail(400, "Invalid location");
        }
        c.user.latitude = lat;
        c.user.longitude = lon;
        return answer(true, lat.isEmpty() ? "Your location will not be saved" : "Your location has been saved", null);
    }

    private JsonElement logout(Call c) {
        mTokens.remove(c.token);
        return answer(true, "You have been logged out", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Gigs

    private JsonElement createGig(Call c) {
        User band = requireBand(c.user);
        List<JsonObject> list = objects(c.body(), "gig_details");
        if (list.isEmpty()) {
            throw new Fail(400, "No gig details were sent");
        }
        List<Gig> gigs = new ArrayList<>();
        for (JsonObject in : list) {
            Gig gig = new Gig();
            gig.id = nextId();
            gig.bandId = band.id;
            fillGig(gig, in, true);
            gigs.add(gig);
        }
        for (Gig gig : gigs) {
            mGigs.put(gig.id, gig);
        }
        return answer(true, gigs.size() == 1 ? "Your gig has been created" : gigs.size() + " gigs have been created", null);
    }

    /**
     * Copies the sent fields into the gig (after checking them all): a new gig needs every one, an
     * update the ones it sends.
     */
    private static void fillGig(Gig gig, JsonObject in, boolean all) {
        String[] required = {"event_name", "location", "address", "date", "start_time", "end_time", "latitude", "longitude"};
        for (String key : required) {
            if ((all || in.has(key)) && str(in, key).isEmpty()) {
                throw new Fail(400, "The gig's " + key.replace('_', ' ') + " is required");
            }
        }
        String lat = in.has("latitude") ? str(in, "latitude") : gig.latitude;
        String lon = in.has("longitude") ? str(in, "longitude") : gig.longitude;
        if (parseDouble(lat) == null || parseDouble(lon) == null) {
            throw new Fail(400, "The gig's coordinates are invalid");
        }
        String date = in.has("date") ? str(in, "date") : gig.date;
        Instant start = gigTime(date, in.has("start_time") ? str(in, "start_time") : null, gig.start);
        Instant end = gigTime(date, in.has("end_time") ? str(in, "end_time") : null, gig.end);
        if (start == null || end == null) {
            throw new Fail(400, "The gig's date or times are invalid");
        }
        while (!end.isAfter(start)) {
            end = end.plus(1, ChronoUnit.DAYS);
        }
        gig.latitude = lat;
        gig.longitude = lon;
        gig.date = date;
        gig.start = start;
        gig.end = end;
        gig.eventName = pick(in, "event_name", gig.eventName);
        gig.location = pick(in, "location", gig.location);
        gig.address = pick(in, "address", gig.address);
        gig.eventPhoto = pick(in, "event_photo", gig.eventPhoto);
        gig.details = pick(in, "details", gig.details);
    }

    /**
     * A time is either an ISO instant or a clock time ("07:30 PM", UTC as the app converts it) on
     * the gig's date. A time not sent keeps its clock time, moved to the (new) date.
     */
    private static Instant gigTime(String date, String time, Instant old) {
        LocalDate day = null;
        for (String pattern : DATE_PATTERNS) {
            try {
                day = LocalDate.parse(date, formatter(pattern));
                break;
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        if (time == null) {
            return old == null || day == null ? old
                    : day.atTime(LocalTime.from(old.atZone(ZoneOffset.UTC))).toInstant(ZoneOffset.UTC);
        }
        try {
            return Instant.parse(time);
        } catch (RuntimeException ignored) {
            // not an instant: a clock time on the gig's date
        }
        for (String pattern : TIME_PATTERNS) {
            try {
                return day == null ? null : day.atTime(LocalTime.parse(time, formatter(pattern))).toInstant(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static DateTimeFormatter formatter(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.US);
    }

    private JsonElement updateGig(Call c) {
        fillGig(ownGig(c), c.body(), false);
        return answer(true, "Your gig has been updated", null);
    }

    private JsonElement cancelGig(Call c) {
        ownGig(c).cancelled = true;
        return answer(true, "Your gig has been cancelled", null);
    }

    private Gig ownGig(Call c) {
        User band = requireBand(c.user);
        Gig gig = gig(c.path.get("gig_id"));
        if (!gig.bandId.equals(band.id)) {
            throw new Fail(403, "This gig belongs to another band");
        }
        return gig;
    }

    private Gig gig(String id) {
        Gig gig = mGigs.get(id);
        if (gig == null || gig.cancelled) {
            throw new Fail(404, "Gig not found");
        }
        return gig;
    }

    /** A gig that has not ended yet. */
    private Gig openGig(String id) {
        Gig gig = gig(id);
        if (!gig.end.isAfter(Instant.now())) {
            throw new Fail(400, "This gig has already ended");
        }
        return gig;
    }

    /** The gig id a band's call is narrowed to (null: none), when it is one of the band's gigs. */
    private String gigOf(User band, String gigId) {
        if (gigId != null && !gig(gigId).bandId.equals(band.id)) {
            throw new Fail(404, "Gig not found");
        }
        return gigId;
    }

    /** The band's gigs from the start of today (UTC) on, done ones of today included. */
    private JsonElement schedule(Call c) {
        User band = band(c.path.get("band_id"));
        Instant today = c.now().truncatedTo(ChronoUnit.DAYS);
        JsonArray gigs = new JsonArray();
        for (Gig gig : sortedGigs()) {
            if (gig.bandId.equals(band.id) && !gig.end.isBefore(today)) {
                gigs.add(gigJson(gig, c.user, c.now()));
            }
        }
        if (gigs.size() == 0) {
            throw new Fail(404, "Band gig not found");
        }
        return answer(true, gigs.size() + " gigs found", obj("gigs", gigs));
    }

    /** Gigs that have not ended, nearest to the given point first. */
    private JsonElement nearestGigs(Call c) {
        Double lon = parseDouble(c.path.get("long"));
        Double lat = parseDouble(c.path.get("latt"));
        if (lon == null || lat == null) {
            throw new Fail(400, "Invalid coordinates");
        }
        Instant now = c.now();
        List<Gig> gigs = new ArrayList<>();
        for (Gig gig : sortedGigs()) {
            if (gig.end.isAfter(now)) {
                gigs.add(gig);
            }
        }
        gigs.sort(Comparator.comparingDouble(g -> distanceKm(lat, lon,
                Double.parseDouble(g.latitude), Double.parseDouble(g.longitude))));
        JsonArray list = new JsonArray();
        for (Gig gig : gigs) {
            list.add(gigJson(gig, c.user, now));
        }
        return answer(true, list.size() + " gigs found", list);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<Gig> sortedGigs() {
        List<Gig> gigs = new ArrayList<>();
        for (Gig gig : mGigs.values()) {
            if (!gig.cancelled) {
                gigs.add(gig);
            }
        }
        gigs.sort(Comparator.comparing(g -> g.start));
        return gigs;
    }

    /** One gig in the keys of Base.Gig, GigDetails and NearestGig together. */
    private JsonObject gigJson(Gig gig, User viewer, Instant now) {
        User band = mUsers.get(gig.bandId);
        return obj("_id", gig.id, "band_id", band.id, "band_name", band.displayName(), "photo", band.photo,
                "event_name", gig.eventName, "event_photo", gig.eventPhoto, "location", gig.location,
                "address", gig.address, "date", gig.date, "start_time", ISO.format(gig.start),
                "end_time", ISO.format(gig.end), "details", gig.details,
                "latitude", Double.parseDouble(gig.latitude), "longitude", Double.parseDouble(gig.longitude),
                "isDone", String.valueOf(!gig.end.isAfter(now)),
                "isAttended", String.valueOf(gig.attendees.contains(viewer.id)),
                "isFavorite", viewer.favorites.contains(band.id));
    }

    private JsonElement gigDetails(Call c) {
        Gig gig = gig(c.path.get("gig_id"));
        return answer(true, "Gig found", obj("band", mUsers.get(gig.bandId).displayName(),
                "gig", gigJson(gig, c.user, c.now())));
    }

    private JsonElement attend(Call c) {
        Gig gig = openGig(c.path.get("gig_id"));
        boolean added = gig.attendees.add(c.user.id);
        return answer(true, added ? "You are now attending " + gig.eventName
                : "You are already attending " + gig.eventName, null);
    }

    // ---------------------------------------------------------------------------------------------
    // Songs and requests

    private JsonElement ownSongs(Call c) {
        User band = requireBand(c.user);
        JsonArray songs = new JsonArray();
        for (Song song : songsOf(band.id)) {
            songs.add(songJson(song, total(song.id, null, null, false)));
        }
        return answer(true, songs.size() + " songs", obj("songs", songs));
    }

    private JsonElement addSongs(Call c) {
        User band = requireBand(c.user);
        List<JsonObject> list = objects(c.body(), "songs");
        if (list.isEmpty()) {
            throw new Fail(400, "No songs were sent");
        }
        List<Song> added = new ArrayList<>();
        for (JsonObject in : list) {
            Song song = new Song();
            song.bandId = band.id;
            song.title = str(in, "title");
            song.artist = str(in, "artist");
            if (song.title.isEmpty()) {
                throw new Fail(400, "A song title is required");
            }
            List<Song> existing = songsOf(band.id);
            existing.addAll(added);
            for (Song other : existing) {
                if (other.title.equalsIgnoreCase(song.title) && other.artist.equalsIgnoreCase(song.artist)) {
                    throw new Fail(409, song.title + " is already on your song list");
                }
            }
            added.add(song);
        }
        for (Song song : added) {
            song.id = nextId();
            mSongs.put(song.id, song);
        }
        return answer(true, added.size() == 1 ? added.get(0).title + " has been added to your songs"
                : added.size() + " songs have been added", null);
    }

    private JsonElement updateSong(Call c) {
        Song song = ownSong(c);
        String title = c.s("title");
        if (title.isEmpty()) {
            throw new Fail(400, "A song title is required");
        }
        song.title = title;
        return answer(true, "The song has been updated", null);
    }

    private JsonElement deleteSong(Call c) {
        ownSong(c).deleted = true;
        return answer(true, "The song has been deleted", null);
    }

    private Song ownSong(Call c) {
        User band = requireBand(c.user);
        Song song = song(c.path.get("song_id"));
        if (!song.bandId.equals(band.id)) {
            throw new Fail(403, "This song belongs to another band");
        }
        return song;
    }

    private Song song(String id) {
        Song song = mSongs.get(id);
        if (song == null || song.deleted) {
            throw new Fail(404, "Song not found");
        }
        return song;
    }

    private List<Song> songsOf(String bandId) {
        List<Song> songs = new ArrayList<>();
        for (Song song : mSongs.values()) {
            if (song.bandId.equals(bandId) && !song.deleted) {
                songs.add(song);
            }
        }
        return songs;
    }

    private static JsonObject songJson(Song song, double totalTip) {
        return obj("_id", song.id, "title", song.title, "artist", song.artist, "total_tip", whole(totalTip));
    }

    /** Sum of the song's tips, narrowed to a gig and/or a fan; history = reset ones too. */
    private double total(String songId, String gigId, String fanId, boolean history) {
        double sum = 0;
        for (SongTip tip : mSongTips) {
            if (counts(tip, songId, gigId, fanId, history)) {
                sum += tip.amount;
            }
        }
        return sum;
    }

    /** Whether the tip is one of the song's, at the gig and by the fan when they are given; history = reset ones too. */
    private static boolean counts(SongTip tip, String songId, String gigId, String fanId, boolean history) {
        return tip.songId.equals(songId) && (history || !tip.reset) && (gigId == null || tip.gigId.equals(gigId))
                && (fanId == null || tip.fanId.equals(fanId));
    }

    /** A band's songs with all-time requests, most tipped first. */
    private JsonElement popularRequests(Call c) {
        User band = requireBand(c.user);
        List<Song> songs = new ArrayList<>();
        for (Song song : songsOf(band.id)) {
            if (requested(song.id, null, true)) {
                songs.add(song);
            }
        }
        songs.sort(Comparator.comparingDouble((Song s) -> -total(s.id, null, null, true)));
        JsonArray list = new JsonArray();
        for (Song song : songs) {
            list.add(songJson(song, total(song.id, null, null, true)));
        }
        return answer(!songs.isEmpty(), songs.isEmpty() ? "No song has been requested yet"
                : songs.size() + " requested songs", obj("songs", list));
    }

    private boolean requested(String songId, String gigId, boolean history) {
        for (SongTip tip : mSongTips) {
            if (counts(tip, songId, gigId, null, history)) {
                return true;
            }
        }
        return false;
    }

    /** The open requests of a band's songs (at one gig with ?gig_id), most tipped first. */
    private JsonElement songRequests(Call c) {
        User band = band(c.path.get("band_id"));
        String gigId = gigOf(band, c.query.get("gig_id"));
        List<Song> songs = songsOf(band.id);
        if (songs.isEmpty()) {
            throw new Fail(404, "This band has no songs yet");
        }
        List<Song> requested = new ArrayList<>();
        for (Song song : songs) {
            if (requested(song.id, gigId, false)) {
                requested.add(song);
            }
        }
        requested.sort(Comparator.comparingDouble((Song s) -> -total(s.id, gigId, null, false)));
        JsonArray list = new JsonArray();
        for (Song song : requested) {
            int unread = 0;
            for (SongTip tip : mSongTips) {
                if (tip.songId.equals(song.id) && !tip.reset && !tip.read && !tip.message.isEmpty()) {
                    unread++;
                }
            }
            list.add(obj("_id", song.id, "title", song.title, "artist", song.artist,
                    "total_tip", whole(total(song.id, gigId, null, false)),
                    "user_tip", whole(total(song.id, gigId, c.user.id, false)), "notifCount", unread,
                    "isPlaying", String.valueOf(song.playing), "isPlayed", String.valueOf(song.playing),
                    "datePlayed", song.datePlayed));
        }
        return answer(!requested.isEmpty(), requested.isEmpty() ? "No song has been requested yet"
                : requested.size() + " requested songs", obj("songs", list));
    }

    /** A band's songs for fans to request, with their open tips. */
    private JsonElement requestableSongs(Call c) {
        User band = band(c.path.get("band_id"));
        JsonArray list = new JsonArray();
        for (Song song : songsOf(band.id)) {
            list.add(obj("_id", song.id, "title", song.title, "artist", song.artist,
                    "tip", whole(total(song.id, null, null, false)), "isPlaying", song.playing));
        }
        return answer(true, list.size() + " songs", obj("songs", list));
    }

    /** Requests, without a tip, each song named by song_id in "requests". */
    private JsonElement upvote(Call c) {
        Gig gig = gig(c.path.get("gig_id"));
        List<Song> songs = new ArrayList<>();
        for (JsonObject in : objects(c.body(), "requests")) {
            String id = str(in, "song_id");
            if (!id.isEmpty()) {
                songs.add(requestable(song(id), gig));
            }
        }
        if (songs.isEmpty()) {
            throw new Fail(400, "No songs were named to upvote");
        }
        for (Song song : songs) {
            record(c.user, gig, song, 0, "");
        }
        return answer(true, songs.size() == 1 ? songs.get(0).title + " has been upvoted"
                : songs.size() + " songs have been upvoted", null);
    }

    private static Song requestable(Song song, Gig gig) {
        if (!song.bandId.equals(gig.bandId)) {
            throw new Fail(400, "This song is not on the band's song list");
        }
        if (song.playing) {
            throw new Fail(409, "This song cannot be tipped anymore. It is being played or has been played.");
        }
        return song;
    }

    private void record(User fan, Gig gig, Song song, double amount, String message) {
        SongTip tip = new SongTip();
        tip.id = nextId();
        tip.gigId = gig.id;
        tip.songId = song.id;
        tip.bandId = song.bandId;
        tip.fanId = fan.id;
        tip.amount = amount;
        tip.message = message;
        tip.date = ISO.format(Instant.now());
        mSongTips.add(tip);
    }

    private JsonElement tipSong(Call c) {
        double amount = amount(c.s("tip"));
        Song song = song(c.s("song_id"));
        Gig gig = openGig(c.s("gig_id"));
        requestable(song, gig);
        chargeCard(c);
        record(c.user, gig, song, amount, c.s("message"));
        return answer(true, "Thank you! Your tip for " + song.title + " has been sent", cardValue(c));
    }

    private JsonElement tipBand(Call c) {
        double amount = amount(c.s("tip"));
        User band = band(c.s("band"));
        chargeCard(c);
        BandTip tip = new BandTip();
        tip.id = nextId();
        tip.bandId = band.id;
        tip.fanId = c.user.id;
        tip.amount = amount;
        tip.message = c.s("message");
        tip.date = ISO.format(Instant.now());
        mBandTips.add(tip);
        return answer(true, "Thank you! Your tip for " + band.displayName() + " has been sent", cardValue(c));
    }

    private static double amount(String text) {
        Double amount = parseDouble(text);
        if (amount == null || amount <= 0) {
            throw new Fail(400, "Invalid tip amount");
        }
        return amount;
    }

    /** Tips are paid with the card sent along (kept on file from then on) or the one on file. */
    private void chargeCard(Call c) {
        if (!c.s("token_id").isEmpty()) {
            c.user.card = card(c.body(), c.user.card);
        } else if (c.user.card == null) {
            throw new Fail(400, "Please add a card to send a tip");
        }
    }

    private static Card card(JsonObject in, Card old) {
        if (str(in, "token_id").isEmpty() || str(in, "last4").isEmpty()) {
            throw new Fail(400, "The card details are missing");
        }
        Card card = new Card();
        card.holder = str(in, "card_holder");
        card.email = str(in, "email");
        card.location = str(in, "location");
        card.tokenId = str(in, "token_id");
        card.cardId = str(in, "card_id");
        card.expMonth = str(in, "exp_month");
        card.expYear = str(in, "exp_year");
        card.last4 = str(in, "last4");
        card.bankDetails = in.has("bank_details") || old == null ? str(in, "bank_details") : old.bankDetails;
        return card;
    }

    /** The songs a fan has requested, each once. */
    private JsonElement requestedSongs(Call c) {
        Set<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (SongTip tip : mSongTips) {
            Song song = mSongs.get(tip.songId);
            if (tip.fanId.equals(c.user.id) && seen.add(song.id)) {
                list.add(obj("_id", song.id, "title", song.title, "artist", song.artist));
            }
        }
        return answer(true, list.size() + " requested songs", list);
    }

    private JsonElement nowPlaying(Call c) {
        Song song = ownSong(c);
        if (song.playing) {
            return answer(true, song.title + " was already marked as played", null);
        }
        song.playing = true;
        song.datePlayed = ISO.format(Instant.now());
        return answer(true, song.title + " has been marked as played", null);
    }

    /** Closes the open requests (of one gig with ?gig_id) and makes played songs requestable. */
    private JsonElement resetSongs(Call c) {
        User band = requireBand(c.user);
        String gigId = gigOf(band, c.query.get("gig_id"));
        int count = 0;
        for (SongTip tip : mSongTips) {
            if (tip.bandId.equals(band.id) && !tip.reset && (gigId == null || tip.gigId.equals(gigId))) {
                tip.reset = true;
                count++;
            }
        }
        for (Song song : songsOf(band.id)) {
            song.playing = false;
            song.datePlayed = "";
        }
        return answer(true, count == 0 ? "There were no requests to reset"
                : count + " song requests have been reset", null);
    }

    /** The comments sent with a song's open requests; reading them marks them read. */
    private JsonElement comments(Call c) {
        Song song = ownSong(c);
        JsonArray list = new JsonArray();
        for (SongTip tip : mSongTips) {
            if (tip.songId.equals(song.id) && !tip.reset && !tip.message.isEmpty()) {
                list.add(obj("comment", tip.message, "fanName", mUsers.get(tip.fanId).username,
                        "date_added", tip.date, "isRead", tip.read));
                tip.read = true;
            }
        }
        if (list.size() == 0) {
            throw new Fail(404, "There are no comments for this song");
        }
        return answer(true, list.size() + " comments", list);
    }

    /** The band's most recently ended gig that still has open requests, or no value. */
    private JsonElement doneGig(Call c) {
        User band = requireBand(c.user);
        Instant now = c.now();
        Gig done = null;
        for (Gig gig : sortedGigs()) {
            if (gig.bandId.equals(band.id) && !gig.end.isAfter(now) && (done == null || gig.end.isAfter(done.end))) {
                for (SongTip tip : mSongTips) {
                    if (tip.gigId.equals(gig.id) && !tip.reset) {
                        done = gig;
                        break;
                    }
                }
            }
        }
        return done == null ? answer(true, "No ended gig has open requests", null)
                : answer(true, done.eventName + " has ended", obj("_id", done.id, "event_name", done.eventName));
    }

    // ---------------------------------------------------------------------------------------------
    // Bands, favourites, search

    private User band(String id) {
        User band = id == null ? null : mUsers.get(id);
        if (band == null || band.type != BAND) {
            throw new Fail(404, "Band not found");
        }
        return band;
    }

    private static User requireBand(User user) {
        if (user.type != BAND) {
            throw new Fail(403, "Only band accounts can do this");
        }
        return user;
    }

    private static JsonObject bandJson(User band, User viewer) {
        return obj("_id", band.id, "band_id", band.id, "band_name", band.displayName(), "photo", band.photo,
                "isFavorite", viewer.favorites.contains(band.id));
    }

    private JsonElement addFavorites(Call c) {
        List<User> bands = new ArrayList<>();
        for (JsonObject in : objects(c.body(), "favorites")) {
            bands.add(band(str(in, "band")));
        }
        if (bands.isEmpty()) {
            throw new Fail(400, "No band was sent");
        }
        int added = 0;
        for (User band : bands) {
            added += c.user.favorites.add(band.id) ? 1 : 0;
        }
        return added == 0 ? answer(false, "Band is already on your favorites list", null)
                : answer(true, "Band has been added to your favorites list", null);
    }

    private JsonElement favorites(Call c) {
        JsonArray list = new JsonArray();
        for (String id : c.user.favorites) {
            list.add(bandJson(mUsers.get(id), c.user));
        }
        return answer(true, list.size() + " favorite bands", list);
    }

    private JsonElement unfavorite(Call c) {
        String id = c.s("band_id");
        if (id.isEmpty()) {
            throw new Fail(400, "No band was sent");
        }
        if (!c.user.favorites.remove(id)) {
            throw new Fail(404, "Band is not on your favorites list");
        }
        return answer(true, "Band has been removed from your favorites list", null);
    }

    /** Flag 0: bands whose name holds the text; flag 1: coming gigs whose or whose band's name does. */
    private JsonElement search(Call c) {
        String text = c.path.get("search").trim().toLowerCase(Locale.ROOT);
        String flag = c.path.get("flag");
        if (text.isEmpty()) {
            throw new Fail(400, "Nothing to search for");
        }
        JsonArray list = new JsonArray();
        if ("0".equals(flag)) {
            for (User user : mUsers.values()) {
                if (user.type == BAND && (user.displayName().toLowerCase(Locale.ROOT).contains(text)
                        || user.username.toLowerCase(Locale.ROOT).contains(text))) {
                    list.add(bandJson(user, c.user));
                }
            }
        } else if ("1".equals(flag)) {
            Instant now = c.now();
            for (Gig gig : sortedGigs()) {
                if (gig.end.isAfter(now) && (gig.eventName.toLowerCase(Locale.ROOT).contains(text)
                        || mUsers.get(gig.bandId).displayName().toLowerCase(Locale.ROOT).contains(text))) {
                    list.add(gigJson(gig, c.user, now));
                }
            }
        } else {
            throw new Fail(400, "Unknown search flag " + flag);
        }
        return answer(true, list.size() + " results", list);
    }

    private JsonElement exactSearch(Call c) {
        String name = c.path.get("search").trim();
        for (User user : mUsers.values()) {
            if (user.type == BAND && (user.displayName().equalsIgnoreCase(name) || user.username.equalsIgnoreCase(name))) {
                return answer(true, "Band found", bandJson(user, c.user));
            }
        }
        return answer(false, "No results found", null);
    }

    private JsonElement bandDetails(Call c) {
        User band = band(c.path.get("band_id"));
        JsonArray members = new JsonArray();
        for (String member : band.members) {
            members.add(obj("member", member));
        }
        return answer(true, "Band found", obj("band_name", band.displayName(), "username", band.username,
                "email", band.email, "city", band.city, "about", band.about,
                "bank_details", band == c.user ? band.bankDetails : "", "band_member", members));
    }

    private JsonElement aboutBand(Call c) {
        User band = requireBand(c.user);
        List<String> members = new ArrayList<>();
        for (JsonObject in : objects(c.body(), "band_member")) {
            String member = str(in, "member");
            if (!member.isEmpty()) {
                members.add(member);
            }
        }
        band.about = c.s("about");
        band.bankDetails = pick(c.body(), "bank_details", band.bankDetails);
        band.members = members;
        return answer(true, "Your band details have been updated", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Cards and tip history

    private JsonElement paymentInfo(Call c) {
        Card card = cardOnFile(c.user);
        return answer(true, "Card found", obj("card_holder", card.holder, "email", card.email,
                "location", card.location, "card_number", card.last4, "exp_month", card.expMonth,
                "exp_year", card.expYear, "bank_details", card.bankDetails));
    }

    /** Whether the caller has a card on file now, with the session's token, as the card and tip calls answer. */
    private static JsonObject cardValue(Call c) {
        return obj("isCard", String.valueOf(c.user.card != null), "token", c.token);
    }

    private static Card cardOnFile(User user) {
        if (user.card == null) {
            throw new Fail(404, "There is no card on file");
        }
        return user.card;
    }

    private JsonElement saveCard(Call c) {
        c.user.card = card(c.body(), c.user.card);
        return answer(true, "Your card has been saved", cardValue(c));
    }

    private JsonElement updateCard(Call c) {
        Card card = cardOnFile(c.user);
        if (c.s("card_holder").isEmpty() && c.s("email").isEmpty() && c.s("location").isEmpty()) {
            throw new Fail(400, "Nothing to update");
        }
        card.holder = pick(c.body(), "card_holder", card.holder);
        card.email = pick(c.body(), "email", card.email);
        card.location = pick(c.body(), "location", card.location);
        return answer(true, "Your card details have been updated", null);
    }

    private JsonElement deleteCard(Call c) {
        cardOnFile(c.user);
        c.user.card = null;
        return answer(true, "Your card has been removed", cardValue(c));
    }

    private JsonElement bandTipHistory(Call c) {
        User band = requireBand(c.user);
        double bandTotal = 0;
        for (BandTip tip : mBandTips) {
            bandTotal += tip.bandId.equals(band.id) ? tip.amount : 0;
        }
        JsonArray songs = new JsonArray();
        for (SongTip tip : mSongTips) {
            if (tip.bandId.equals(band.id) && tip.amount > 0) {
                songs.add(obj("_id", tip.id, "title", mSongs.get(tip.songId).title, "tip", whole(tip.amount)));
            }
        }
        return answer(true, "Tip history", obj("band_tip", whole(bandTotal), "songs", songs));
    }

    private JsonElement userTipHistory(Call c) {
        JsonArray bandTips = new JsonArray();
        for (BandTip tip : mBandTips) {
            if (tip.fanId.equals(c.user.id)) {
                bandTips.add(obj("_id", tip.id, "band_name", mUsers.get(tip.bandId).displayName(), "tip", whole(tip.amount)));
            }
        }
        JsonArray songTips = new JsonArray();
        for (SongTip tip : mSongTips) {
            if (tip.fanId.equals(c.user.id) && tip.amount > 0) {
                songTips.add(obj("_id", tip.id, "title", mSongs.get(tip.songId).title, "tip", whole(tip.amount)));
            }
        }
        return answer(true, "Tip history", obj("band_tip", bandTips, "song_tip", songTips));
    }

    // ---------------------------------------------------------------------------------------------
    // Linked band accounts and support

    /** A fan adds a band account of its own, logged into later by switching. */
    private JsonElement switchCreate(Call c) {
        User fan = c.user;
        if (fan.type != FAN) {
            throw new Fail(403, "Only fan accounts can add a band account");
        }
        if (fan.linkedBandId != null) {
            throw new Fail(409, "A band is already connected to this account");
        }
        String name = c.s("band_name");
        if (name.isEmpty()) {
            throw new Fail(400, "A band name is required");
        }
        for (User other : mUsers.values()) {
            if (other.username.equalsIgnoreCase(name) || other.bandName.equalsIgnoreCase(name)) {
                throw new Fail(409, "The name " + name + " is already taken");
            }
        }
        User band = new User();
        band.type = BAND;
        band.bandName = name;
        band.username = name;
        band.password = fan.password;
        band.email = fan.email;
        band.city = fan.city;
        band.photo = fan.photo;
        band.promoCode = c.s("promo_code");
        band.linkedFanId = fan.id;
        add(band);
        fan.linkedBandId = band.id;
        return answer(true, name + " has been added to your account", null);
    }

    private User linkedBand(User fan, String id) {
        if (fan.linkedBandId == null || (id != null && !fan.linkedBandId.equals(id))) {
            throw new Fail(404, "There is no band connected to this account");
        }
        return mUsers.get(fan.linkedBandId);
    }

    private JsonElement switchGet(Call c) {
        User band = linkedBand(c.user, null);
        return answer(true, "Band found", obj("band_id", band.id, "band_name", band.displayName()));
    }

    private JsonElement switchLink(Call c) {
        User band = linkedBand(c.user, c.path.get("_id"));
        return answer(true, "Switched to " + band.displayName(), loginValue(band, newToken(band)));
    }

    private JsonElement switchUnlink(Call c) {
        User band = linkedBand(c.user, c.path.get("_id"));
        c.user.linkedBandId = null;
        band.linkedFanId = null;
        return answer(true, band.displayName() + " is no longer connected to your account", null);
    }

    private JsonElement contactSupport(Call c) {
        if (c.s("message").isEmpty()) {
            throw new Fail(400, "A message is required");
        }
        JsonObject message = obj("user_id", c.user.id, "name", c.s("name"), "email", c.s("email"),
                "contact", c.s("contact"), "subject", c.s("subject"), "message", c.s("message"),
                "date", ISO.format(Instant.now()));
        mSupportMessages.add(message);
        return answer(true, "Your message has been sent to support", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Outside services: Last.fm, MusicBrainz, Cloudinary

    private JsonElement lastFm(Call c) {
        if (!"track.search".equals(c.query.get("method"))) {
            throw new Fail(400, obj("error", 3, "message", "Invalid Method - No method with that name in this package"));
        }
        // Any non-blank api_key passes in this stub, whereas Last.fm rejects a key it has not
        // issued, with error 10.
        if (c.query.getOrDefault("api_key", "").trim().isEmpty()) {
            throw new Fail(403, obj("error", 10, "message", "Invalid API key - You must be granted a valid key by last.fm"));
        }
        String text = c.query.getOrDefault("track", "").trim();
        if (text.isEmpty()) {
            throw new Fail(400, obj("error", 6, "message", "Invalid parameters - Your request is missing a required parameter"));
        }
        List<String[]> found = findTracks(text, c.query.getOrDefault("limit", "30"));
        // Here totalResults is the number of tracks returned after the limit is applied, whereas
        // Last.fm gives the total number of matches across all pages. Matches come only from
        // titles in tracks.txt that contain the text, and mbid is always empty; Last.fm searches
        // its own catalogue and can fill mbid.
        return obj("results", obj("opensearch:totalResults", String.valueOf(found.size()),
                "trackmatches", obj("track", trackList(found)), "@attr", obj("for", text)));
    }

    private JsonElement musicBrainz(Call c) {
        // This stub strips only a leading release: and the quote marks, then matches the rest as
        // plain text against titles. MusicBrainz reads the query as Lucene search syntax with
        // named fields.
        String text = c.query.getOrDefault("query", "").trim().replaceFirst("^release:", "").replace("\"", "").trim();
        if (text.isEmpty()) {
            throw new Fail(400, obj("error", "Invalid query", "help", "For usage, please see: https://musicbrainz.org/development/mmd"));
        }
        List<String[]> found = findTracks(text, c.query.getOrDefault("limit", "25"));
        JsonArray releases = new JsonArray();
        for (String[] track : found) {
            // The id is a name-based UUID made from the title, a tab and the artist, so the same
            // track gets the same id on every call, rather than the release's MusicBrainz
            // identifier. The score is fixed at 100, whereas MusicBrainz scores each match from 0
            // to 100.
            releases.add(obj("id", UUID.nameUUIDFromBytes((track[0] + "\t" + track[1]).getBytes(StandardCharsets.UTF_8)).toString(),
                    "score", 100, "title", track[0], "artist-credit", array(obj("name", track[1]))));
        }
        // results.trackmatches repeats the matches in Last.fm's shape. It is not part of a
        // MusicBrainz release search answer, which has created, count, offset and releases.
        return obj("created", ISO.format(Instant.now()), "count", found.size(), "offset", 0, "releases", releases,
                "results", obj("trackmatches", obj("track", trackList(found))));
    }

    private static JsonArray trackList(List<String[]> tracks) {
        JsonArray list = new JsonArray();
        for (String[] track : tracks) {
            list.add(obj("name", track[0], "artist", track[1], "mbid", ""));
        }
        return list;
    }

    /** Titles holding the text, those that start with it first. */
    private static List<String[]> findTracks(String text, String limit) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<String[]> found = new ArrayList<>();
        for (String[] track : tracks()) {
            if (track[0].toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(track);
            }
        }
        found.sort(Comparator.comparing((String[] t) -> !t[0].toLowerCase(Locale.ROOT).startsWith(needle)));
        Double max = parseDouble(limit);
        int count = max == null || max < 1 ? found.size() : (int) Math.min(found.size(), max);
        return new ArrayList<>(found.subList(0, count));
    }

    private static synchronized List<String[]> tracks() {
        if (sTracks == null) {
            InputStream in = StubServer.class.getResourceAsStream("tracks.txt");
            if (in == null) {
                throw new IllegalStateException("com/vellavio/stubserver/tracks.txt is not on the class path");
            }
            List<String[]> tracks = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    String[] parts = line.split("\t");
                    if (!line.startsWith("#") && parts.length == 2) {
                        tracks.add(new String[]{parts[0].trim(), parts[1].trim()});
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read tracks.txt", e);
            }
            sTracks = tracks;
        }
        return sTracks;
    }

    /** Stores the "file" part (or a data: URI) of a multipart upload and answers where it is served. */
    private JsonElement upload(Call c) {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !type.contains("boundary=")) {
            throw new Fail(400, cloudinaryError("Upload must be multipart/form-data"));
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        parseMultipart(c.raw, boundary, fields, files);
        // Only the presence of api_key or upload_preset is checked here. Cloudinary also verifies
        // the signature of a signed upload and requires an unsigned preset to exist.
        if (fields.getOrDefault("api_key", "").isEmpty() && fields.getOrDefault("upload_preset", "").isEmpty()) {
            throw new Fail(401, cloudinaryError("Must supply api_key"));
        }
        byte[] bytes = files.get("file");
        String name = fields.getOrDefault("file.filename", "file");
        String source = fields.getOrDefault("file", "");
        if (bytes == null && source.matches("(?s)data:[^;]*;base64,.*")) {
            bytes = Base64.getMimeDecoder().decode(source.substring(source.indexOf(',') + 1));
        }
        if (bytes == null) {
            throw new Fail(400, cloudinaryError("Missing required parameter - file"));
        }
        String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "bin";
        String publicId = fields.getOrDefault("public_id", "");
        if (publicId.isEmpty()) {
            publicId = "upload" + nextId();
        }
        Double stamp = parseDouble(fields.get("timestamp"));
        String version = String.valueOf(stamp == null ? Instant.now().getEpochSecond() : stamp.longValue());
        String resourceType = c.path.get("type");
        // Cloudinary serves uploads from its own delivery host. This stub puts the cloud name
        // under a /res/ prefix on this server instead, and the uploaded route answers that path
        // from mUploads.
        String path = "/res/" + c.path.get("cloud") + "/" + resourceType + "/upload/v" + version + "/" + publicId + "." + format;
        Upload upload = new Upload();
        upload.bytes = bytes;
        upload.contentType = format.matches("jpe?g|png|gif|webp|bmp") ? "image/" + format.replace("jpg", "jpeg")
                : "application/octet-stream";
        mUploads.put(path, upload);
        // Both url and secure_url point at this server over plain http. Cloudinary gives an https
        // address as secure_url.
        String url = url() + path;
        return obj("public_id", publicId, "version", Long.parseLong(version), "format", format,
                "resource_type", resourceType, "type", "upload", "bytes", bytes.length,
                "created_at", ISO.format(Instant.now()), "url", url, "secure_url", url,
                "original_filename", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
    }

    private static JsonObject cloudinaryError(String message) {
        return obj("error", obj("message", message));
    }

    private JsonElement uploaded(Call c) throws IOException {
        String path = c.exchange.getRequestURI().getRawPath();
        Upload upload = mUploads.get(path);
        if (upload == null) {
            throw new Fail(404, cloudinaryError("Resource not found"));
        }
        c.exchange.getResponseHeaders().set("Content-Type", upload.contentType);
        c.exchange.sendResponseHeaders(200, upload.bytes.length);
        c.exchange.getResponseBody().write(upload.bytes);
        return null;
    }

    /** Text parts go to fields; file parts to files, with their name as fields[name + ".filename"]. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || next < 0) {
                throw new Fail(400, cloudinaryError("Malformed multipart body"));
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null && filename != null) {
                files.put(name, content);
                fields.put(name + ".filename", filename);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private synchronized String nextId() {
        return String.format("%024x", ++mLastId);
    }

    private static JsonObject answer(boolean result, String message, Object value) {
        return obj("result", result, "message", message, "value", value);
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value == null ? JsonNull.INSTANCE
                    : value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : new JsonPrimitive(value.toString()));
        }
        return object;
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    /** A sent string, number or boolean as trimmed text; "" when absent or null. */
    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
    }

    /** The sent object under the key; an empty one when it is absent or not an object. */
    private static JsonObject object(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The elements of the sent array under the key, each as an object (an empty one when it is not); none when absent. */
    private static List<JsonObject> objects(JsonObject in, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement value = in.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                list.add(element.isJsonObject() ? element.getAsJsonObject() : new JsonObject());
            }
        }
        return list;
    }

    /** The sent text when the key is present, else the old value. */
    private static String pick(JsonObject in, String key, String old) {
        return in.has(key) ? str(in, key) : old;
    }

    private static Double parseDouble(String text) {
        try {
            double value = Double.parseDouble(text == null ? "" : text.trim());
            return Double.isNaN(value) || Double.isInfinite(value) ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Amounts as whole dollars in text: the app reads them back with Integer.valueOf. */
    private static String whole(double amount) {
        return String.valueOf(Math.round(amount));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
