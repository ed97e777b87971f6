package se.dalnodex.gateway;

import org.json.JSONObject;

import se.dalnodex.common.tracking.NielsenTracking;

/** The Nielsen tracking of a gateway ticket; the app reads none of its settings. */
final class SGNielsen extends NielsenTracking {

    SGNielsen(JSONObject json) {
    }
}
