/*
 * Resolves an HLS playlist to a media URL and container format. parse takes the first URI in the
 * playlist text and resolves a relative URI against baseUrl. If the URI names another playlist,
 * parse downloads it with a kind 1 RedirectCallback, which calls parse again with the new body and
 * that URI as base. The chain ends at a media segment, whose extension sets format, after which
 * url is stored and consumers are notified. The URI regex comes lazily from HlsPatternFactory on
 * first use.
 */
package manifest;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.npaw.youbora.lib6.YouboraLog;
import request.EventData;
import stream.ErrorHandler;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.Locale;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsParser extends ManifestParser {

    public final Map headers;
    public final Lazy uriPattern = LazyKt.lazy(HlsPatternFactory.INSTANCE);

    public HlsParser(Map map) {
        this.headers = map;
        this.url = null;
    }

    @Override
    public boolean canParse(String manifest) {
        if (manifest == null) {
            return false;
        }
        return StringsKt.contains(manifest, "#EXTM3U", false);
    }

    @Override
    public void parse(String url, String baseUrl, String content) {
        if (baseUrl == null) {
            // With no base, url serves as the base; with neither, the base is empty,
            // lastIndexOf('/') gives -1 and relative URIs stay unresolved.
            baseUrl = url == null ? "" : url;
        }
        if (content != null) {
            // The base is derived before url is overwritten, because from here on url holds the
            // playlist text that is searched.
            url = content;
        }
        String trackType = null;
        // Turning ",URI=" into a line break and removing quotes puts a tag URI such as
        // URI="a/b.m3u8" on its own line as a/b.m3u8. Group 1 is the URI and group 2 its
        // extension.
        String s = url != null ? StringsKt.replace(StringsKt.replace(url, ",URI=", "\n", false), "\"", "", false) : null;
        Matcher matcher = ((Pattern) this.uriPattern.getValue()).matcher(s);
        if (matcher.find()) {
            MatchResult matchResult = matcher.toMatchResult();
            String urlString = matchResult.group(1);
            String extension = matchResult.group(2);
            if (urlString != null && extension != null) {
                String str = StringsKt.trim(urlString).toString();
                int lastSlashIndex = baseUrl.lastIndexOf('/');

                Locale defaultLocale = Locale.getDefault();
                String lowerCaseUrlWithLocale = str.toLowerCase(defaultLocale);

                if (!StringsKt.startsWith(lowerCaseUrlWithLocale, "http", false) && lastSlashIndex >= 0) {
                    char[] chars = str.toCharArray();

                    if (chars[0] == '/' && chars[1] != '/') {
                        // Root-relative URI: keep only the scheme and host part of the base URL
                        int index2 = baseUrl.indexOf('/') + 1;
                        String substring = baseUrl.substring(index2, baseUrl.length());

                        int index2a = substring.indexOf('/') + 1 + index2;
                        String subtype = baseUrl.substring(index2a, baseUrl.length());

                        String urlRequestString = baseUrl.substring(0, subtype.indexOf('/') + index2a);

                        str = AppUtils.concatWith(str, urlRequestString);
                    } else {
                        String directory = baseUrl.substring(0, lastSlashIndex + 1);

                        str = AppUtils.concatWith(str, directory);
                    }
                }

                // A nested playlist is fetched and parse returns without notifying; consumers hear
                // back once the chain reaches a segment or the regex fails.
                if (StringsKt.endsWith(extension, "m3u8", false) || StringsKt.endsWith(extension, "m3u", false)) {
                    EventData event = new EventData(str, null);

                    Map toHeaders = headers;
                    if (toHeaders != null) {
                        event.headers = toHeaders;
                    }

                    event.setOnResponse(new RedirectCallback(this, str, 1));
                    event.setOnError(new ErrorHandler(4, this));
                    event.execute();
                    return;
                }

                // An extension matching none of these leaves format null.
                if (StringsKt.endsWith(extension, "mp4", false) || StringsKt.endsWith(extension, "m4s", false)) {
                    trackType = "MP4";
                } else if (StringsKt.endsWith(extension, "ts", false)) {
                    trackType = "TS";
                } else if (StringsKt.endsWith(extension, "cmfv", false)) {
                    trackType = "CMF";
                }

                this.format = trackType;
                this.url = str;
            } else {
                // Without both groups, url takes group 1 as it is, possibly null, and format is
                // left unchanged.
                this.url = urlString;
            }
            notifyConsumers();
            return;
        }
        YouboraLog.warn("Parse HLS Regex couldn't match.");
        notifyConsumers();
    }
}
