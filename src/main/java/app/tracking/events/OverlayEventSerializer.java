/*
 * Serializes OverlayEvent with kotlinx.serialization against a static five-element descriptor.
 * After TrackingEvent.write$Self writes the shared elements, serialize writes overlayTitle at
 * index 2 as a plain string. It then writes overlayId at 3 and contextId (page_name) at 4, both
 * through the nullable element call. childSerializers matches this: indexes 3 and 4 are nullable
 * and the rest are not.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OverlayEventSerializer extends TrackingEventSerializerBase {
    public static final OverlayEventSerializer INSTANCE = new OverlayEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 equals the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.OverlayEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("overlay_title", false);
        serialDescriptor.addElement("overlay_id", false);
        serialDescriptor.addElement("page_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OverlayEvent overlayEvent = (OverlayEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlayEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingEvent.write$Self(overlayEvent, output, descriptor);
        output.encodeStringElement(descriptor, 2, overlayEvent.overlayTitle);
        // One StringSerializer reference serves both nullable elements that follow.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, overlayEvent.overlayId);
        // Example: an overlay opened with no route writes null for page_name at index 4, while
        // overlay_id at index 3 may be null independently.
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, overlayEvent.contextId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two getNullable wrappers are built, one for each nullable slot, at indexes 3 and 4.
        KSerializer nullableString = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableString, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
