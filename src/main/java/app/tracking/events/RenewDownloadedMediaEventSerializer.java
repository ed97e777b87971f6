/*
 * Writes a RenewDownloadedMediaEvent as a four-element structure: TrackingEvent's event and
 * framework_version, then content_media_id and a nullable fourth element. The static block builds
 * a single instance and descriptor that every serialize call shares. Descriptor indices,
 * childSerializers entries and the order of writes in serialize have to stay in step.
 */
package app.tracking.events;

public final class RenewDownloadedMediaEventSerializer extends TrackingEventSerializerBase {

    public static final RenewDownloadedMediaEventSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        final RenewDownloadedMediaEventSerializer serializer = new RenewDownloadedMediaEventSerializer();
        INSTANCE = serializer;
        // The count 4 agrees with the four addElement calls and the four-entry childSerializers
        // array.
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor elements = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.RenewDownloadedMediaEvent", INSTANCE, 4);
        elements.addElement("event", false);
        elements.addElement("framework_version", true);
        elements.addElement("content_media_id", false);
        elements.addElement("page_name", false);
        descriptor = elements;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Only the last entry is nullable, matching the nullable write at index 3.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        final RenewDownloadedMediaEvent value2 = (RenewDownloadedMediaEvent)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = RenewDownloadedMediaEventSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        final RenewDownloadedMediaEventCompanion companion = RenewDownloadedMediaEvent.Companion;
        // Fills indices 0 and 1, so this method starts at index 2.
        TrackingEvent.write$Self(value2, output, descriptor);
        output.encodeStringElement(descriptor, 2, value2.contentMediaId);
        // Index 3 carries contextId under the fourth descriptor name, and null is allowed.
        output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.contextId);
        output.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return RenewDownloadedMediaEventSerializer.descriptor;
    }
}
