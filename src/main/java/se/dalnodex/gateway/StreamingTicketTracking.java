package se.dalnodex.gateway;

import se.dalnodex.player.configuration.OneConfiguration;

import org.json.JSONObject;

import se.dalnodex.common.tracking.NielsenTracking;
import se.dalnodex.common.tracking.TicketTracking;
import se.dalnodex.common.tracking.WireTracking;
import se.dalnodex.common.tracking.YouboraTracking;

/**
 * Ticket tracking class based on JSONObjects.
 */
public final class StreamingTicketTracking extends TicketTracking {

    private final JSONObject json;
    private final SGYouboraTracking mYoubora;
    private final SGWireTracking mVideoTracking;
    private final SGNielsen mNielsen;

    /**
     * Initialize tracking with options from given json object and oneConfiguration.
     *
     * @param json Json used to initialize options.
     * @param oneConfiguration OneConfiguration loaded for stream
     */
    public StreamingTicketTracking(JSONObject json, OneConfiguration oneConfiguration) {
        super();
        // Only oneConfiguration is checked. A null json is handed to the trackers as it is.
        if (oneConfiguration == null) {
            throw new NullPointerException("oneConfiguration");
        }

        this.json = json;
        // The trackers are built once here, and each getter always returns the same instance.
        mYoubora = new SGYouboraTracking(json, oneConfiguration);
        mVideoTracking = new SGWireTracking(json, oneConfiguration);
        mNielsen = new SGNielsen(json);
    }

    /**
     * Returns the object passed to the constructor.
     */
    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    public NielsenTracking nielsen() {
        return mNielsen;
    }

    @Override
    public WireTracking videotracking() {
        return mVideoTracking;
    }

    @Override
    public YouboraTracking youbora() {
        return mYoubora;
    }


}
