/*
 * Unchecked exception type that marks a link as invalid, holding only a message.
 */
package se.tv4.shared.link.deeplink;

public final class InvalidLinkException extends IllegalStateException {
    public InvalidLinkException(String msg) {
        super(msg);
    }
}
