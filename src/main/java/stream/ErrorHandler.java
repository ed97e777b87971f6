package stream;

import manifest.HeaderParser;
import manifest.ManifestParser;

/**
 * What a parser does when its request fails, by kind: the header parser (kind 1) reports to its
 * entries with what it has, a manifest parser (kinds 3 to 6) to its consumers.
 */
public final class ErrorHandler {
    public final int kind;
    public final Object owner;

    public ErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onRequestError(Exception error) {
        if (kind == 1) {
            ((HeaderParser) owner).notifyEntries();
        } else {
            ((ManifestParser) owner).notifyConsumers();
        }
    }
}
