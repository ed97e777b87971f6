/*
 * Session error event whose public code, message, origin and fatal fields are left for callers to
 * fill in. Inside this package the simple name Error means this class, not java.lang.Error.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class Error extends LabeledValue {

    public String errorCode;

    public String errorMessage;

    public String errorOrigin;

    public boolean fatal;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.Error { code='").append(this.errorCode);
        builder.append("', message='").append(this.errorMessage);
        builder.append("', origin='").append(this.errorOrigin);
        builder.append("', fatal='").append(this.fatal);
        return builder.append("' }").toString();
    }
}
