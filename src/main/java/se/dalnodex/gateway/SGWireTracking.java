/*
 * Reads a gateway ticket's wire tracking settings straight from its JSON. The constructor resolves
 * the nested tracking.videotracking object once, falling back to an empty object, and each getter
 * reads one key with org.json's opt methods, so a missing key gives false, 0 or an empty string
 * instead of throwing.
 */
package se.dalnodex.gateway;

import org.json.JSONObject;

import se.dalnodex.common.tracking.WireTracking;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * The wire (video session) tracking of a gateway ticket, from its tracking.videotracking object; the
 * live flag is the ticket's own. Off when the ticket carries none.
 */
final class SGWireTracking extends WireTracking {

    private final JSONObject ticket;
    private final JSONObject wire;

    SGWireTracking(JSONObject json, OneConfiguration oneConfiguration) {
        // A null ticket becomes an empty object, so neither field is ever null and the getters
        // need no null checks.
        this.ticket = json != null ? json : new JSONObject();
        JSONObject tracking = ticket.optJSONObject("tracking");
        JSONObject options = tracking != null ? tracking.optJSONObject("videotracking") : null;
        this.wire = options != null ? options : new JSONObject();
    }

    @Override
    public boolean enabled() {
        return wire.optBoolean("enabled");
    }

    @Override
    public long reportIntervalMs() {
        return wire.optLong("reportIntervalMs");
    }

    @Override
    public String sessionId() {
        return wire.optString("sessionId");
    }

    @Override
    public String onlineEndpoint() {
        return wire.optString("onlineEndpoint");
    }

    @Override
    public boolean isLive() {
        return ticket.optBoolean("isLive");
    }

    @Override
    public String xProfileHeader() {
        // Unlike the other string getters, a missing xProfile gives null rather than the empty
        // string that optString(key) returns.
        return wire.optString("xProfile", null);
    }

    @Override
    public String clientHeader() {
        return wire.optString("client");
    }
}
