/*
 * Unchecked exception type for failures while handling a deep link, carrying only a message.
 */
package se.tv4.shared.link.deeplink;

public final class HandleDeepLinkException extends IllegalStateException {
    public HandleDeepLinkException(String msg) {
        super(msg);
    }
}
