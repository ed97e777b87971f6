/*
 * Pairs a user-preferences object with a locale helper, storing both exactly as given with no null
 * checks.
 */
package app.player;

import locale.LocaleHelper;
import se.tv4.shared.core.user.UserPreferences;

public final class UserContext {
    public final LocaleHelper accountInfo;
    public final UserPreferences user;

    public UserContext(UserPreferences user, LocaleHelper accountInfo) {
        this.user = user;
        this.accountInfo = accountInfo;
    }
}
