/*
 * Callbacks for the dismissal of one message or of all messages. MessageAdapter keeps one of these
 * as its listener.
 */
package messagebar;

import model.Message;

public interface MessageBarListener {
    void onAllMessagesDismissed();

    void onMessageDismissed(Message message);
}
