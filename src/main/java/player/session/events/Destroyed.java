/*
 * Session event carrying a required SessionState, labelled through the superclass constructor.
 */
package player.session.events;

import app.labels.LabeledValue;

import app.util.AppUtils;

import sessiondata.SessionState;

public final class Destroyed extends LabeledValue {

    public final SessionState sessionState;

    /**
     * The label is set by super() first, then sessionState is null-checked before the field is
     * assigned, so a null never reaches the field through this path.
     */
    public Destroyed(SessionState sessionState) {
        super("session:destroyed");
        AppUtils.checkParameterNotNull(sessionState, "sessionState");
        this.sessionState = sessionState;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.Destroyed { type='").append(this.label).append("', sessionState='");
        return builder.append(this.sessionState).append("' }").toString();
    }
}
