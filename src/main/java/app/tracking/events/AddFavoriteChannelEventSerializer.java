/*
 * Writes an AddFavoriteChannelEvent as a four-element structure. The static block creates the
 * single INSTANCE and then the descriptor that refers to it. serialize opens the structure and
 * calls TrackingEvent.write$Self. It then writes contentMediaId at index 2 and pageName at index
 * 3, and closes the structure. The descriptor, childSerializers and serialize must keep the same
 * index order.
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

public final class AddFavoriteChannelEventSerializer extends TrackingEventSerializerBase<AddFavoriteChannelEvent> {
    public static final AddFavoriteChannelEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer exists before its descriptor, because the descriptor constructor takes
        // the owning serializer.
        AddFavoriteChannelEventSerializer addfavoritechanneleventserializer = new AddFavoriteChannelEventSerializer();
        INSTANCE = addfavoritechanneleventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AddFavoriteChannelEvent", addfavoritechanneleventserializer, 4);
        serialdescriptor.addElement("event", false);
        // Only framework_version is optional; page_name is always written, even when null.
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
    public final void serialize(Encoder encoder, AddFavoriteChannelEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // Indices 0 and 1 are event and framework_version in the descriptor, so this method's own
        // writes start at index 2 after write$Self.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.contentMediaId;
        // content_media_id uses the non-nullable string encoder, matching the plain
        // StringSerializer at index 2 in childSerializers.
        output.encodeStringElement(serialDesc, 2, str);
        
        String str2 = value.pageName;
        // A null pageName is still written, as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str2);
        
        output.endStructure(serialDesc);
    }
}
