package se.tv4.shared.core.user;

import W9.w_2;

/**
 * The language getters take a default. Only the two enabled setters suspend with a continuation.
 */
public interface UserPreferences {
    String getPreferredAudioLanguage(String defaultLanguage);

    String getPreferredSubtitlesLanguage(String defaultLanguage);

    za.l_2 isAudioDescriptionEnabled();

    za.l_2 isUseClosedCaptionsEnabled();

    Object setAudioDescriptionEnabled(boolean enabled, aa.e_2<? super w_2> continuation);

    Object setClosedCaptionsEnabled(boolean enabled, aa.e_2<? super w_2> continuation);

    void setPreferredAudioLanguage(String language);

    void setPreferredSubtitlesLanguage(String language);
}
