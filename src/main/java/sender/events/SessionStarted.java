/*
 * Event labelled sessionmanager:sessionstarted that carries a non-null Session. toString shows the
 * label and the session.
 */
package sender.events;

import app.labels.LabeledValue;
import app.util.AppUtils;
import session.Session;

public final class SessionStarted extends LabeledValue {

    public final Session session;

    public SessionStarted(Session session) {
        super("sessionmanager:sessionstarted");
        AppUtils.checkParameterNotNull(session, "session");
        this.session = session;
    }

    @Override
    public final String toString() {
        return "Sender.SessionStarted { type='" + label + "', session='" + session + "' }";
    }
}
