/*
 * Immutable error payload of code, message and reference. The first two satisfy ErrorInfo, and the
 * third has its own getter. @Keep stops code shrinking from removing or renaming the class.
 */
package se.tv4.shared.core.model;

import app.result.ErrorInfo;

import androidx.annotation.Keep;

@Keep
public class GenericErrorBody implements ErrorInfo {
    public static final int $stable = 0;
    private final String errorCode;
    private final String errorMessage;
    private final String errorReference;

    public GenericErrorBody(String errorCode, String errorMessage, String errorReference) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorReference = errorReference;
    }

    @Override
    public String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * This getter is not part of ErrorInfo, so reading it requires the concrete GenericErrorBody
     * type.
     */
    public final String getErrorReference() {
        return this.errorReference;
    }
}
