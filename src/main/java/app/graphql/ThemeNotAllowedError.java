/*
 * Immutable value holder for an error that carries a single code string, equal when the codes
 * match.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class ThemeNotAllowedError {

    public final String code;

    public ThemeNotAllowedError(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeNotAllowedError)) {
            return false;
        }
        ThemeNotAllowedError onCreateProfileResultThemeNotAllowedError = (ThemeNotAllowedError) obj;
        if (!AppUtils.objectsEqual(this.code, onCreateProfileResultThemeNotAllowedError.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the code directly, so hashing needs a non-null code.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is OnCreateProfileResultThemeNotAllowedError rather than the class name,
        // so printed output shows that label.
        return ComposeNodeUtils.appendString(new StringBuilder("OnCreateProfileResultThemeNotAllowedError(code="), this.code, ")");
    }
}
