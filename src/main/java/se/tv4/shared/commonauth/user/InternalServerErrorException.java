/*
 * I/O exception with a required message and a cause, so any catch of IOException also catches it.
 */
package se.tv4.shared.commonauth.user;

import app.util.AppUtils;

import java.io.IOException;

public final class InternalServerErrorException extends IOException {

    public InternalServerErrorException(String msg, Throwable e) {
        super(msg, e);
        AppUtils.checkParameterNotNull(msg, "msg");
    }
}
