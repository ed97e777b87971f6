package se.tv4.shared.core.user;

import kotlinx.coroutines.flow.Flow;

/**
 * The accessibility choices the player reads: audio description and closed captions, each a
 * flow of its current value.
 */
public interface AccessibilitySettings {
    Flow isAudioDescriptionEnabled();

    Flow isUseClosedCaptionsEnabled();
}
