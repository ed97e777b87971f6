/*
 * Exposes the shared AccessibilityFeaturesEventSerializer instance as this event's KSerializer.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class AccessibilityFeaturesEventCompanion {
    public final KSerializer serializer() {
        return AccessibilityFeaturesEventSerializer.INSTANCE;
    }
}
