package stream;

import java.util.List;

import manifest.ManifestParser;

/**
 * One consumer of a manifest parser's result (ManifestParser.consumers): the parser whose body it
 * takes, the format it asks for (null: the parser's own), the URL it falls back to when the
 * resolved one is not http(s), the chain of URLs it followed (the first is its own) and the
 * listener that receives the resolved manifest. Members as ManifestParser.notifyConsumers reads them.
 */
public final class Dispatcher {

    /** Receives a resolved manifest: its body, URL, format and the rest of the redirect chain. */
    public interface Listener {
        void onManifestResolved(String body, String url, String format, List rest);
    }

    public final ManifestParser parser;
    public final String format;
    public final String fallbackUrl;
    public final List chain;
    public final Listener listener;

    public Dispatcher(ManifestParser parser, String format, String fallbackUrl, List chain, Listener listener) {
        this.parser = parser;
        this.format = format;
        this.fallbackUrl = fallbackUrl;
        this.chain = chain;
        this.listener = listener;
    }
}
