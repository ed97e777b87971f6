/*
 * Writes a PanelImpressionEvent as a five-element structure. The static block creates the single
 * INSTANCE and a descriptor naming event, framework_version, panel_id, panel_row_index and
 * page_name. serialize opens the structure and calls TrackingEvent.write$Self. It then writes the
 * panel id, row index and page name at indices 2 to 4 and closes the structure. Element order must
 * agree across the descriptor, childSerializers and serialize.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PanelImpressionEventSerializer extends TrackingEventSerializerBase<PanelImpressionEvent> {
    public static final PanelImpressionEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer exists before its descriptor, which takes it as the owner.
        PanelImpressionEventSerializer panelimpressioneventserializer = new PanelImpressionEventSerializer();
        INSTANCE = panelimpressioneventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.PanelImpressionEvent", panelimpressioneventserializer, 5);
        serialdescriptor.addElement("event", false);
        // Only framework_version is optional; page_name is always written.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("panel_id", false);
        serialdescriptor.addElement("panel_row_index", false);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 uses the non-nullable IntSerializer to match the primitive panelRowIndex; index
        // 4 is a nullable string.
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PanelImpressionEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // Indices 0 and 1 belong to event and framework_version in the descriptor, so the writes
        // below start at index 2.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.panelId;
        output.encodeStringElement(serialDesc, 2, str);
        
        int i = value.panelRowIndex;
        // encodeIntElement writes the primitive row index directly, with no null handling needed.
        output.encodeIntElement(serialDesc, 3, i);
        
        String str2 = value.pageName;
        // A null pageName is written as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, str2);
        
        output.endStructure(serialDesc);
    }
}
