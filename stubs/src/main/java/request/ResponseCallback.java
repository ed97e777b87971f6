// Stand-in for the NPAW Youbora analytics SDK (its HTTP request, lib6 comm.Request), which no public registry serves: only the members the app calls.
package request;

import java.net.HttpURLConnection;
import java.util.Map;

/** Hears a request's answer: the connection it came on, its body and its response headers. */
public interface ResponseCallback {
    void onResponse(HttpURLConnection connection, String body, Map<String, java.util.List<String>> headers);
}
