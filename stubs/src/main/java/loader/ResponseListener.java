/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): receives a request's outcome. */
package loader;

public interface ResponseListener {
    /** status is the HTTP status, or -1 when the request failed; body is null then. */
    void onResponse(int status, String body);
}
