package se.tv4.shared.core.user;

import android.content.Context;

/**
 * The signed-in user's state as the hosts and repositories read it. The profile flag is stored
 * with the user's settings (app/config3/UserPreferencesStore, key "is_kid_profile"); the session
 * (app/session2/UserSessionManager) ends it on logout.
 */
public interface UserState {

    /** Whether the active profile is a kids profile; NavigationActivity then hands over to KidsNavigationActivity. */
    boolean isKidProfile();

    /**
     * Ends the user's session. A state that holds only stored settings has no session of its own
     * to end, so it does nothing here; the session manager overrides this.
     */
    default void logout(Context context) {
    }
}
