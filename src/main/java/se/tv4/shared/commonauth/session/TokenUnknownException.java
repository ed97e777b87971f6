/*
 * Checked exception with a required message; passing null throws from the parameter check.
 */
package se.tv4.shared.commonauth.session;

import app.util.AppUtils;

public final class TokenUnknownException extends Exception {

    public TokenUnknownException(String message) {
        super(message);
        AppUtils.checkParameterNotNull(message, "message");
    }
}
