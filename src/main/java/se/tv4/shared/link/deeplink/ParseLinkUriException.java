/*
 * Unchecked exception type for a link URI that fails to parse, holding only a message.
 */
package se.tv4.shared.link.deeplink;

public final class ParseLinkUriException extends IllegalStateException {
    public ParseLinkUriException(String msg) {
        super(msg);
    }
}
