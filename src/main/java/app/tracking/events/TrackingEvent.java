/*
 * Base for every tracking event: each subclass supplies its event name, and each instance carries
 * the fixed framework version 1.0.1. write$Self encodes these two fields at indices 0 and 1 of a
 * subclass's descriptor.
 */
package app.tracking.events;

public abstract class TrackingEvent {

    public static final TrackingEventCompanion Companion = new TrackingEventCompanion();

    /**
     * With PUBLICATION mode the provider may run on several threads at once, but only one result
     * is kept.
     */
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
            new TrackingEventSerializerProvider());

    public final String eventName;

    public final String frameworkVersion;

    public TrackingEvent(final String eventName) {
        this.eventName = eventName;
        this.frameworkVersion = "1.0.1";
    }

    /**
     * Subclass serializers call this right after beginStructure, so their own elements start at
     * index 2.
     */
    public static final void write$Self(final TrackingEvent self, final kotlinx.serialization.encoding.CompositeEncoder output, final kotlinx.serialization.descriptors.SerialDescriptor fSerialDesc) {
        output.encodeStringElement(fSerialDesc, 0, self.eventName);
        // the version is only written when defaults are encoded or it differs from the default
        if (output.shouldEncodeElementDefault(fSerialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.frameworkVersion, "1.0.1")) {
            output.encodeStringElement(fSerialDesc, 1, self.frameworkVersion);
        }
    }
}
