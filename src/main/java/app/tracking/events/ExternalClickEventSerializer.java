/*
 * Serializes ExternalClickEvent with kotlinx.serialization against a static five-element
 * descriptor. serialize lets TrackingEvent.write$Self write the shared elements. It then writes
 * contextId as page_name at index 2, contentMediaId at 3 and clickPartner at 4 before closing the
 * structure. childSerializers mirrors that order, with only index 2 nullable.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ExternalClickEventSerializer extends TrackingEventSerializerBase {
    public static final ExternalClickEventSerializer INSTANCE = new ExternalClickEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Here page_name comes right after the shared elements rather than last, so element order
        // must match the indexes used in serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.ExternalClickEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("page_name", false);
        serialDescriptor.addElement("content_media_id", false);
        serialDescriptor.addElement("click_partner", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExternalClickEvent externalClickEvent = (ExternalClickEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(externalClickEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Shared elements are written first, so this class's own indexes begin at 2.
        TrackingEvent.write$Self(externalClickEvent, output, descriptor);
        // Example: an event built with a null route writes null at index 2, while indexes 3 and 4
        // always carry the two required strings.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, externalClickEvent.contextId);
        output.encodeStringElement(descriptor, 3, externalClickEvent.contentMediaId);
        output.encodeStringElement(descriptor, 4, externalClickEvent.clickPartner);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
