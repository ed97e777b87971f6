package se.tv4.shared.businessrules.model.rental;

import java.util.Collections;
import java.util.List;

/**
 * Reply of RentPurchaseApi.getPrepaids (GET rest/secure/v1/mediaprepaids): the user's prepaid
 * rentals, parsed by Gson. app/ui/dispatch/SwitchLambda.kt reads mediaPrepaids and keeps the valid ones.
 */
public final class MediaPrepaids {
    private final List<Prepaid> mediaPrepaids;

    public MediaPrepaids(List<Prepaid> mediaPrepaids) {
        this.mediaPrepaids = mediaPrepaids;
    }

    /** An absent list in the reply reads as empty. */
    public List<Prepaid> getMediaPrepaids() {
        return mediaPrepaids == null ? Collections.emptyList() : mediaPrepaids;
    }
}
