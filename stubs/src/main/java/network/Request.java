/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): an HTTP GET request. */
package network;

import java.util.Map;

public final class Request {
    public String url;
    public Map<String, String> headers;
    public int clientId;
}
