/*
 * AppUtils subtype tagged "logout"; each call for extras returns a new empty Bundle, and its key
 * is an empty string.
 */
package session;

import android.os.Bundle;

import app.util.AppUtils;

public final class LogoutAction extends AppUtils {
    @Override
    public final String getTag() {
        return "logout";
    }

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final String getKey() {
        return "";
    }
}
