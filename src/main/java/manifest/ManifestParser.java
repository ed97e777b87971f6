/*
 * Base for the DASH and HLS parsers. It holds the resolved format, url and body, and
 * notifyConsumers hands them to each registered Dispatcher.
 */
package manifest;

import stream.Dispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ManifestParser {

    public final ArrayList consumers = new ArrayList();
    public String format;
    public String url;
    public String body;

    public abstract boolean canParse(String str);

    public abstract void parse(String url, String baseUrl, String content);

    public final void notifyConsumers() {
        Iterable iterable = this.consumers;

        if (iterable != null) {
            for (Dispatcher dispatcher : (Iterable<Dispatcher>) iterable) {
                String url2 = this.url;
                final ManifestParser cc = dispatcher.parser;
                String type3 = dispatcher.format;

                if (type3 == null) {
                    type3 = cc.format;
                }

                // Flag 2 makes the check case-insensitive. A null or relative value such as
                // seg/1.m4s is replaced by the dispatcher's fallbackUrl.
                if (url2 == null || !Pattern.compile("^(https?)://[^\\s/$.?#].[^\\s]*$", 2).matcher(url2).matches()) {
                    url2 = dispatcher.fallbackUrl;
                }

                final String body = cc.body;
                final List list = dispatcher.chain;
                // Body and format come from the dispatcher's own parser. The first chain element
                // is dropped, so an empty chain makes subList throw.
                dispatcher.listener.onManifestResolved(body, url2, type3, list.subList(1, list.size()));
            }
        }
    }
}
