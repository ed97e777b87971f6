/*
 * Event labelled sessionmanager:sessionended that carries a non-null SessionState. toString shows
 * the label and that state.
 */
package sender.events;

import app.labels.LabeledValue;
import app.util.AppUtils;
import state.SessionState;

public final class SessionEnded extends LabeledValue {

    public final SessionState sessionState;

    public SessionEnded(SessionState sessionState) {
        super("sessionmanager:sessionended");
        AppUtils.checkParameterNotNull(sessionState, "sessionState");
        this.sessionState = sessionState;
    }

    @Override
    public final String toString() {
        return "Sender.SessionEnded { type='" + label + "', sessionState='" + sessionState + "' }";
    }
}
