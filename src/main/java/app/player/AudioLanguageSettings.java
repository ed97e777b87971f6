package app.player;

import locale.LocaleHelper;
import se.tv4.shared.core.user.UserPreferences;

/**
 * What the preferred audio language of a playback is read from: the stored user preference
 * (UserPreferencesStore.getPreferredAudioLanguage, with the phone's locale as fallback) and
 * the locale helper that knows the phone's locale.
 */
public final class AudioLanguageSettings {
    public final UserPreferences user;
    public final LocaleHelper localeSource;

    public AudioLanguageSettings(UserPreferences user, LocaleHelper localeSource) {
        this.user = user;
        this.localeSource = localeSource;
    }
}
