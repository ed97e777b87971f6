package stream;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import manifest.DashParser;
import request.ResponseCallback;

/**
 * A manifest parser's plain answer (kind 2: a DASH parser that only resolves where its request
 * ended): the URL the answer came from and its body reach the parser's consumers.
 */
public final class SuccessHandler implements ResponseCallback {
    public final int kind;
    public final DashParser parser;

    public SuccessHandler(int kind, DashParser parser) {
        this.kind = kind;
        this.parser = parser;
    }

    @Override
    public void onResponse(HttpURLConnection connection, String body, Map<String, List<String>> headers) {
        parser.url = connection.getURL().toString();
        parser.body = body;
        parser.notifyConsumers();
    }
}
