/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): runs GET requests one at a time off the caller's thread. */
package loader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.Request;

public final class RequestQueue {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private RequestQueue() {
    }

    public static void enqueue(Request request, ResponseListener listener) {
        EXECUTOR.execute(() -> {
            int status = -1;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                if (request.headers != null) {
                    for (Map.Entry<String, String> header : request.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                status = connection.getResponseCode();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                body = null;
            }
            listener.onResponse(status, body);
        });
    }
}
