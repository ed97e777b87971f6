/*
 * Persists user settings in the private SharedPreferences file User_settings and serves them
 * through the user, player, sport filter, EPG and download interfaces. Plain getters read the file
 * on every call with a fixed default. Setters open a fresh editor and apply one change. Audio
 * description, closed captions and download-over-Wi-Fi are also held in MutableStateFlows seeded
 * from the file in the constructor. setAudioDescriptionEnabled and setClosedCaptionsEnabled push
 * new values into their flows. EPG channel button timestamps are kept as one JSON array string
 * that Gson writes and reads.
 */
package app.config3;

import kotlin.Unit;
import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.util.AppUtils;
import settings.EpgTimestampStore;
import settings.PlayerSettings;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import se.tv4.shared.core.user.AccessibilitySettings;
import se.tv4.shared.core.user.ProfileSettings;
import se.tv4.shared.core.user.SportFilterSettings;
import se.tv4.shared.core.user.UserPreferences;
import se.tv4.shared.core.user.UserState;

public final class UserPreferencesStore implements UserPreferences, SportFilterSettings, EpgTimestampStore, PlayerSettings, ProfileSettings, AccessibilitySettings, UserState, app.preferences.DownloadPreferences {
    public final Gson gson;
    public final SharedPreferences preferences;
    /**
     * Seeded from audio_description_settings in the constructor, then updated by
     * setAudioDescriptionEnabled after the stored value is written.
     */
    public final MutableStateFlow audioDescriptionEnabled;
    public final MutableStateFlow closedCaptionsEnabled;
    /**
     * Seeded from download_over_wifi in the constructor. isDownloadOverWifi reads this flow, not
     * the file.
     */
    public final MutableStateFlow downloadOverWifi;

    /**
     * Every write goes through here and gets its own editor. apply updates the in-memory values at
     * once and writes to disk in the background.
     */
    public final SharedPreferences.Editor openEditor() {
        SharedPreferences.Editor editor = this.preferences.edit();
        AppUtils.checkNotNullValue(editor, "preferences.edit()");
        return editor;
    }

    @Override
    public final void addEpgChannelButtonTimestamp() {
        // Epoch seconds, not milliseconds: 1000500 ms is stored as 1000.
        long timestamp = System.currentTimeMillis() / 1000;
        SharedPreferences.Editor editor = this.openEditor();
        Collection times = (Collection) this.getEpgChannelButtonTimestamps();
        // Appends the new time to the end of the current list, so [100] becomes [100,1000]. A
        // missing or unreadable value starts a new one-element array.
        ArrayList appended = new ArrayList<>(CollectionsKt.plus(times, timestamp));
        editor.putString("tv_channel_button_timestamps", this.gson.toJson(appended)).apply();
    }

    public final boolean isDownloadOverWifi() {
        return ((Boolean) this.downloadOverWifi.getValue()).booleanValue();
    }

    @Override
    public final void clearAllSportGenreFilters() {
        // Only the genre set is removed, so getSelectedSportGenreFilters returns an empty list
        // afterwards. The all-genres flag keeps its value.
        this.openEditor().remove("user_selected_individual_sport_filters").apply();
    }

    @Override
    public final List getEpgChannelButtonTimestamps() {
        String json = this.preferences.getString("tv_channel_button_timestamps", null);
        EmptyList empty = EmptyList.INSTANCE;
        // When nothing has been stored yet, the method returns the shared empty list.
        if (json == null) {
            return empty;
        }
        // The TypeToken carries the generic List type, so Gson builds Long elements and not its
        // default Double for JSON numbers.
        LongListTypeToken typeToken = new LongListTypeToken();
        try {
            Object fromJson = this.gson.fromJson(json, typeToken.getType());
            AppUtils.checkNotNullValue(fromJson, "gson.fromJson(json, type.type)");
            return (List) fromJson;
        } catch (final JsonParseException e) {
            Timber.e(e, "Failed to parse EPG timestamp JSON");
            return empty;
        }
    }

    @Override
    public final boolean getMuteTrailersEnabled() {
        // Defaults to true until the key is first written.
        return this.preferences.getBoolean("mute_button_enabled", true);
    }

    @Override
    public final boolean getOnlyAutoPlayTrailersOnWifi() {
        return this.preferences.getBoolean("only_auto_play_trailers_on_wifi", true);
    }

    @Override
    public final String getPreferredAudioLanguage(String phoneLocale) {
        AppUtils.checkNotNullParameter(phoneLocale, "phoneLocale");
        // Falls back to the caller's locale when no audio language has been saved, so the default
        // follows the device without being stored.
        return this.preferences.getString("audio_settings", phoneLocale);
    }

    @Override
    public final String getPreferredSubtitlesLanguage(String defaultLocale) {
        AppUtils.checkNotNullParameter(defaultLocale, "defaultLocale");

        return this.preferences.getString("subtitles_settings", defaultLocale);
    }

