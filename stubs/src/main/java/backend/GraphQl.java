package backend;

/*
 * Part of the stand-in for the app maker's backend (see BackendStandIn): its GraphQL endpoint.
 * The app sends Apollo 3 operations as POST JSON {operationName, variables,
 * extensions.persistedQuery.sha256Hash}; the stand-in holds no schema and answers each operation
 * by its name, from the catalogue and the variables, in the response shape that the operation's
 * own response adapters (app/graphql/adapter) read.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class GraphQl {
    private final Catalogue catalogue;
    /** Run after a favourite channel was added or removed (the stand-in pushes FAVORITE_CHANNELS). */
    Runnable favouritesChanged = () -> { };

    GraphQl(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * Answers one operation. userId is the logged-in user (null without a valid access token),
     * profileId the profile the request names (X-Profile header), baseUrl the stand-in's address.
     */
    JsonObject answer(JsonObject request, String userId, String profileId, String baseUrl) {
        // The persisted-query hash and any query text go unread, and the operation is picked by
        // name alone, so a request never gets PersistedQueryNotFound, unlike an Apollo server
        // using automatic persisted queries, which answers with that error when it does not hold
        // the hash.
        String name = string(request, "operationName");
        JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        if (name == null) return error("operationName is missing", "BAD_REQUEST");
        JsonObject data = new JsonObject();
        switch (name) {
            case "MainMenu": {
                // MainMenuAdapter -> MenuItemsAdapter: {mainMenu: {items: [{name, link3: {__typename, id}}]}}.
                JsonArray items = new JsonArray();
                for (java.util.Map.Entry<String, String> entry : catalogue.menu.entrySet()) {
                    JsonObject link = new JsonObject();
                    link.addProperty("__typename", "PageLink");
                    link.addProperty("id", entry.getValue());
                    JsonObject item = new JsonObject();
                    item.addProperty("name", entry.getKey());
                    item.add("link3", link);
                    items.add(item);
                }
                JsonObject mainMenu = new JsonObject();
                mainMenu.add("items", items);
                data.add("mainMenu", mainMenu);
                break;
            }
            case "getMediaTypeFromMediaId": {
                // MediaWrapperAdapter2 -> MediaItemAdapter3: {media: {__typename}}, the type picks the fragment.
                Catalogue.Item item = catalogue.item(string(vars, "mediaId"), null);
                if (item == null) return notFound("media", string(vars, "mediaId"));
                JsonObject media = new JsonObject();
                media.addProperty("__typename", item.kind);
                media.addProperty("id", item.id);
                data.add("media", media);
                break;
            }
            case "getMovie":
            case "getGraphMovieOfflineData": {
                // getMovie: MovieAdapter -> TypenamedFragmentAdapter -> MovieDetailsItemAdapter (the MovieNode fields);
                // it sends the id as "id", the offline-data query as "movieId".
                String id = first(vars, "movieId", "id");
                Catalogue.Item item = catalogue.item(id, "Movie");
                if (item == null) return notFound("movie", id);
                data.add("movie", "getMovie".equals(name) ? catalogue.movieJson(item, baseUrl) : catalogue.offlineDataJson(item, baseUrl));
                break;
            }
            case "getGraphEpisodeOfflineData": {
                String id = first(vars, "episodeId", "id");
                Catalogue.Item item = catalogue.item(id, "Episode");
                if (item == null) return notFound("episode", id);
                data.add("episode", catalogue.itemJson(item, baseUrl));
                break;
            }
            case "getMobileSeries": {
                String id = first(vars, "id", "seriesId");
                Catalogue.Item item = catalogue.item(id, "Series");
                if (item == null) return notFound("series", id);
                data.add("series", series(item, baseUrl));
                break;
            }
            case "Panel": {
                // The panel query (app.graphql.PanelQuery): one page of a collection panel's posters, {panel: {content:
                // {__typename, id, title, items, pageInfo}}}, from the input's offset, at most its limit. A season's panel
                // (the getMobileSeries answer's panelId, "<series id>-season-<n>") holds that season's episodes in order.
                String panelId = string(vars, "panelId");
                int cut = panelId == null ? -1 : panelId.lastIndexOf("-season-");
                Catalogue.Item series = cut < 0 ? null : catalogue.item(panelId.substring(0, cut), "Series");
                if (series == null) return notFound("panel", panelId);
                int seasonNumber = Integer.parseInt(panelId.substring(cut + "-season-".length()));
                List<Catalogue.Item> episodes = new ArrayList<>();
                for (Catalogue.Item episode : catalogue.children(series.id)) {
                    if (episode.season == seasonNumber) episodes.add(episode);
                }
                JsonObject input = object(vars, "input");
                int offset = input.has("offset") && !input.get("offset").isJsonNull() ? input.get("offset").getAsInt() : 0;
                int limit = input.has("limit") ? input.get("limit").getAsInt() : episodes.size();
                int end = Math.min(episodes.size(), offset + limit);
                JsonArray items = new JsonArray();
                for (int i = offset; i < end; i++) items.add(catalogue.itemJson(episodes.get(i), baseUrl));
                JsonObject pageInfo = new JsonObject();
                pageInfo.addProperty("totalCount", episodes.size());
                pageInfo.addProperty("previousItems", Math.min(offset, episodes.size()));
                pageInfo.addProperty("nextItems", Math.max(0, episodes.size() - end));
                JsonObject content = new JsonObject();
                content.addProperty("__typename", "PosterListPanel");
                content.addProperty("id", panelId);
                content.addProperty("title", "Season " + seasonNumber);
                content.add("items", items);
                content.add("pageInfo", pageInfo);
                JsonObject panel = new JsonObject();
                panel.add("content", content);
                data.add("panel", panel);
                break;
            }
            case "GetSportDetails": {
                String id = first(vars, "id", "sportEventId");
                Catalogue.Item item = catalogue.item(id, "SportEvent");
                if (item == null) return notFound("sportEvent", id);
                data.add("sportEvent", catalogue.sportEventJson(item, baseUrl));
                break;
            }
            case "getDownloadPlayback": {
                // MediaWrapperAdapter -> VideoItemAdapter: {media: {__typename, ...}}; downloads are movies and episodes.
                String id = string(vars, "id");
                Catalogue.Item item = catalogue.item(id, null);
                if (item == null || !("Movie".equals(item.kind) || "Episode".equals(item.kind))) return notFound("media", id);
                JsonObject media = new JsonObject();
                media.addProperty("__typename", item.kind);
                media.addProperty("id", item.id);
                media.add("playback", catalogue.playbackJson(item, baseUrl));
                data.add("media", media);
                break;
            }
            case "getChannelPlayback": {
                // ChannelAdapter2 -> ChannelPlaybackAdapter: {channel: {playback: ...}}.
                String id = string(vars, "channelId");
                Catalogue.Item item = catalogue.item(id, "Channel");
                if (item == null) return notFound("channel", id);
                JsonObject channel = catalogue.itemJson(item, baseUrl);
                channel.add("programs", catalogue.programmesOf(item.id));
                data.add("channel", channel);
                break;
            }
            case "ChannelsRequest": {
                // The player's channel metadata (app.channels.ChannelRepository): the asked channels, each with its
                // programmes between from and to; one page.
                JsonArray found = new JsonArray();
                JsonArray ids = vars.has("channelIds") ? vars.getAsJsonArray("channelIds") : new JsonArray();
                for (JsonElement id : ids) {
                    Catalogue.Item item = catalogue.item(id.getAsString(), "Channel");
                    if (item == null) continue;
                    JsonObject entry = new JsonObject();
                    entry.add("channelMetadata", catalogue.channelMetadataJson(item, vars.get("from").getAsLong(), vars.get("to").getAsLong(), baseUrl));
                    found.add(entry);
                }
                JsonObject pageInfo = new JsonObject();
                pageInfo.addProperty("hasNext", false);
                pageInfo.addProperty("page", vars.has("page") ? vars.get("page").getAsInt() + 1 : 1);
                JsonObject channels = new JsonObject();
                channels.add("found", found);
                channels.add("pageInfo", pageInfo);
                data.add("channels", channels);
                break;
            }
            case "MediaSpecsRequest": {
                // The player's metadata of a media it plays (app.channels.ChannelRepository.fetchMediaSpec): a
                // catalogue item as the media shape (mediaData2): id, title, duration and image; no channel stream
                // or episode group of its own.
                String id = string(vars, "id");
                Catalogue.Item item = catalogue.item(id, null);
                if (item == null || "Channel".equals(item.kind) || "Series".equals(item.kind)) return notFound("media", id);
                JsonObject duration = new JsonObject();
                duration.addProperty("seconds", item.minutes * 60L);
                JsonObject image = new JsonObject();
                image.addProperty("url", Catalogue.imageUrl(baseUrl, item.id));
                JsonObject imageInfo = new JsonObject();
                imageInfo.add("image", image);
                JsonObject mediaData = new JsonObject();
                mediaData.addProperty("id", item.id);
                mediaData.addProperty("title", item.title);
                mediaData.add("duration", duration);
                mediaData.add("imageInfo", imageInfo);
                JsonObject media = new JsonObject();
                media.add("mediaData2", mediaData);
                data.add("media", media);
                break;
            }
            case "getRecordingsListPageContent": {
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonObject page = new JsonObject();
                page.addProperty("__typename", "RecordingsListPageContent");
                JsonArray list = new JsonArray();
                for (String programmeId : catalogue.recordings.keySet()) {
                    Catalogue.Programme programme = catalogue.programme(programmeId);
                    JsonObject recording = catalogue.programmeJson(programme);
                    recording.addProperty("recordingType", catalogue.recordings.get(programmeId));
                    catalogue.addRecordingFields(recording, programme);
                    list.add(recording);
                }
                // The config's offset and limit pick the page of the list; totalCount counts them all.
                JsonObject config = object(vars, "config");
                int offset = config.has("offset") && !config.get("offset").isJsonNull() ? config.get("offset").getAsInt() : 0;
                int limit = config.has("limit") ? config.get("limit").getAsInt() : list.size();
                JsonArray pageItems = new JsonArray();
                for (int i = offset; i < Math.min(list.size(), offset + limit); i++) pageItems.add(list.get(i));
                page.add("items", pageItems);
                page.addProperty("totalCount", list.size());
                data.add("recordingsListPageContent", page);
                break;
            }
            case "getRecordingsListPage": {
                // RecordingsPageAdapter -> MenuSectionAdapter: {recordingsListPage: {subMenu: [{id, text}], slots}};
                // one tab, the user's recordings (the page content id getRecordingsListPageContent lists).
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonObject tab = new JsonObject();
                tab.addProperty("id", "recordings");
                tab.addProperty("text", "All recordings");
                JsonArray subMenu = new JsonArray();
                subMenu.add(tab);
                JsonObject page = new JsonObject();
                page.add("subMenu", subMenu);
                page.add("slots", com.google.gson.JsonNull.INSTANCE);
                data.add("recordingsListPage", page);
                break;
            }
            case "DeleteRecording": {
                // DeleteRecordingWrapperAdapter -> DeleteRecordingResultAdapter: {deleteRecording2: {__typename,
                // code and message (DeleteRecordingResultError)}}.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                String id = string(vars, "recordingId");
                JsonObject result = new JsonObject();
                if (id != null && catalogue.recordings.remove(id) != null) {
                    result.addProperty("__typename", "DeleteRecordingResultOk");
                } else {
                    result.addProperty("__typename", "DeleteRecordingResultError");
                    result.addProperty("code", "RECORDING_NOT_FOUND");
                    result.addProperty("message", "No such recording: " + id);
                }
                data.add("deleteRecording2", result);
                break;
            }
            case "ScheduleRecording": {
                // ScheduleRecordingAdapter -> ScheduleAdapter: {scheduleRecording: {media: {__typename, ...}, scheduleRecordingMessage: {text}}};
                // the media is the catalogue item the programme airs (same title), else the programme itself.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                String id = string(vars, "recordingId");
                Catalogue.Programme programme = catalogue.programme(id);
                // A catalogue item's id (the detail page records the item it shows) stands for the programme airing it.
                if (programme == null) programme = catalogue.airing(id);
                if (programme == null) return error("recording " + id + " not found", "RECORDING_NOT_FOUND");
                String type = string(vars, "recordingType");
                catalogue.recordings.put(programme.id, type == null ? "SINGLE" : type);
                JsonObject media = new JsonObject();
                media.addProperty("__typename", "Program");
                media.addProperty("id", programme.id);
                for (Catalogue.Item item : catalogue.items.values()) {
                    if (item.title.equals(programme.title)) {
                        media.addProperty("__typename", item.kind);
                        media.addProperty("id", item.id);
                    }
                }
                JsonObject message = new JsonObject();
                message.addProperty("text", "Recording scheduled: " + programme.title);
                JsonObject result = new JsonObject();
                result.add("media", media);
                result.add("scheduleRecordingMessage", message);
                data.add("scheduleRecording", result);
                break;
            }
            case "createProfile": {
                // CreateProfileMutationAdapter -> CreateProfileResultAdapter: the __typename picks Ok or an error with a code.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonObject input = object(vars, "profile");
                JsonObject result = new JsonObject();
                if (catalogue.profiles.size() >= Catalogue.MAX_PROFILES) {
                    result.addProperty("__typename", "CreateProfileResultMaxNumberOfProfilesError");
                    result.addProperty("code", "MAX_NUMBER_OF_PROFILES");
                } else {
                    String ageGroup = string(input, "ageGroup");
                    Catalogue.Profile profile = new Catalogue.Profile("profile-" + (catalogue.profiles.size() + 1) + "-" + System.nanoTime() % 10000,
                            string(input, "alias"), string(input, "avatarId"), ageGroup == null ? "ADULT" : ageGroup);
                    catalogue.profiles.add(profile);
                    result.addProperty("__typename", "CreateProfileResultOk");
                    result.add("profile", catalogue.profileJson(profile, profileId));
                }
                data.add("createProfile", result);
                break;
            }
            case "updateProfile": {
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonObject input = object(vars, "profile");
                Catalogue.Profile profile = catalogue.profile(string(input, "id"));
                JsonObject result = new JsonObject();
                if (profile == null) {
                    result.addProperty("__typename", "UpdateProfileResultProfileDoesNotExistError");
                    result.addProperty("code", "PROFILE_DOES_NOT_EXIST");
                } else {
                    if (string(input, "alias") != null) profile.alias = string(input, "alias");
                    if (string(input, "avatarId") != null) profile.avatarId = string(input, "avatarId");
                    result.addProperty("__typename", "UpdateProfileResultOk");
                    result.add("profile", catalogue.profileJson(profile, profileId));
                }
                data.add("updateProfile", result);
                break;
            }
            case "Profiles": {
                // UserFieldAdapter -> AccountAdapter -> ProfileAdapter3: {user: {name, profiles: [{id, alias, ageGroup,
                // isCurrent, avatar: {__typename, id}}]}}; the current profile is the request's (X-Profile), else the session's.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonArray list = new JsonArray();
                for (Catalogue.Profile profile : catalogue.profiles) {
                    list.add(catalogue.profileJson(profile, profileId != null ? profileId : catalogue.currentProfileId));
                }
                JsonObject user = new JsonObject();
                user.addProperty("name", catalogue.firstName + " " + catalogue.lastName);
                user.add("profiles", list);
                data.add("user", user);
                break;
            }
            case "deleteProfile": {
                // DeleteProfileAdapter -> DeleteProfileResultAdapter: Ok carries the deleted flag; the session's current
                // profile can't be deleted.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                Catalogue.Profile profile = catalogue.profile(string(vars, "profileId"));
                JsonObject result = new JsonObject();
                if (profile == null) {
                    result.addProperty("__typename", "DeleteProfileResultGeneralError");
                    result.addProperty("code", "PROFILE_DOES_NOT_EXIST");
                } else if (profile.id.equals(catalogue.currentProfileId)) {
                    result.addProperty("__typename", "DeleteProfileResultCannotDeleteActiveProfileError");
                    result.addProperty("code", "CANNOT_DELETE_ACTIVE_PROFILE");
                } else {
                    catalogue.profiles.remove(profile);
                    result.addProperty("__typename", "DeleteProfileResultOk");
                    result.addProperty("deleted", true);
                }
                data.add("deleteProfile", result);
                break;
            }
            case "assumeProfile": {
                // AssumeProfileAdapter -> ProfileResultAdapter: Ok carries a profile token; with the child lock on (a PIN
                // at index "1"), leaving a kids profile for one that is not needs that PIN as pinCode, else the answer is
                // AssumeProfileResultWrongPinCodeError. The profile assumed becomes the session's current profile.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                Catalogue.Profile profile = catalogue.profile(string(vars, "profileId"));
                JsonObject result = new JsonObject();
                Catalogue.Profile current = catalogue.profile(catalogue.currentProfileId);
                String lockPin = catalogue.pins.get("1");
                boolean locked = lockPin != null && current != null && Catalogue.isKids(current) && profile != null && !Catalogue.isKids(profile);
                if (profile == null) {
                    result.addProperty("__typename", "AssumeProfileResultGeneralError");
                    result.addProperty("code", "PROFILE_DOES_NOT_EXIST");
                } else if (locked && !lockPin.equals(string(vars, "pinCode"))) {
                    result.addProperty("__typename", "AssumeProfileResultWrongPinCodeError");
                    result.addProperty("code", "WRONG_PIN_CODE");
                } else {
                    catalogue.currentProfileId = profile.id;
                    result.addProperty("__typename", "AssumeProfileResultOk");
                    result.addProperty("profileToken", "profile-token-" + profile.id);
                }
                data.add("assumeProfile", result);
                break;
            }
            case "ChildLock": {
                // UserAdapter2 -> ChildLockAdapter: {user: {childLock: {enabled}}}; the child lock is on while it has a PIN
                // (index "1").
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonObject childLock = new JsonObject();
                childLock.addProperty("enabled", catalogue.pins.containsKey("1"));
                JsonObject user = new JsonObject();
                user.add("childLock", childLock);
                data.add("user", user);
                break;
            }
            case "UpdateChildLock": {
                // UpdateChildLockAdapter -> ChildLockResultAdapter: turning the lock on takes a four-digit pinCode (else
                // UpdateChildLockResultMalformedPinCodeError), turning it off takes none (else
                // UpdateChildLockResultNoPinCodeAllowedError); Ok carries the lock's enabled flag.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                boolean enabled = vars.has("enabled") && vars.get("enabled").getAsBoolean();
                String pinCode = string(vars, "pinCode");
                JsonObject result = new JsonObject();
                if (enabled && (pinCode == null || !pinCode.matches("\\d{4}"))) {
                    result.addProperty("__typename", "UpdateChildLockResultMalformedPinCodeError");
                    result.addProperty("code", "MALFORMED_PIN_CODE");
                } else if (!enabled && pinCode != null) {
                    result.addProperty("__typename", "UpdateChildLockResultNoPinCodeAllowedError");
                    result.addProperty("code", "NO_PIN_CODE_ALLOWED");
                } else {
                    if (enabled) catalogue.pins.put("1", pinCode);
                    else catalogue.pins.remove("1");
                    result.addProperty("__typename", "UpdateChildLockResultOk");
                    result.addProperty("enabled", enabled);
                }
                data.add("updateChildLock", result);
                break;
            }
            case "Page": {
                // PageAdapter -> PageContentAdapter: {page: {pagePanels: {panels: [...]}, empty, analytics: {page_name}}};
                // each panel goes through PanelAdapter2 (the panel union, read by its __typename). The pages are the
                // main menu's and the tab pages; an unknown id is page: null with an error. The live sports page's panel
                // holds the sport events ("Live now"), the others' the movies and series ("Popular").
                String pageId = string(vars, "pageId");
                if (pageId == null || !(catalogue.menu.containsValue(pageId) || catalogue.tabPages.contains(pageId))) return notFound("page", pageId);
                boolean liveSports = "livesports".equals(pageId);
                JsonArray panels = new JsonArray();
                JsonArray items = new JsonArray();
                for (Catalogue.Item item : catalogue.items.values()) {
                    boolean shown = liveSports ? "SportEvent".equals(item.kind) : "Movie".equals(item.kind) || "Series".equals(item.kind);
                    if (item.parentId == null && shown) items.add(catalogue.itemJson(item, baseUrl));
                }
                if ("welcome-page".equals(pageId)) {
                    // The start page opens with the showcase carousel (ShowcasePanelXAdapter, read by the showcase mapper
                    // app.ui.buildPageItems): one card a movie or series of its poster row.
                    JsonArray cards = new JsonArray();
                    for (JsonElement item : items) {
                        Catalogue.Item shown = catalogue.item(item.getAsJsonObject().get("id").getAsString(), null);
                        cards.add(catalogue.showcaseCardJson(shown, baseUrl));
                    }
                    JsonObject showcase = new JsonObject();
                    showcase.addProperty("__typename", "ShowcasePanelX");
                    showcase.addProperty("id", pageId + "-showcase");
                    JsonObject meta = new JsonObject();
                    meta.addProperty("panelId", pageId + "-showcase");
                    showcase.add("meta", meta);
                    JsonObject body = new JsonObject();
                    body.add("cards", cards);
                    showcase.add("body", body);
                    panels.add(showcase);
                    // It also holds a channels panel (the channels' line-up, ChannelsPanelX) and a single-feature panel
                    // (the first card's item, SingleFeaturePanelX), which the app reads but does not show (their
                    // mappers and renderers are out, left-out.txt).
                    JsonArray sections = new JsonArray();
                    for (Catalogue.Item item : catalogue.channels()) {
                        JsonObject section = new JsonObject();
                        section.addProperty("id", item.id);
                        section.addProperty("title", item.title);
                        sections.add(section);
                    }
                    JsonObject sectionList = new JsonObject();
                    sectionList.add("sections", sections);
                    JsonObject pageMeta = new JsonObject();
                    pageMeta.addProperty("id", pageId + "-channels");
                    JsonObject channels = new JsonObject();
                    channels.addProperty("__typename", "ChannelsPanelX");
                    channels.addProperty("id", pageId + "-channels");
                    channels.addProperty("title", "Channels");
                    channels.add("pageMeta", pageMeta);
                    channels.add("sectionList", sectionList);
                    panels.add(channels);
                    JsonObject feature = new JsonObject();
                    feature.addProperty("__typename", "SingleFeaturePanelX");
                    feature.addProperty("id", pageId + "-feature");
                    feature.addProperty("name", "Featured");
                    JsonObject featureMeta = new JsonObject();
                    featureMeta.addProperty("panelId", pageId + "-feature");
                    feature.add("meta", featureMeta);
                    feature.add("content", cards.get(0).getAsJsonObject().getAsJsonObject("content"));
                    panels.add(feature);
                }
                JsonObject panel = new JsonObject();
                panel.addProperty("__typename", "PosterListPanel");
                panel.addProperty("id", pageId + "-posters");
                panel.addProperty("title", liveSports ? "Live now" : "Popular");
                panel.add("items", items);
                panels.add(panel);
                JsonObject pagePanels = new JsonObject();
                pagePanels.add("panels", panels);
                JsonObject empty = new JsonObject();
                empty.addProperty("__typename", "PageEmptyState");
                empty.addProperty("heading", "Nothing here yet");
                empty.addProperty("text", "Come back later");
                JsonObject analytics = new JsonObject();
                analytics.addProperty("page_name", pageId);
                JsonObject page = new JsonObject();
                page.add("pagePanels", pagePanels);
                page.add("empty", empty);
                page.add("analytics", analytics);
                data.add("page", page);
                break;
            }
            case "SportEventList": {
                // SportEventListAdapter -> DatesContentAdapter: {sportEventList: {dates: [{__typename, title, date}],
                // content: {genres: [{__typename, key, genre, title, count}], sections: [{__typename, id, title,
                // events: [{id, title, league, type, promoLabel, startTime, start, end}]}]}}}, variables {input: {date,
                // genres?, onlyInSubscription?}}. The schedule pages from two days before the date to four after it; a
                // day's events are the sport channel's matches and competitions of that day, one section per sport,
                // narrowed to the genres asked for (every genre keeps its count); the account's subscription holds them all.
                JsonObject input = object(vars, "input");
                String date = string(input, "date");
                if (date == null) return error("input.date is missing", "BAD_REQUEST");
                java.time.LocalDate day = java.time.LocalDate.parse(date);
                java.util.Set<String> wanted = new java.util.HashSet<>();
                if (input.has("genres") && input.get("genres").isJsonArray()) {
                    for (JsonElement genre : input.getAsJsonArray("genres")) wanted.add(genre.getAsString());
                }
                JsonArray dates = new JsonArray();
                for (int offset = -2; offset <= 4; offset++) {
                    java.time.LocalDate d = day.plusDays(offset);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("__typename", "SportEventListDate");
                    entry.addProperty("title", d.format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", java.util.Locale.ENGLISH)));
                    entry.addProperty("date", d.toString());
                    dates.add(entry);
                }
                long from = day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
                long to = from + 24L * 3600_000L;
                java.util.Map<String, JsonArray> eventsByGenre = new java.util.LinkedHashMap<>();
                for (Catalogue.Programme programme : catalogue.programmes) {
                    String[] sport = Catalogue.SPORTS.get(programme.title);
                    if (sport == null || programme.start < from || programme.start >= to) continue;
                    JsonObject event = new JsonObject();
                    // The event the programme airs (the catalogue's item of its title), which GetSportDetails answers.
                    event.addProperty("id", catalogue.mediaIdOf(programme));
                    event.addProperty("title", programme.title);
                    event.addProperty("league", sport[2]);
                    event.addProperty("type", sport[1]);
                    event.addProperty("promoLabel", "");
                    event.addProperty("startTime", java.time.Instant.ofEpochMilli(programme.start).toString());
                    event.addProperty("start", programme.start);
                    event.addProperty("end", programme.end);
                    eventsByGenre.computeIfAbsent(sport[0], k -> new JsonArray()).add(event);
                }
                JsonArray genres = new JsonArray();
                JsonArray sections = new JsonArray();
                for (java.util.Map.Entry<String, JsonArray> entry : eventsByGenre.entrySet()) {
                    String title = entry.getValue().get(0).getAsJsonObject().get("type").getAsString();
                    JsonObject genre = new JsonObject();
                    genre.addProperty("__typename", "SportGenre");
                    genre.addProperty("key", entry.getKey());
                    genre.addProperty("genre", entry.getKey());
                    genre.addProperty("title", title);
                    genre.addProperty("count", entry.getValue().size());
                    genres.add(genre);
                    if (!wanted.isEmpty() && !wanted.contains(entry.getKey())) continue;
                    JsonObject section = new JsonObject();
                    section.addProperty("__typename", "SportEventListSection");
                    section.addProperty("id", date + "-" + entry.getKey());
                    section.addProperty("title", title);
                    section.add("events", entry.getValue());
                    sections.add(section);
                }
                JsonObject content = new JsonObject();
                content.add("genres", genres);
                content.add("sections", sections);
                JsonObject list = new JsonObject();
                list.add("dates", dates);
                list.add("content", content);
                data.add("sportEventList", list);
                break;
            }
            case "AddToMyList2":
            case "RemoveFromMyList2": {
                // TypedObjectAdapter / RemoveFromMyListDataAdapter: {addToMyList2|removeFromMyList2: {__typename[, code]}},
                // variables {input: {id, type: "MEDIA"|"SERIES"}}. An unknown id is the union's general error.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                boolean add = name.equals("AddToMyList2");
                JsonObject input = object(vars, "input");
                String id = string(input, "id");
                JsonObject result = new JsonObject();
                if (catalogue.item(id, null) == null) {
                    result.addProperty("__typename", add ? "AddToMyListResultGeneralError" : "RemoveFromMyListResultGeneralError");
                    result.addProperty("code", "CONTENT_NOT_FOUND");
                } else {
                    if (add) catalogue.myList.add(id); else catalogue.myList.remove(id);
                    result.addProperty("__typename", add ? "AddToMyListResultSuccess" : "RemoveFromMyListResultSuccess");
                }
                data.add(add ? "addToMyList2" : "removeFromMyList2", result);
                break;
            }
            case "AddChannelToFavorites":
            case "RemoveChannelFromFavorites": {
                // AddToFavoriteChannelListAdapter / RemoveFromFavoriteAdapter: {addToFavoriteChannelList |
                // removeFromFavoriteChannelList: {__typename, channelId (Ok) | message (GeneralError)}}.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                boolean adding = "AddChannelToFavorites".equals(name);
                String prefix = adding ? "AddToUserChannelListResult" : "RemoveFromUserChannelListResult";
                String id = string(vars, "channelId");
                JsonObject result = new JsonObject();
                if (id == null || catalogue.item(id, "Channel") == null) {
                    result.addProperty("__typename", prefix + "GeneralError");
                    result.addProperty("message", "No such channel: " + id);
                } else if (adding ? !catalogue.favouriteChannels.add(id) : !catalogue.favouriteChannels.remove(id)) {
                    result.addProperty("__typename", prefix + "GeneralError");
                    result.addProperty("message", adding ? "Channel is already a favourite" : "Channel is not a favourite");
                } else {
                    result.addProperty("__typename", prefix + "Ok");
                    result.addProperty("channelId", id);
                    favouritesChanged.run();
                }
                data.add(adding ? "addToFavoriteChannelList" : "removeFromFavoriteChannelList", result);
                break;
            }
            case "Search": {
                // SearchAdapter -> PostersAdapter -> PosterItemAdapter: {search2: {posters: [{__typename, ...}]}}, the
                // posters of the movies, series and episodes whose title holds the query text (ignoring case).
                String query = string(vars, "query");
                if (query == null) return error("query is missing", "BAD_USER_INPUT");
                String needle = query.toLowerCase(java.util.Locale.ROOT);
                JsonArray posters = new JsonArray();
                for (Catalogue.Item item : catalogue.items.values()) {
                    if (("Movie".equals(item.kind) || "Series".equals(item.kind) || "Episode".equals(item.kind))
                            && item.title != null && item.title.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
                        posters.add(catalogue.itemJson(item, baseUrl));
                    }
                }
                JsonObject search2 = new JsonObject();
                search2.add("posters", posters);
                data.add("search2", search2);
                break;
            }
            case "Account": {
                // UserAdapter -> UserProfileAdapter -> SubscriptionsAdapter: {user: {name, email, subscriptions2:
                // {__typename: SubscriptionList, list: [{subscription: {name}}]}}}, the logged-in user's.
                if (userId == null) return error("Not logged in", "UNAUTHENTICATED");
                JsonArray list = new JsonArray();
                for (String subscription : catalogue.subscriptions) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("name", subscription);
                    JsonObject wrapper = new JsonObject();
                    wrapper.add("subscription", entry);
                    list.add(wrapper);
                }
                JsonObject subscriptions = new JsonObject();
                subscriptions.addProperty("__typename", "SubscriptionList");
                subscriptions.add("list", list);
                JsonObject user = new JsonObject();
                user.addProperty("name", catalogue.firstName + " " + catalogue.lastName);
                user.addProperty("email", catalogue.username);
                user.add("subscriptions2", subscriptions);
                data.add("user", user);
                break;
            }
            case "Messages": {
                // MessagesAdapter -> ItemListAdapter2 -> MessageItemAdapter: {messages: {items: [{content, id, url, filterPageIds, severity}]}}.
                JsonArray items = new JsonArray();
                for (String[] message : catalogue.messages) {
                    JsonObject item = new JsonObject();
                    item.addProperty("content", message[2]);
                    item.addProperty("id", message[0]);
                    item.add("url", com.google.gson.JsonNull.INSTANCE);
                    JsonArray pages = new JsonArray();
                    if (message[3] != null) for (String page : message[3].split(",")) pages.add(page);
                    item.add("filterPageIds", pages);
                    item.addProperty("severity", message[1]);
                    items.add(item);
                }
                JsonObject messages = new JsonObject();
                messages.add("items", items);
                data.add("messages", messages);
                break;
            }
            default:
                return error("Unknown operation " + name, "GRAPHQL_VALIDATION_FAILED");
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private JsonObject series(Catalogue.Item item, String baseUrl) {
        JsonObject series = catalogue.itemJson(item, baseUrl);
        JsonArray seasons = new JsonArray();
        JsonObject season = null;
        int current = 0;
        for (Catalogue.Item episode : catalogue.children(item.id)) {
            if (episode.season != current) {
                current = episode.season;
                season = new JsonObject();
                season.addProperty("__typename", "Season");
                season.addProperty("id", item.id + "-season-" + current);
                season.addProperty("title", "Season " + current);
                season.addProperty("seasonNumber", current);
                season.add("episodes", new JsonArray());
                seasons.add(season);
            }
            season.getAsJsonArray("episodes").add(catalogue.itemJson(episode, baseUrl));
        }
        series.add("seasons", seasons);
        series.addProperty("numberOfSeasons", seasons.size());
        // The series details the series mapper reads (SeriesDtoAdapter's required fields): each season as an
        // episodes item (its number, its episode count, the panel of its episodes), the series title, counters.
        JsonArray seasonItems = new JsonArray();
        for (JsonElement s : seasons) {
            JsonObject seasonObject = s.getAsJsonObject();
            JsonObject seasonItem = new JsonObject();
            seasonItem.addProperty("id", seasonObject.get("id").getAsString());
            JsonObject cast = new JsonObject();
            cast.addProperty("seasonNumber", seasonObject.get("seasonNumber").getAsInt());
            cast.addProperty("readableSeasonNumber", seasonObject.get("title").getAsString());
            seasonItem.add("cast", cast);
            JsonObject count = new JsonObject();
            count.addProperty("value", seasonObject.getAsJsonArray("episodes").size());
            seasonItem.add("number", count);
            seasonItem.addProperty("panelId", seasonObject.get("id").getAsString());
            seasonItems.add(seasonItem);
        }
        JsonObject episodes = new JsonObject();
        episodes.add("items", seasonItems);
        series.add("episodes", episodes);
        series.addProperty("flag", false);
        series.add("details", new JsonObject());
        JsonObject seriesTitle = new JsonObject();
        seriesTitle.addProperty("text", item.title);
        series.add("seriesTitle", seriesTitle);
        series.add("extras", new JsonObject());
        JsonObject counter = new JsonObject();
        counter.addProperty("count", 0);
        series.add("counter", counter);
        JsonObject showInfo = new JsonObject();
        showInfo.add("value", new JsonObject());
        series.add("showInfo", showInfo);
        series.add("titles", new JsonObject());
        return series;
    }

    /** An unknown id: the field is null and errors says why, as a GraphQL server answers it. */
    private static JsonObject notFound(String field, String id) {
        // The error made here carries only a message and an extensions code, with no path entry,
        // unlike the GraphQL specification, which asks for a path when an error belongs to a field
        // such as the one this method sets to null.
        JsonObject response = error(field + " " + id + " not found", "NOT_FOUND");
        JsonObject data = new JsonObject();
        data.add(field, com.google.gson.JsonNull.INSTANCE);
        response.add("data", data);
        return response;
    }

    static JsonObject error(String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject extensions = new JsonObject();
        extensions.addProperty("code", code);
        error.add("extensions", extensions);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.add("errors", errors);
        return response;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String first(JsonObject o, String a, String b) {
        String v = string(o, a);
        return v != null ? v : string(o, b);
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
