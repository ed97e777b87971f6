/*
 * Serializes PanelClickEvent with kotlinx.serialization against a static five-element descriptor.
 * After TrackingEvent.write$Self writes the shared elements, serialize writes panelId at index 2.
 * It then writes panelRowIndex at 3 with encodeIntElement, and contextId as page_name at 4 through
 * the nullable call. childSerializers lines up with those indexes: IntSerializer at 3 and a
 * nullable string at 4.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PanelClickEventSerializer extends TrackingEventSerializerBase {
    public static final PanelClickEventSerializer INSTANCE = new PanelClickEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 equals the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.PanelClickEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("panel_id", false);
        serialDescriptor.addElement("panel_row_index", false);
        serialDescriptor.addElement("page_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PanelClickEvent panelClickEvent = (PanelClickEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelClickEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingEvent.write$Self(panelClickEvent, output, descriptor);
        output.encodeStringElement(descriptor, 2, panelClickEvent.panelId);
        // This is an int element, so changing panelRowIndex's type means changing both this call
        // and the IntSerializer at index 3 of childSerializers.
        output.encodeIntElement(descriptor, 3, panelClickEvent.panelRowIndex);
        // Example: a click on row 2 with no route writes panel_row_index 2 and null for page_name.
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, panelClickEvent.contextId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, nullableString};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
