package config;

import java.util.ArrayList;
import java.util.Map;

/**
 * What a header parser asks and reads: the request (URL, method, headers) whose response headers
 * it parses, its rules in order, and the mapper of secondary values to codes (null: none).
 */
public final class HeaderConfig {
    public final String url;
    public final String method;
    public final Map requestHeaders;
    public final ArrayList<HeaderRule> entries;
    public final ValueMapper valueMapper;

    public HeaderConfig(String url, String method, Map requestHeaders, ArrayList<HeaderRule> entries, ValueMapper valueMapper) {
        this.url = url;
        this.method = method;
        this.requestHeaders = requestHeaders;
        this.entries = entries;
        this.valueMapper = valueMapper;
    }
}
