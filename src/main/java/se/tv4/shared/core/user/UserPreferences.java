/*
 * Playback preferences. Audio and subtitle languages are read with a caller default and set
 * directly, while the audio-description and closed-caption toggles are Flows with suspending
 * setters.
 */
package se.tv4.shared.core.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserPreferences {
    String getPreferredAudioLanguage(String defaultLanguage);

    String getPreferredSubtitlesLanguage(String defaultLanguage);

    Flow isAudioDescriptionEnabled();

    Flow isUseClosedCaptionsEnabled();

    Object setAudioDescriptionEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setClosedCaptionsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    void setPreferredAudioLanguage(String language);

    void setPreferredSubtitlesLanguage(String language);
}
