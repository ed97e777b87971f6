// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Starts an ad session (mode 1 on-demand, 0 live) at the session URL: the ad server answers with
 * the URL to play and, for on-demand streams, the ad breaks (start and duration in ms, their
 * adverts). The callback hears the session, initialised or failed.
 */
public class SessionInitTask implements Runnable {
    private final SessionProperties properties;
    private final String url;
    private final SessionCallback callback;
    private final int mode;

    public SessionInitTask(SessionProperties properties, String url, SessionCallback callback, int mode) {
        this.properties = properties;
        this.url = url;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        Session session = mode == 1 ? new SessionVod() : new SessionLive();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(properties.requestTimeout);
            connection.setReadTimeout(properties.resourceTimeout);
            if (connection.getResponseCode() != 200) {
                throw new java.io.IOException("Session init answered " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject answer = new JSONObject(body);
            session.playbackUrl = answer.optString("playbackUrl", null);
            JSONArray breaks = answer.optJSONArray("adBreaks");
            for (int i = 0; breaks != null && i < breaks.length(); i++) {
                JSONObject b = breaks.getJSONObject(i);
                ArrayList<Advert> adverts = new ArrayList<>();
                JSONArray ads = b.optJSONArray("adverts");
                for (int j = 0; ads != null && j < ads.length(); j++) {
                    JSONObject a = ads.getJSONObject(j);
                    adverts.add(new Advert(a.optString("id"), a.getLong("start"), a.getInt("duration"),
                            Collections.singletonList(new Advert.Property("AdTitle", a.optString("title")))));
                }
                session.adBreaks.add(new AdBreak(b.getLong("start"), b.getInt("duration"), adverts));
            }
            session.state = Session.State.INITIALISED;
        } catch (Exception e) {
            synchronized (session.parsingErrors.entries) {
                session.parsingErrors.entries.add(new ParsingError(url, String.valueOf(e)));
            }
            session.state = Session.State.FAILED;
        }
        callback.onSessionResult(new SessionEvent(session));
    }
}
