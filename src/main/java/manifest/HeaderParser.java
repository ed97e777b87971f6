/*
 * Extracts values from HTTP response headers according to a HeaderConfig and reports them to
 * waiting ManifestEntry sinks. fetch sends a request with the configured method and headers.
 * ResponseHeaderHandler stores the response header map and calls get, which runs every HeaderRule
 * against every header. parseHeaderValue fills primaryValue, secondaryValue, sourceUrl and
 * valueCode from regex groups. notifyEntries then copies these fields into each entry's sink, so
 * config and entries must be set before fetch.
 */
package manifest;

import config.HeaderConfig;
import config.HeaderRule;
import config.ValueMapper;
import com.npaw.youbora.lib6.YouboraLog;
import provider.ValueProvider;
import request.EventData;
import stream.ErrorHandler;
import stream.ManifestEntry;
import stream.Sink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class HeaderParser {

    public static final ValueProvider SP_FACTORY = new ValueProvider(1);

    /**
     * Copied into every sink; it is replaced through the config's ValueMapper only while it still
     * equals 1.
     */
    public int valueCode;
    public HeaderConfig config;
    public String primaryValue;
    public String secondaryValue;
    /**
     * Maps the config's requestHeaders map to the response header fields received for that
     * request.
     */
    public Map headers;
    public String sourceUrl;
    public ArrayList entries;

    public final void notifyEntries() {
        for (ManifestEntry entry : (ArrayList<ManifestEntry>) this.entries) {
            final String url = this.sourceUrl;
            final Sink responseHolder = entry.sink;
            responseHolder.url = url;
            final String part2 = responseHolder.primaryValue = this.primaryValue;
            responseHolder.secondaryValue = this.secondaryValue;
            responseHolder.valueCode = this.valueCode;
            // Completion depends only on primaryValue, so a sink that got only a secondary value
            // is failed.
            if (part2 != null) {
                responseHolder.complete();
            } else {
                responseHolder.fail();
            }
        }
    }

    public final void parseHeaderValue(HeaderRule rule, String parseHeaderValue) {
        Pattern compile;
        try {
            // Flag 2 is Pattern.CASE_INSENSITIVE. An invalid rule regex is logged and that rule is
            // skipped without changing any field.
            compile = Pattern.compile(rule.mapping, 2);
        } catch (PatternSyntaxException e) {
            YouboraLog.warn("Resource parser: error compiling regex: " + rule.mapping);
            return;
        }
        if (parseHeaderValue != null && parseHeaderValue.length() != 0) {
            Matcher matcher = compile.matcher(parseHeaderValue);
            // matches() tests the whole value first. After it fails, find() starts again from the
            // beginning and takes the first substring match, so group(1) is available either way.
            if (!matcher.matches()) {
                if (!matcher.find()) {
                    return;
                }
            }
            String group = matcher.group(1);
            if (group != null && group.length() != 0) {
                HeaderConfig headerConfig = this.config;
                // sourceUrl is reset to the config URL on every non-empty match, so extraction
                // type 4 is the only one that replaces it; for example, group "abc" becomes "ABC".
                this.sourceUrl = headerConfig.url;
                // Ordinals map as follows: 0 sets primary, 1 sets secondary, 2 takes primary from
                // group 1 and secondary from group 2, 3 swaps those, and 4 upper-cases into
                // sourceUrl. Types 2 and 3 need a second group in the rule regex.
                int extraction = rule.extractionType.ordinal();
                if (extraction != 0) {
                    if (extraction != 1) {
                        if (extraction != 2) {
                            if (extraction != 3) {
                                if (extraction == 4) {
                                    this.sourceUrl = group.toUpperCase(Locale.US);
                                }
                            } else {
                                this.secondaryValue = group;
                                this.primaryValue = matcher.group(2);
                            }
                        } else {
                            this.primaryValue = group;
                            this.secondaryValue = matcher.group(2);
                        }
                    } else {
                        this.secondaryValue = group;
                    }
                } else {
                    this.primaryValue = group;
                }
                String str = this.secondaryValue;
                // Mapping happens at most until valueCode leaves 1. After the mapper returns
                // another code, later secondary values are not remapped.
                if (str != null && this.valueCode == 1) {
                    ValueMapper valueMapper = headerConfig.valueMapper;
                    if (valueMapper != null) {
                        this.valueCode = valueMapper.get(str);
                    }
                }
            }
            return;
        }
        YouboraLog.notice("Header value is null or empty");
    }

    public final void fetch(String url) {
        // headers is replaced by a fresh map on every call; the lookup below and the put in
        // ResponseHeaderHandler both key it by the config's requestHeaders.
        Map cache = this.headers = new HashMap<>();
        HeaderConfig headerConfig = this.config;
        Map cached = (Map) cache.get(headerConfig.requestHeaders);
        if (cached != null) {
            get(cached);
        } else {
            EventData request = new EventData(url, null);
            request.method = headerConfig.method;
            request.headers = headerConfig.requestHeaders;
            request.retryCount = 0;
            request.setOnResponse(new ResponseHeaderHandler(this));
            request.setOnError(new ErrorHandler(1, this));
            request.execute();
        }
    }

    public void get(Map map) {
        // Rules form the outer loop and headers the inner loop, so a later match overwrites
        // earlier values. The HttpURLConnection status line has a null key, which both checks
        // skip.
        for (HeaderRule rule : (ArrayList<HeaderRule>) this.config.entries) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                ArrayList conditions = rule.conditions;
                // The lower-cased header name is looked up in the condition list, and a condition
                // hit skips the key comparison for that header; only the first value of each
                // header list is parsed.
                if (conditions != null && !conditions.isEmpty() && key != null && rule.conditions.contains(key.toLowerCase())) {
                    parseHeaderValue(rule, (String) ((List) entry.getValue()).get(0));
                    continue;
                }
                String ruleKey = rule.key;
                if (ruleKey != null && ruleKey.equalsIgnoreCase((String) entry.getKey())) {
                    parseHeaderValue(rule, (String) ((List) entry.getValue()).get(0));
                }
            }
        }
        notifyEntries();
    }
}
