/*
 * Returns the TrackingEvent serializer, which serializerLazy creates on first use.
 */
package app.tracking.events;

public final class TrackingEventCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer)TrackingEvent.serializerLazy.getValue();
    }
}
