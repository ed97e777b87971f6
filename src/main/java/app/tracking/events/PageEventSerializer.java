/*
 * Serializes PageEvent with kotlinx.serialization against a static five-element descriptor. After
 * TrackingEvent.write$Self writes the shared elements, serialize writes the nullable
 * contentMediaId at index 2, pageName at 3 and pageVariant at 4. childSerializers follows that
 * order and is nullable only at index 2.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PageEventSerializer extends TrackingEventSerializerBase {
    public static final PageEventSerializer INSTANCE = new PageEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 equals the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.PageEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("content_media_id", false);
        serialDescriptor.addElement("page_name", false);
        serialDescriptor.addElement("page_variant", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PageEvent pageEvent = (PageEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingEvent.write$Self(pageEvent, output, descriptor);
        // contentMediaId is the nullable field here, so content_media_id rather than page_name
        // takes the nullable call.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pageEvent.contentMediaId);
        // page_name is a plain string element, since PageEvent always takes it from the path of
        // its required route.
        output.encodeStringElement(descriptor, 3, pageEvent.pageName);
        output.encodeStringElement(descriptor, 4, pageEvent.pageVariant);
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
