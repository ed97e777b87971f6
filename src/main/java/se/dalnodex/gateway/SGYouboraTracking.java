/*
 * Reads a gateway ticket's Youbora settings straight from its JSON. The constructor keeps the
 * whole ticket and resolves its tracking.youbora object once, with an empty object standing in
 * when either level is missing. Each getter then reads one key with org.json's opt methods, so
 * nothing throws on absent keys.
 */
package se.dalnodex.gateway;

import org.json.JSONObject;

import se.dalnodex.common.tracking.YouboraTracking;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * The Youbora tracking of a gateway ticket: the account and content values from the ticket's
 * tracking.youbora object, the manifest, format and live flag from the ticket itself. Off when the
 * ticket carries none.
 */
final class SGYouboraTracking extends YouboraTracking {

    private final JSONObject ticket;
    private final JSONObject youbora;

    SGYouboraTracking(JSONObject json, OneConfiguration oneConfiguration) {
        // A null ticket becomes an empty object, so both fields are always non-null.
        this.ticket = json != null ? json : new JSONObject();
        JSONObject tracking = ticket.optJSONObject("tracking");
        JSONObject options = tracking != null ? tracking.optJSONObject("youbora") : null;
        this.youbora = options != null ? options : new JSONObject();
    }

    @Override
    public boolean enabled() {
        return youbora.optBoolean("enabled");
    }

    @Override
    public String accountCode() {
        return youbora.optString("accountCode");
    }

    @Override
    public String getId() {
        // The content id is read from the "contentId" key, not "id".
        return youbora.optString("contentId");
    }

    @Override
    public String title() {
        // A missing title, manifest URL, transaction code or format gives null. A missing account
        // code or content id gives an empty string.
        return youbora.optString("title", null);
    }

    @Override
    public String manifestUrl() {
        return ticket.optString("manifestUrl", null);
    }

    @Override
    public String getTransactionCode() {
        return youbora.optString("transactionCode", null);
    }

    @Override
    public String getContentStreamingProtocol() {
        return ticket.optString("format", null);
    }

    @Override
    public boolean isLive() {
        return ticket.optBoolean("isLive");
    }

    @Override
    public boolean waitForSegmentBeforeReportingCDN() {
        return youbora.optBoolean("waitForSegment");
    }
}
