// Stand-in for the NPAW Youbora analytics SDK (its HTTP request, lib6 comm.Request), which no public registry serves: only the members the app calls.
package request;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import stream.ErrorHandler;

/**
 * One HTTP request of the SDK: sent (execute) on a thread of its own with the given method and
 * headers, retried retryCount more times when it fails; the response callback hears a 2xx answer,
 * the error handler a failure after the last try.
 */
public class EventData {
    public final String url;
    public final String service;
    public String method = "GET";
    public Map headers;
    public int retryCount = 3;
    private ResponseCallback onResponse;
    private ErrorHandler onError;

    public EventData(String url, String service) {
        this.url = url;
        this.service = service;
    }

    public void setOnResponse(ResponseCallback onResponse) {
        this.onResponse = onResponse;
    }

    public void setOnError(ErrorHandler onError) {
        this.onError = onError;
    }

    public void execute() {
        Thread thread = new Thread(this::send, "youbora-request");
        thread.setDaemon(true);
        thread.start();
    }

    private void send() {
        Exception failure = null;
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(service != null ? url + service : url).openConnection();
                connection.setRequestMethod(method);
                if (headers != null) {
                    for (Object entry : headers.entrySet()) {
                        Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                        if (header.getValue() instanceof String) {
                            connection.setRequestProperty(String.valueOf(header.getKey()), (String) header.getValue());
                        }
                    }
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new java.io.IOException("HTTP " + code + " for " + url);
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Map<String, List<String>> responseHeaders = connection.getHeaderFields();
                if (onResponse != null) {
                    onResponse.onResponse(connection, body, responseHeaders);
                }
                return;
            } catch (Exception e) {
                failure = e;
            }
        }
        if (onError != null) {
            onError.onRequestError(failure);
        }
    }
}
