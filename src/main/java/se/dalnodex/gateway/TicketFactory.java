package se.dalnodex.gateway;

import org.json.JSONObject;

import se.dalnodex.common.drm.Drm;
import se.dalnodex.common.drm.WidevineDrm;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * Reads a playback ticket from a Streaming Gateway answer: the manifest URL, its format and its DRM
 * ("NONE" or missing = clear; "WIDEVINE" with the "licenseUrl" to ask). An answer without a
 * manifest (an error answer) gives no ticket.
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
        Drm drm = null;
        if ("WIDEVINE".equalsIgnoreCase(json.optString("drm", "NONE"))) {
            drm = new WidevineDrm(json.optString("licenseUrl", null));
        }
        return new Ticket(new Ticket.Stream(manifestUrl, format, drm));
    }
}
