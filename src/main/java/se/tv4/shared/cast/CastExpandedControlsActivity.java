package se.tv4.shared.cast;

import se.dalnodex.player.cast.UnifiedSenderExpandedControlsActivity;

/**
 * The app's expanded cast controls (the player SDK's controls activity is abstract): the mini
 * controller opens it by its action, and it closes when casting stops.
 */
public final class CastExpandedControlsActivity extends UnifiedSenderExpandedControlsActivity {
}
