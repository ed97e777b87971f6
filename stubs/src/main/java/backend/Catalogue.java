package backend;

/*
 * Part of the stand-in for the app maker's backend (see BackendStandIn): the small catalogue it
 * answers from. The real backend is the app maker's server, which can't be had here.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A few movies, a series with episodes, channels with a day of programmes, a sport event, profiles, one user. */
final class Catalogue {

    /** One playable or browsable item; kind is the GraphQL __typename (Movie, Series, Episode, SportEvent, Channel). */
    static final class Item {
        final String id;
        final String kind;
        final String title;
        final String description;
        final String genre;
        final int year;
        final int minutes;
        final String parentId;
        final int season;
        final int episode;

        Item(String id, String kind, String title, String description, String genre, int year, int minutes,
             String parentId, int season, int episode) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.description = description;
            this.genre = genre;
            this.year = year;
            this.minutes = minutes;
            this.parentId = parentId;
            this.season = season;
            this.episode = episode;
        }
    }

    /** A rental offer: its price id, its price in SEK and how many hours the rental lasts. */
    static final class Rentable {
        final String priceId;
        final int price;
        final int hours;

        Rentable(String priceId, int price, int hours) {
            this.priceId = priceId;
            this.price = price;
            this.hours = hours;
        }
    }

    /** A programme on a channel's schedule; times are epoch milliseconds. */
    static final class Programme {
        final String id;
        final String channelId;
        final String title;
        final long start;
        final long end;

        Programme(String id, String channelId, String title, long start, long end) {
            this.id = id;
            this.channelId = channelId;
            this.title = title;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * The sport channel's matches and competitions by programme title: the sport's genre key, its title and the
     * league (the sport schedule's events; the channel's studio shows are none).
     */
    static final Map<String, String[]> SPORTS = Map.of(
            "Harbour City vs. Forest Rovers", new String[]{"football", "Football", "League football"},
            "Ski Jumping", new String[]{"skijumping", "Ski jumping", "World Cup"});

    /** A viewer profile of the account; the account allows MAX_PROFILES of them. */
    static final class Profile {
        final String id;
        String alias;
        String avatarId;
        String ageGroup;

        Profile(String id, String alias, String avatarId, String ageGroup) {
            this.id = id;
            this.alias = alias;
            this.avatarId = avatarId;
            this.ageGroup = ageGroup;
        }
    }

    static final int MAX_PROFILES = 4;

    /** Whether a profile is a kids profile (its age group CHILD or CHILD0_6). */
    static boolean isKids(Profile profile) {
        return profile.ageGroup.startsWith("CHILD");
    }

    /** The session's current profile (assumeProfile sets it; a profile's isCurrent without an X-Profile header). */
    String currentProfileId = "profile-1";

    /** The one user who can log in. */
    final String userId = "user-1";
    final String username;
    final String password;
    final String firstName = "Vera";
    final String lastName = "Viewer";
    /** The parental PIN per PIN index ("0" is the purchase PIN, "1" the child lock). */
    final Map<String, String> pins = new LinkedHashMap<>();
    /** The names of the account's subscriptions (the account page's Account query). */
    final List<String> subscriptions = List.of("Play Total", "Sport Plus");
    /** Whether the account holds the partner (C More) add-on; without it the partner token is refused. */
    final boolean partnerAccess = true;

    final Map<String, Item> items = new LinkedHashMap<>();
    /** The items that can be rented, by item id (the detail playback's rentables, the offers the rental sheet prepares). */
    final Map<String, Rentable> rentables = new LinkedHashMap<>();
    final List<Programme> programmes = new ArrayList<>();
    final List<Profile> profiles = new ArrayList<>();
    /** The main menu: entry name -> the id of the page it links to. */
    final Map<String, String> menu = new LinkedHashMap<>();
    /**
     * Pages the app opens by id outside the main menu: the bottom bar's Sports tab ("sports-corner"), a page that a
     * page link opens in the browse screen ("movies"), the live sports page ("livesports") and the kids host's page
     * ("kids", a poster row of the catalogue).
     */
    final java.util.Set<String> tabPages = java.util.Set.of("sports-corner", "movies", "livesports", "kids");
    /** Scheduled recordings: programme id -> recording type (SINGLE or SERIES). */
    final Map<String, String> recordings = new LinkedHashMap<>();
    /** The user's favourite channels (ids), in the order they were added. */
    final java.util.Set<String> favouriteChannels = new java.util.LinkedHashSet<>();
    /** The user's list (AddToMyList2 / RemoveFromMyList2): content ids. */
    final java.util.Set<String> myList = new java.util.LinkedHashSet<>();
    /** Service messages (the message bar's): {id, severity (INFO or ALERT), text, the page ids it is shown on or null for every page}. */
    final List<String[]> messages = new ArrayList<>();

    Catalogue(String username, String password) {
        this.username = username;
        menu.put("Home", "welcome-page");
        menu.put("TV", "epg");
        this.password = password;
        pins.put("0", "1234");
        add(new Item("movie-1", "Movie", "The Long Harbour", "A ferry captain's last winter crossing.", "Drama", 2021, 104, null, 0, 0));
        add(new Item("movie-2", "Movie", "Northern Lights Heist", "Four friends plan the quietest robbery in Lapland.", "Comedy", 2019, 97, null, 0, 0));
        add(new Item("movie-3", "Movie", "Deep Field", "An astronomer finds a signal in old survey plates.", "Science fiction", 2023, 121, null, 0, 0));
        // "movie-1" can also be rented (rent-<movie id>): 49 kr for 48 hours.
        rentables.put("movie-1", new Rentable("rent-movie-1", 49, 48));
        // Each movie's trailer (the video its first credit item names, <movie id>-trailer): a short clip that plays as
        // an item of its own.
        for (int m = 1; m <= 3; m++) {
            Item movie = items.get("movie-" + m);
            add(new Item(movie.id + "-trailer", "Trailer", movie.title + " (trailer)", movie.description, movie.genre, movie.year, 2,
                    null, 0, 0));
        }
        add(new Item("series-1", "Series", "Island Doctors", "A small clinic on an archipelago island.", "Drama", 2022, 0, null, 0, 0));
        for (int s = 1; s <= 2; s++) {
            for (int e = 1; e <= 3; e++) {
                add(new Item("episode-" + s + "-" + e, "Episode", "Island Doctors S" + s + "E" + e,
                        "Season " + s + ", episode " + e + " of Island Doctors.", "Drama", 2021 + s, 44, "series-1", s, e));
            }
        }
        add(new Item("sport-1", "SportEvent", "Harbour City vs. Forest Rovers", "League football, round 12.", "Football", 2024, 110, null, 0, 0));
        // An event under the numeric id the app's internal links carry (streamco://sport/1).
        add(new Item("1", "SportEvent", "Island United vs. Harbour City", "League football, round 13.", "Football", 2024, 110, null, 0, 0));
        add(new Item("sport-2", "SportEvent", "Ski Jumping", "World Cup, large hill.", "Ski jumping", 2024, 120, null, 0, 0));
        add(new Item("channel-1", "Channel", "One", "General entertainment.", null, 0, 0, null, 0, 0));
        add(new Item("channel-2", "Channel", "Sport Plus", "Live sport around the clock.", null, 0, 0, null, 0, 0));
        // A day of programmes, two hours each, from today's midnight (UTC).
        long day = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        String[][] shows = {{"Morning News", "Island Doctors", "Cooking at Sea", "Quiz Night"},
                {"Match Review", "Harbour City vs. Forest Rovers", "Ski Jumping", "Sport Tonight"}};
        for (int c = 0; c < 2; c++) {
            for (int slot = 0; slot < 12; slot++) {
                long start = day + slot * 2L * 3600_000L;
                programmes.add(new Programme("programme-" + (c + 1) + "-" + slot, "channel-" + (c + 1),
                        shows[c][slot % 4], start, start + 2L * 3600_000L));
            }
        }
        profiles.add(new Profile("profile-1", "Vera", "avatar-1", "ADULT"));
        profiles.add(new Profile("profile-2", "Kid", "avatar-2", "CHILD"));
        messages.add(new String[] {"message-1", "ALERT", "Some channels are off the air tonight for maintenance.", null});
    }

    private void add(Item item) {
        items.put(item.id, item);
    }

    Item item(String id, String kind) {
        Item item = id == null ? null : items.get(id);
        return item == null || (kind != null && !kind.equals(item.kind)) ? null : item;
    }

    List<Item> children(String parentId) {
        List<Item> out = new ArrayList<>();
        for (Item item : items.values()) {
            if (parentId.equals(item.parentId)) out.add(item);
        }
        return out;
    }

    /** The programme that airs the catalogue item [itemId] (its title): the one on now, else the next, else the last; or null. */
    Programme airing(String itemId) {
        Item item = items.get(itemId);
        if (item == null) return null;
        Programme last = null;
        for (Programme p : programmes) {
            if (!p.title.equals(item.title)) continue;
            if (p.end > System.currentTimeMillis()) return p;
            last = p;
        }
        return last;
    }

    Programme programme(String id) {
        for (Programme p : programmes) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    Profile profile(String id) {
        for (Profile p : profiles) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    // --- JSON views, in the field names the app's GraphQL models carry ---

    /** The fields every item answer shares; playback points at the stand-in's own manifest. */
    JsonObject itemJson(Item item, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", item.kind);
        o.addProperty("id", item.id);
        o.addProperty("title", item.title);
        o.addProperty("description", item.description);
        if (item.genre != null) o.addProperty("genre", item.genre);
        if (item.year > 0) o.addProperty("productionYear", item.year);
        if (item.minutes > 0) {
            JsonObject duration = new JsonObject();
            duration.addProperty("seconds", item.minutes * 60);
            duration.addProperty("readableMinutes", item.minutes + " min");
            o.add("duration", duration);
        }
        o.addProperty("downloadAvailable", !"Channel".equals(item.kind) && !"SportEvent".equals(item.kind));
        JsonObject images = new JsonObject();
        JsonObject image = new JsonObject();
        image.addProperty("sourceNonEncoded", imageUrl(baseUrl, item.id));
        image.addProperty("source", imageUrl(baseUrl, item.id));
        images.add("main16x9", image);
        images.add("brandLogo", image);
        o.add("images", images);
        if ("Episode".equals(item.kind)) {
            o.addProperty("seasonNumber", item.season);
            o.addProperty("episodeNumber", item.episode);
            JsonObject series = new JsonObject();
            series.addProperty("__typename", "Series");
            series.addProperty("id", item.parentId);
            series.addProperty("title", items.get(item.parentId).title);
            o.add("series", series);
        }
        if (!"Series".equals(item.kind)) o.add("playback", playbackJson(item, baseUrl));
        return o;
    }

    /**
     * The getMovie answer: the shared item fields plus what the MovieNode fragment's adapters
     * (app/graphql2/MovieDetailsItemAdapter) read. playbackWindow, movieInfo.metadata, studioHolder,
     * logoHolder.logos, genreTags and imageHolder.imageSet are required objects there; genres is a
     * list of strings, images.source/backdrop and studio are {name} objects, logos and imageSet hold
     * {url} objects, playback.detailPlayback.block.streams lists the stream labels and
     * playback.detailPlayback.playables the entitlements; movieInfo.metadata.itemRefs holds the page's capabilities.
     */
    JsonObject movieJson(Item item, String baseUrl) {
        JsonObject o = itemJson(item, baseUrl);
        String image = imageUrl(baseUrl, item.id);
        JsonArray genres = new JsonArray();
        JsonArray genreTags = new JsonArray();
        if (item.genre != null) {
            genres.add(item.genre);
            JsonObject tag = new JsonObject();
            tag.addProperty("name", item.genre);
            genreTags.add(tag);
        }
        o.add("genres", genres);
        o.add("genreTags", genreTags);
        // Available from the start of its release year.
        JsonObject window = new JsonObject();
        JsonObject start = new JsonObject();
        start.addProperty("millis", LocalDate.of(item.year, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        window.add("start", start);
        o.add("playbackWindow", window);
        JsonObject images = o.getAsJsonObject("images");
        images.add("source", named(item.id + ".png"));
        images.add("backdrop", named(item.id + "-backdrop.png"));
        JsonObject metadata = new JsonObject();
        metadata.addProperty("shortTitle", item.title);
        JsonObject range = new JsonObject();
        range.addProperty("text", item.year + " \u00b7 " + item.minutes + " min");
        metadata.add("range", range);
        JsonArray genreRefs = new JsonArray();
        if (item.genre != null) {
            JsonObject ref = new JsonObject();
            ref.addProperty("label", item.genre);
            genreRefs.add(ref);
        }
        metadata.add("genreRefs", genreRefs);
        JsonObject movieInfo = new JsonObject();
        movieInfo.add("metadata", metadata);
        o.add("movieInfo", movieInfo);
        JsonObject studioHolder = new JsonObject();
        studioHolder.add("studio", named("Stand-in Studios"));
        o.add("studioHolder", studioHolder);
        JsonObject logos = new JsonObject();
        logos.add("logo", url(image));
        JsonObject logoHolder = new JsonObject();
        logoHolder.add("logos", logos);
        o.add("logoHolder", logoHolder);
        JsonObject imageSet = new JsonObject();
        imageSet.add("poster", url(image));
        imageSet.add("banner", url(image));
        imageSet.add("thumb", url(image));
        JsonObject imageHolder = new JsonObject();
        imageHolder.add("imageSet", imageSet);
        o.add("imageHolder", imageHolder);
        JsonObject availability = new JsonObject();
        availability.addProperty("available", true);
        o.add("availability", availability);
        // The movie's trailer: the movie mapper takes the first credit item's person id as the trailer's video.
        JsonObject trailerVideo = new JsonObject();
        trailerVideo.addProperty("id", item.id + "-trailer");
        JsonObject creditItem = new JsonObject();
        creditItem.add("person", trailerVideo);
        JsonArray creditItems = new JsonArray();
        creditItems.add(creditItem);
        o.add("creditItems", creditItems);
        // playback keeps the ticket fields other operations read and adds the detail page's stream list.
        JsonObject label = new JsonObject();
        label.addProperty("text", "HD");
        JsonObject media = new JsonObject();
        media.add("label", label);
        JsonObject stream = new JsonObject();
        stream.add("media", media);
        JsonArray streams = new JsonArray();
        streams.add(stream);
        JsonObject block = new JsonObject();
        block.add("streams", streams);
        JsonObject detailPlayback = new JsonObject();
        detailPlayback.add("block", block);
        // The one entitlement the detail page offers: the movie in the subscription, on demand, from the start of
        // its release year on for a hundred years (the player's ticket names the same video).
        JsonObject playable = new JsonObject();
        playable.addProperty("type", "SUBSCRIPTION");
        playable.addProperty("videoId", item.id);
        playable.addProperty("videoIdType", "MEDIA");
        playable.addProperty("watchMode", "ONDEMAND");
        playable.addProperty("accessControl", "SUBSCRIPTION");
        playable.addProperty("availableFrom", LocalDate.of(item.year, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        playable.addProperty("availableUntil", LocalDate.of(item.year + 100, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        JsonArray playables = new JsonArray();
        playables.add(playable);
        detailPlayback.add("playables", playables);
        // An item that can be rented (the rental sheet's offer) offers it from now on for the rental's hours.
        Rentable offer = rentables.get(item.id);
        if (offer != null) {
            JsonObject rentable = new JsonObject();
            rentable.addProperty("validFrom", System.currentTimeMillis());
            rentable.addProperty("validTo", System.currentTimeMillis() + offer.hours * 3600_000L);
            rentable.addProperty("readablePrice", offer.price + " kr");
            rentable.addProperty("priceId", offer.priceId);
            JsonArray rentables = new JsonArray();
            rentables.add(rentable);
            detailPlayback.add("rentables", rentables);
        }
        o.getAsJsonObject("playback").add("detailPlayback", detailPlayback);
        // The page's one capability: add the movie to my list, or remove it when it is on the list.
        JsonObject favourite = new JsonObject();
        favourite.addProperty("id", item.id);
        favourite.addProperty("action", myList.contains(item.id) ? "FAVORITE_REMOVE" : "FAVORITE_ADD");
        favourite.addProperty("contentType", "MEDIA");
        favourite.addProperty("iconName", "favorite");
        favourite.addProperty("iconColor", "#FFFFFF");
        favourite.addProperty("label", "My list");
        JsonObject itemRef = new JsonObject();
        itemRef.add("image", favourite);
        JsonArray itemRefs = new JsonArray();
        itemRefs.add(itemRef);
        metadata.add("itemRefs", itemRefs);
        return o;
    }

    private static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject url(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    /**
     * The getGraphMovieOfflineData answer: the shared item fields plus what app.graphql2.MovieDataJson requires
     * or the offline mapper reads: images.main {id}, availability {start, end}, audioLanguages
     * [{name, code}], ratings {imdb}, cdp {bestMatch, popular, recommended} lists of {content} and playback
     * {__typename, accessControl, audioLanguages} (the access control the offline stream is asked for with).
     */
    JsonObject offlineDataJson(Item item, String baseUrl) {
        JsonObject o = itemJson(item, baseUrl);
        JsonObject main = new JsonObject();
        main.addProperty("id", item.id);
        o.getAsJsonObject("images").add("main", main);
        JsonObject availability = new JsonObject();
        availability.addProperty("start", item.year + "-01-01T00:00:00Z");
        availability.addProperty("end", (item.year + 10) + "-01-01T00:00:00Z");
        o.add("availability", availability);
        JsonArray languages = new JsonArray();
        JsonObject swedish = new JsonObject();
        swedish.addProperty("name", "Svenska");
        swedish.addProperty("code", "sv");
        languages.add(swedish);
        o.add("audioLanguages", languages);
        JsonObject ratings = new JsonObject();
        ratings.add("imdb", com.google.gson.JsonNull.INSTANCE);
        o.add("ratings", ratings);
        JsonObject cdp = new JsonObject();
        cdp.add("bestMatch", new JsonArray());
        cdp.add("popular", new JsonArray());
        cdp.add("recommended", new JsonArray());
        o.add("cdp", cdp);
        JsonObject playback = new JsonObject();
        playback.addProperty("__typename", "PlaybackItem");
        playback.addProperty("accessControl", "SUBSCRIPTION-" + item.id);
        playback.add("audioLanguages", languages.deepCopy());
        o.add("playback", playback);
        return o;
    }

    /**
     * The GetSportDetails answer: the shared item fields plus what the sport event adapters read: shortName, status,
     * league, sport, genres, timing {start {millis}, end {millis, label}} (the programme's that airs it; an event no
     * channel airs starts an hour from now and lasts its minutes), its status by that timing (UPCOMING, LIVE, ENDED),
     * relations {id}, artwork {images {poster {url}}} and branding (none). An event a channel airs plays live in its
     * programme's hours: its playback's feed offers it (play.offers, as the feed's mappers read them).
     */
    JsonObject sportEventJson(Item item, String baseUrl) {
        JsonObject o = itemJson(item, baseUrl);
        Programme airing = airing(item.id);
        long now = System.currentTimeMillis();
        long start = airing != null ? airing.start : now + 3_600_000L;
        long endMillis = airing != null ? airing.end : start + item.minutes * 60_000L;
        o.addProperty("shortName", item.title);
        o.addProperty("status", now < start ? "UPCOMING" : now < endMillis ? "LIVE" : "ENDED");
        o.addProperty("league", item.description);
        o.addProperty("sport", item.genre);
        JsonArray genres = new JsonArray();
        genres.add(item.genre);
        o.add("genres", genres);
        JsonObject timing = new JsonObject();
        JsonObject startTime = new JsonObject();
        startTime.addProperty("millis", start);
        timing.add("start", startTime);
        JsonObject end = new JsonObject();
        end.addProperty("millis", endMillis);
        end.addProperty("label", (endMillis - start) / 60_000L + " min");
        timing.add("end", end);
        o.add("timing", timing);
        if (airing != null) {
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "SUBSCRIPTION");
            offer.addProperty("videoId", item.id);
            offer.addProperty("videoIdType", "MEDIA");
            offer.addProperty("watchMode", "LIVE");
            offer.addProperty("accessControl", "SUBSCRIPTION");
            offer.addProperty("availableFrom", start);
            offer.addProperty("availableUntil", endMillis);
            JsonArray offers = new JsonArray();
            offers.add(offer);
            JsonObject play = new JsonObject();
            play.add("offers", offers);
            JsonObject feed = new JsonObject();
            feed.add("play", play);
            o.getAsJsonObject("playback").add("feed", feed);
        }
        JsonObject relations = new JsonObject();
        relations.addProperty("id", item.id);
        // An event that a channel airs can be recorded: its capability group offers a single recording of it.
        if (airing != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", item.id);
            entry.addProperty("action", "NPVR_RECORD_SINGLE");
            entry.addProperty("contentType", "MEDIA");
            entry.addProperty("iconName", "record");
            entry.addProperty("iconColor", "#FFE5484D");
            entry.addProperty("label", "Record");
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject capability = new JsonObject();
            capability.addProperty("title", "Record");
            capability.addProperty("header", "Recording");
            capability.addProperty("iconName", "record");
            capability.addProperty("iconColor", "#FFE5484D");
            capability.add("entries", entries);
            JsonObject artworkRef = new JsonObject();
            artworkRef.add("capability", capability);
            JsonArray artworkRefs = new JsonArray();
            artworkRefs.add(artworkRef);
            relations.add("artworkRefs", artworkRefs);
        }
        o.add("relations", relations);
        JsonObject poster = new JsonObject();
        poster.addProperty("url", imageUrl(baseUrl, item.id));
        JsonObject images = new JsonObject();
        images.add("poster", poster);
        JsonObject artwork = new JsonObject();
        artwork.add("images", images);
        o.add("artwork", artwork);
        o.add("branding", new JsonObject());
        return o;
    }

    /** Where and how the item plays: the ticket the player asks the stand-in for. */
    /**
     * A showcase card of the item, in the shape fragment.ShowcasePanelX reads: its title and kind as the card's texts,
     * its image as both of the card's images, the item as the card's playable asset and media (a movie's playable has
     * the movie's playback feed, as the movie's details send it).
     */
    JsonObject showcaseCardJson(Item item, String baseUrl) {
        JsonObject card = new JsonObject();
        card.addProperty("id", "showcase-" + item.id);
        JsonObject title = new JsonObject();
        title.addProperty("text", item.title);
        card.add("title", title);
        card.addProperty("typeLabel", item.kind);
        JsonObject image = new JsonObject();
        image.addProperty("url", imageUrl(baseUrl, item.id));
        JsonObject images = new JsonObject();
        images.add("primary", image);
        images.add("secondary", image);
        card.add("images", images);
        JsonObject asset = new JsonObject();
        asset.addProperty("__typename", item.kind);
        asset.addProperty("id", item.id);
        JsonObject playable = new JsonObject();
        playable.add("asset", asset);
        if ("Movie".equals(item.kind)) {
            playable.add("playback", movieJson(item, baseUrl).getAsJsonObject("playback").get("detailPlayback"));
        }
        JsonObject media = new JsonObject();
        JsonObject kind = new JsonObject();
        kind.addProperty("title", item.title);
        media.add("Movie".equals(item.kind) ? "movie" : "series", kind);
        JsonObject content = new JsonObject();
        content.add("playable", playable);
        content.add("media", media);
        card.add("content", content);
        return card;
    }

    JsonObject playbackJson(Item item, String baseUrl) {
        JsonObject play = new JsonObject();
        play.addProperty("__typename", "Playback");
        play.addProperty("playbackId", item.id);
        play.addProperty("ticketUrl", baseUrl + "playback/v1/ticket/" + item.id);
        play.addProperty("manifestUrl", baseUrl + "playback/" + item.id + "/master.m3u8");
        play.addProperty("isLive", "Channel".equals(item.kind));
        return play;
    }

    JsonObject programmeJson(Programme p) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", "Program");
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("channelId", p.channelId);
        o.addProperty("startTime", p.start);
        o.addProperty("endTime", p.end);
        return o;
    }

    JsonObject profileJson(Profile p, String currentProfileId) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", "Profile");
        o.addProperty("id", p.id);
        o.addProperty("alias", p.alias);
        o.addProperty("ageGroup", p.ageGroup);
        o.addProperty("isCurrent", p.id.equals(currentProfileId));
        JsonObject avatar = new JsonObject();
        avatar.addProperty("__typename", "ProfileAvatar");
        avatar.addProperty("id", p.avatarId);
        o.add("avatar", avatar);
        return o;
    }

    /** The media a programme airs: the catalogue item of the same title, else the programme itself. */
    String mediaIdOf(Programme p) {
        for (Item item : items.values()) {
            if (item.title.equals(p.title)) return item.id;
        }
        return p.id;
    }

    /** The catalogue's channels, in catalogue order. */
    List<Item> channels() {
        List<Item> out = new ArrayList<>();
        for (Item item : items.values()) {
            if ("Channel".equals(item.kind)) out.add(item);
        }
        return out;
    }

    /** An item's image as the stand-in serves it (BackendStandIn: images/{id}.png). */
    static String imageUrl(String baseUrl, String id) {
        return baseUrl + "images/" + id + ".png";
    }

    /** The EPG service's guide: channel id -> its programmes (id, mediaId, title, start, end, catchUp, npvr). */
    JsonObject epgJson() {
        JsonObject epg = new JsonObject();
        for (Item channel : channels()) {
            JsonArray list = new JsonArray();
            for (Programme p : programmes) {
                if (!p.channelId.equals(channel.id)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("mediaId", mediaIdOf(p));
                o.addProperty("title", p.title);
                o.addProperty("start", p.start);
                o.addProperty("end", p.end);
                o.addProperty("catchUp", true);
                o.addProperty("npvr", true);
                list.add(o);
            }
            epg.add(channel.id, list);
        }
        return epg;
    }

    /** The EPG service's details of a programme's media (a catalogue item or a programme), or null. */
    JsonObject epgMediaJson(String mediaId) {
        Item item = items.get(mediaId);
        Programme programme = item == null ? programme(mediaId) : null;
        if (item == null && programme == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("mediaId", mediaId);
        o.addProperty("description", item != null ? item.description : programme.title);
        o.addProperty("genre", item != null && item.genre != null ? item.genre : "");
        if (item != null && item.year > 0) o.addProperty("yearProduction", String.valueOf(item.year));
        if (item != null && item.season > 0) o.addProperty("seasonEpisode", "S" + item.season + "E" + item.episode);
        String seriesId = item == null ? null : "Series".equals(item.kind) ? item.id : item.parentId;
        if (seriesId != null) o.addProperty("seriesId", seriesId);
        o.addProperty("isSeriesRecordable", seriesId != null);
        return o;
    }

    /** The user's channel line-up: each channel with its icons, order, playback keys and favourite flag. */
    JsonArray userChannelsJson(String baseUrl) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (Item channel : channels()) {
            order++;
            JsonObject o = new JsonObject();
            o.addProperty("id", channel.id);
            o.addProperty("name", channel.title);
            o.addProperty("iconUrl", imageUrl(baseUrl, channel.id));
            o.addProperty("iconUrlLarge", imageUrl(baseUrl, channel.id));
            o.addProperty("order", order);
            o.addProperty("channelNumber", order);
            o.addProperty("isRecordAndWatch", true);
            o.addProperty("isInEngagement", true);
            o.addProperty("accessControl", "SUBSCRIPTION");
            o.addProperty("videoId", channel.id);
            o.addProperty("videoIdType", "MEDIA_ID");
            o.addProperty("watchMode", "LIVE");
            o.addProperty("isFavorite", favouriteChannels.contains(channel.id));
            o.add("upgradeSubscriptionIds", new JsonArray());
            out.add(o);
        }
        return out;
    }

    /** Each channel's place in the line-up and favourite flag (channelId, order, isFavorite). */
    JsonArray channelFavouritesJson() {
        JsonArray out = new JsonArray();
        int order = 0;
        for (Item channel : channels()) {
            JsonObject o = new JsonObject();
            o.addProperty("channelId", channel.id);
            o.addProperty("order", ++order);
            o.addProperty("isFavorite", favouriteChannels.contains(channel.id));
            out.add(o);
        }
        return out;
    }

    /**
     * A recording of the programme as the recordings list reads it (RecordingAdapter): its header, recording
     * time (the channel and the programme's hours, UTC), the programme as its link, no details, capabilities.
     */
    void addRecordingFields(JsonObject recording, Programme p) {
        java.time.format.DateTimeFormatter hours = java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);
        Item channel = items.get(p.channelId);
        recording.addProperty("header", p.title);
        recording.addProperty("recordingTime", (channel == null ? p.channelId : channel.title) + ", "
                + hours.format(java.time.Instant.ofEpochMilli(p.start)) + "-" + hours.format(java.time.Instant.ofEpochMilli(p.end)));
        JsonObject link = new JsonObject();
        link.addProperty("__typename", "Program");
        link.addProperty("id", p.id);
        recording.add("link", link);
        recording.add("details", new JsonObject());
        recording.add("capabilities", new JsonArray());
    }

    /**
     * A channel as the player's channel metadata gives it: id, name, logos, and its programmes that air between
     * from and to (both inclusive; a programme airing at from when from equals to).
     */
    JsonObject channelMetadataJson(Item channel, long from, long to, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("active", true);
        o.addProperty("id", channel.id);
        o.addProperty("name", channel.title);
        o.addProperty("logoUrl", imageUrl(baseUrl, channel.id));
        o.addProperty("logoOnLightBackgroundUrl", imageUrl(baseUrl, channel.id));
        o.addProperty("noProgramsTitle", "No programmes");
        o.addProperty("recordAndWatch", false);
        JsonArray programs = new JsonArray();
        for (Programme p : programmes) {
            if (!p.channelId.equals(channel.id) || p.end <= from || p.start > to) continue;
            JsonObject program = programmeJson(p);
            program.addProperty("description", "");
            program.addProperty("descriptionLong", "");
            program.addProperty("canRecord", true);
            programs.add(program);
        }
        o.add("programs", programs);
        return o;
    }

    JsonArray programmesOf(String channelId) {
        JsonArray out = new JsonArray();
        for (Programme p : programmes) {
            if (p.channelId.equals(channelId)) out.add(programmeJson(p));
        }
        return out;
    }
}
