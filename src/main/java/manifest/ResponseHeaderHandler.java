/*
 * Receives the response to HeaderParser.fetch. It stores the response header fields in the
 * parser's headers map under the config's requestHeaders, then passes them to get, which applies
 * the rules and notifies entries; the body and map arguments are ignored.
 */
package manifest;

import request.ResponseCallback;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class ResponseHeaderHandler implements ResponseCallback {

    public final HeaderParser parser;

    public ResponseHeaderHandler(HeaderParser headerParser) {
        this.parser = headerParser;
    }

    @Override
    public final void onResponse(HttpURLConnection urlConnection, String str, Map map) {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        HeaderParser headerParser = this.parser;
        headerParser.headers.put(headerParser.config.requestHeaders, headerFields);
        headerParser.get(headerFields);
    }
}
