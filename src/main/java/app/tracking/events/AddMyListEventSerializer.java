/*
 * Writes an AddMyListEvent as a four-element structure. The static block makes the single INSTANCE
 * and its descriptor. serialize opens the structure and lets TrackingEvent.write$Self run first.
 * It then writes contentMediaId at index 2 and pageName at index 3, and ends the structure.
 * Element positions in the descriptor, childSerializers and serialize must agree.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddMyListEventSerializer extends TrackingEventSerializerBase<AddMyListEvent> {
    public static final AddMyListEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it.
        AddMyListEventSerializer addmylisteventserializer = new AddMyListEventSerializer();
        INSTANCE = addmylisteventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AddMyListEvent", addmylisteventserializer, 4);
        serialdescriptor.addElement("event", false);
        // framework_version is the single optional element; page_name is required but may hold
        // null.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("content_media_id", false);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AddMyListEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // The descriptor reserves indices 0 and 1 for event and framework_version, so the writes
        // below start at index 2.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.contentMediaId;
        output.encodeStringElement(serialDesc, 2, str);
        
        String str2 = value.pageName;
        // pageName may be null and is written as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str2);
        
        output.endStructure(serialDesc);
    }
}
