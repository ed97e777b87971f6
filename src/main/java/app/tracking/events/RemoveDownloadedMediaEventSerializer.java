/*
 * Writes a RemoveDownloadedMediaEvent as a five-element structure. The static block builds the
 * single INSTANCE and a descriptor naming event, framework_version, content_media_id, auto_remove
 * and page_name. serialize opens the structure and calls TrackingEvent.write$Self. It then writes
 * the media id, a Boolean flag and the page name at indices 2 to 4, and closes the structure.
 * Element positions must agree across the descriptor, childSerializers and serialize.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoveDownloadedMediaEventSerializer extends TrackingEventSerializerBase<RemoveDownloadedMediaEvent> {
    public static final RemoveDownloadedMediaEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor, because the descriptor constructor
        // takes it.
        RemoveDownloadedMediaEventSerializer removedownloadedmediaeventserializer = new RemoveDownloadedMediaEventSerializer();
        INSTANCE = removedownloadedmediaeventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.RemoveDownloadedMediaEvent", removedownloadedmediaeventserializer, 5);
        serialdescriptor.addElement("event", false);
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("content_media_id", false);
        // The element named auto_remove is filled from the event's removeCompletely field in
        // serialize below.
        serialdescriptor.addElement("auto_remove", false);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 uses the non-nullable BooleanSerializer to match the primitive flag; only
        // page_name at index 4 is nullable.
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RemoveDownloadedMediaEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // The descriptor puts event and framework_version at indices 0 and 1, so this method's
        // writes start at index 2.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.contentMediaId;
        output.encodeStringElement(serialDesc, 2, str);
        
        boolean z = value.removeCompletely;
        // removeCompletely is a primitive boolean and is written under the name auto_remove, so
        // output always holds true or false.
        output.encodeBooleanElement(serialDesc, 3, z);
        
        String str2 = value.pageName;
        // A null pageName is written as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, str2);
        
        output.endStructure(serialDesc);
    }
}