    @Override
    public final List getSelectedSportGenreFilters() {
        Set<String> selectedGenres = this.preferences.getStringSet("user_selected_individual_sport_filters", null);
        // The genres come from a stored set, so their order isn't kept. A null set, never written
        // or cleared, gives an empty list.
        return selectedGenres != null ? CollectionsKt.toList((Iterable) selectedGenres) : EmptyList.INSTANCE;
    }

    @Override
    public final boolean isAllSportGenresSelected() {
        // Defaults to true, so every genre counts as selected until this is set.
        return this.preferences.getBoolean("user_selected_all_sport_genres_filters", true);
    }

    @Override
    public final StateFlow isAudioDescriptionEnabled() {
        return this.audioDescriptionEnabled;
    }

    @Override
    public final boolean isKidProfile() {
        // Defaults to false until setKidProfile writes the key.
        return this.preferences.getBoolean("is_kid_profile", false);
    }

    @Override
    public final boolean isSportPackageFilterSet() {
        return this.preferences.getBoolean("user_selected_package_sport_filter", false);
    }

    @Override
    public final StateFlow isUseClosedCaptionsEnabled() {
        return this.closedCaptionsEnabled;
    }

    @Override
    public final void setAllSportGenresSelected(boolean enable) {
        this.openEditor().putBoolean("user_selected_all_sport_genres_filters", enable).apply();
    }

    @Override
    public final Object setAudioDescriptionEnabled(boolean enable, Continuation continuation) {
        this.openEditor().putBoolean("audio_description_settings", enable).apply();
        // The preference is written before the emit, so the file and the flow agree once this
        // returns. A StateFlow skips an emit equal to its current value.
        this.audioDescriptionEnabled.emit(enable, continuation);
        return Unit.INSTANCE;
    }

    @Override
    public final Object setClosedCaptionsEnabled(boolean enable, Continuation continuation) {
        this.openEditor().putBoolean("closed_captions_settings", enable).apply();

        // Same order as for audio description: persist first, then update the flow that
        // isUseClosedCaptionsEnabled returns.
        this.closedCaptionsEnabled.emit(enable, continuation);
        return Unit.INSTANCE;
    }

    @Override
    public final void setKidProfile(boolean enable) {
        this.openEditor().putBoolean("is_kid_profile", enable).apply();
    }

    @Override
    public final void setMuteTrailersEnabled(boolean enabled) {
        this.openEditor().putBoolean("mute_button_enabled", enabled).apply();
    }

    @Override
    public final void setOnlyAutoPlayTrailersOnWifi(boolean enabled) {
        this.openEditor().putBoolean("only_auto_play_trailers_on_wifi", enabled).apply();
    }

    @Override
    public final void setPreferredAudioLanguage(String languageLocale) {
        AppUtils.checkNotNullParameter(languageLocale, "languageLocale");
        this.openEditor().putString("audio_settings", languageLocale).apply();
    }

    @Override
    public final void setPreferredSubtitlesLanguage(String languageLocale) {
        AppUtils.checkNotNullParameter(languageLocale, "languageLocale");
        this.openEditor().putString("subtitles_settings", languageLocale).apply();
    }

    @Override
    public final void setSelectedSportGenreFilters(List values) {
        AppUtils.checkNotNullParameter(values, "values");
        // Converted to a set for storage, so duplicates collapse: football, tennis, football is
        // saved as two entries.
        this.openEditor().putStringSet("user_selected_individual_sport_filters", CollectionsKt.toSet((Iterable) values)).apply();
    }

    @Override
    public final void setSportPackageFilter(boolean enable) {
        this.openEditor().putBoolean("user_selected_package_sport_filter", enable).apply();
    }

    // Codes 1 to 4 map to themselves; any other code maps to 3
    public final int normalizeCode(int code) {
        // For example, 0 and 9 both come back as 3, the same as code 3 itself.
        return code != 1 ? (code != 2 ? (code != 3 ? (code != 4 ? 3 : 4) : 3) : 2) : 1;
    }

    public UserPreferencesStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("User_settings", 0);
        AppUtils.checkNotNullValue(sharedPreferences, "context.getSharedPrefere\u2026R_SETTINGS, MODE_PRIVATE)");
        this.gson = new Gson();
        this.preferences = sharedPreferences;
        // The flows start from the stored values and fall back to false, false and true when a key
        // is missing.
        this.audioDescriptionEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(sharedPreferences.getBoolean("audio_description_settings", false)));
        this.closedCaptionsEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.preferences.getBoolean("closed_captions_settings", false)));
        this.downloadOverWifi = StateFlowKt.MutableStateFlow(Boolean.valueOf(preferences.getBoolean("download_over_wifi", true)));
    }
}
