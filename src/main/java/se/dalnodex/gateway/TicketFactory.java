package se.dalnodex.gateway;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import org.json.JSONArray;

import se.dalnodex.common.drm.WidevineDrm;
import se.dalnodex.common.stream.DashStream;
import se.dalnodex.common.stream.Drm;
import se.dalnodex.common.stream.HlsStream;
import se.dalnodex.common.stream.Stream;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * Reads a playback ticket from a Streaming Gateway answer: the manifest URL, its format ("DASH" or
 * "HLS"), its ad type ("adType": "NONE" or missing, "YOSPACE", "YOSPACE_VOD"), its DRM ("NONE" or
 * missing = clear; "WIDEVINE" with the "licenseUrl" to ask and the "licenseHeaders" to send) and
 * what kind of playback it is ("isLive", "isStitched", "isBroadcast", "tunneling"); its "tracking"
 * (Youbora, wire) is read by StreamingTicketTracking. An answer without a manifest (an error
 * answer) gives no ticket.
 */
public final class TicketFactory {
    public static final TicketFactory INSTANCE = new TicketFactory();

    private TicketFactory() {
    }

    /**
     * @param json               the gateway's answer
     * @param oneConfiguration   the session the ticket was requested with
     * @param responseDateDiff   server clock minus device clock (ms) when the answer came
     * @return the ticket, or null when the answer holds none
     */
    public Ticket buildTicket(JSONObject json, OneConfiguration oneConfiguration, long responseDateDiff) {
        if (oneConfiguration == null) {
            throw new NullPointerException("oneConfiguration");
        }
        String manifestUrl = json != null ? json.optString("manifestUrl", "") : "";
        if (manifestUrl.isEmpty()) {
            return null;
        }
        String format = json.optString("format", "HLS").toLowerCase(java.util.Locale.ROOT);
        String adType = json.optString("adType", "NONE");
        Drm drm = new Drm();
        if ("WIDEVINE".equalsIgnoreCase(json.optString("drm", "NONE"))) {
            List<Pair<String, String>> headers = new ArrayList<>();
            JSONArray array = json.optJSONArray("licenseHeaders");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject header = array.optJSONObject(i);
                if (header != null) {
                    headers.add(new Pair<>(header.optString("name"), header.optString("value")));
                }
            }
            drm = new WidevineDrm(json.optString("licenseUrl", null), headers);
        }
        Stream stream = "dash".equals(format) ? new DashStream(manifestUrl, adType, drm)
                : "hls".equals(format) ? new HlsStream(manifestUrl, adType, drm)
                : new Stream(manifestUrl);
        Ticket ticket = new Ticket(stream, new StreamingTicketTracking(json, oneConfiguration));
        ticket.setPlaybackKind(json.optBoolean("isLive"), json.optBoolean("isStitched"), json.optBoolean("isBroadcast"),
                json.optBoolean("tunneling"));
        return ticket;
    }
}
