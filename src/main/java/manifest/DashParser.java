/*
 * Resolves a DASH manifest to a playable URL and video format, working in one of three modes
 * chosen by kind. In mode 0 it accepts text containing "<MPD", downloads the manifest when no
 * content is given, and hands the body to resolveSegments. resolveSegments either follows a
 * Location element or picks a BaseURL or segment URL and reads the format from the video
 * AdaptationSet. Mode 1 fetches the URL and lets RedirectCallback decide between a JSON-supplied
 * URL, a Location header or finishing. Mode 2 fetches and passes the response to a SuccessHandler.
 * Results go into the inherited url, body and format fields and are published through
 * notifyConsumers.
 */
package manifest;

import request.EventData;
import stream.ErrorHandler;
import stream.SuccessHandler;
import kotlin.text.StringsKt;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DashParser extends ManifestParser {

    /**
     * Selects the mode for canParse and parse; in parse any value other than 0 or 1 takes the mode
     * 2 branch.
     */
    public final int kind;
    /**
     * When non-null, these headers are attached to every request this parser sends; when null,
     * requests keep the EventData defaults.
     */
    public final Map requestHeaders;

    public DashParser(Map map, int i) {
        this.kind = i;
        this.requestHeaders = map;
    }

    @Override
    public boolean canParse(String manifest) {
        int intValue = this.kind;
        Object obj = manifest;
        // Mode 0 accepts only text containing "<MPD", matched case-sensitively because ignoreCase
        // is false. Mode 2 accepts only a null manifest, and mode 1 or any other value accepts
        // everything.
        switch (intValue) {
            case 0:
                if (obj == null) {
                    return false;
                }
                return StringsKt.contains((String) obj, "<MPD", false);
            case 1:
            default:
                return true;
            case 2:
                return obj == null;
        }
    }

    @Override
    public void parse(String url, String baseUrl, String content) {
        EventData dashRequest;
        switch (kind) {
            case 0:
                // Without content, mode 0 downloads the manifest first; the kind 0
                // RedirectCallback later stores the body and calls resolveSegments with this same
                // url, so both paths end there.
                if (content == null) {
                    dashRequest = createRequest(url);
                    if (requestHeaders != null) {
                        dashRequest.headers = requestHeaders;
                    }
                    dashRequest.retryCount = 0;
                    dashRequest.setOnResponse(new RedirectCallback(this, url, 0));
                    dashRequest.setOnError(new ErrorHandler(3, this));
                    dashRequest.execute();
                    return;
                } else {
                    resolveSegments(url, content);
                    return;
                }
            case 1:
                dashRequest = createRequest(url);
                if (requestHeaders != null) {
                    dashRequest.headers = requestHeaders;
                }
                dashRequest.retryCount = 0;
                dashRequest.setOnResponse(new RedirectCallback(url, this));
                dashRequest.setOnError(new ErrorHandler(5, this));
                this.url = url;
                dashRequest.execute();
                return;
            default:
                dashRequest = createRequest(url);
                if (requestHeaders != null) {
                    dashRequest.headers = requestHeaders;
                }
                dashRequest.retryCount = 0;
                dashRequest.setOnResponse(new SuccessHandler(2, this));
                dashRequest.setOnError(new ErrorHandler(6, this));
                dashRequest.execute();
        }
    }

    /**
     * Every mode builds the same request, the url with a null second argument.
     */
    public final EventData createRequest(final String url) {
        int state = this.kind;
        switch (state) {
            case 0:
                return new EventData(url, null);
            case 1:
                return new EventData(url, null);
            default:
                return new EventData(url, null);
        }
    }

    public final void resolveSegments(String url, String manifestContent) {
        // Without DOTALL, `.` stops at line breaks, so the Location element must sit on one line;
        // find() takes the first line that matches.
        Matcher locationMatcher = Pattern.compile(".*<Location>(.+)</Location>.*").matcher(manifestContent);
        String location = locationMatcher.find() ? locationMatcher.toMatchResult().group(1) : null;
        String resolvedUrl = null;

        // A Location different from the current url re-enters parse with no content, so the
        // current mode fetches it. An equal Location falls through, so a manifest pointing at
        // itself does not loop.
        if (location != null && !java.util.Objects.equals(location, url)) {
            parse(location, null, null);
            return;
        }

        if (manifestContent != null) {
            Matcher baseUrlMatcher = Pattern.compile(".*<BaseURL>(.+)</BaseURL>.*").matcher(manifestContent);
            Matcher segmentUrlMatcher = Pattern.compile(".*<SegmentURL.*media=\"([^\"]+)\".*").matcher(manifestContent);
            Matcher segmentTemplateMatcher = Pattern.compile(".*<SegmentTemplate.*media=\"([^\"]+)\".*").matcher(manifestContent);
            // Only the first AdaptationSet with a video mimeType is examined. For example,
            // "video/mp4" gives MP4, "video/mp2t" gives TS, and an unlisted subtype such as webm
            // sets format to null.
            Matcher adaptationMatcher = Pattern.compile(".*<AdaptationSet.*mimeType=\"video/([^\"]+)\".*").matcher(manifestContent);

            if (adaptationMatcher.find()) {
                String mimeString = adaptationMatcher.toMatchResult().group(1);
                String videoFormat;
                if (mimeString != null) {
                    switch (mimeString) {
                        case "mp4":
                            videoFormat = "MP4";
                            break;
                        case "m4s":
                            videoFormat = "MP4";
                            break;
                        case "cmfv":
                            videoFormat = "CMF";
                            break;
                        case "mp2t":
                            videoFormat = "TS";
                            break;
                        default:
                            videoFormat = null;
                            break;
                    }
                } else {
                    videoFormat = null;
                }
                // When no video AdaptationSet matches, format keeps whatever value it had before.
                format = videoFormat;
            }

            // Candidates are tried in priority order: BaseURL, then the first SegmentURL media
            // attribute, then the SegmentTemplate media attribute, and finally the requested url;
            // `[^"]+` ends each attribute at its closing quote.
            this.url = baseUrlMatcher.find() ? baseUrlMatcher.toMatchResult().group(1)
                    : segmentUrlMatcher.find() ? segmentUrlMatcher.toMatchResult().group(1)
                    : segmentTemplateMatcher.find() ? segmentTemplateMatcher.toMatchResult().group(1) : url;
        }

        String currentUrl = this.url;
        if (currentUrl != null) {
            if (StringsKt.startsWith(currentUrl, "http", false)) {
                resolvedUrl = currentUrl;
            }
            if (resolvedUrl != null) {
                url = resolvedUrl;
            }
        }

        // this.url ends up as either an http-prefixed candidate or the url passed in, and the body
        // is stored before consumers are notified.
        this.url = url;
        this.body = manifestContent;
        notifyConsumers();
    }
}
