/*
 * Serializes DownloadMediaEvent with kotlinx.serialization against one static four-element
 * descriptor. serialize opens a structure and has TrackingEvent.write$Self write the shared
 * elements. It then adds contentMediaId at index 2 and the nullable contextId at index 3
 * (page_name), and closes the structure. childSerializers follows the descriptor's index order, so
 * names, indexes and serializers must change together.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadMediaEventSerializer extends TrackingEventSerializerBase {
    public static final DownloadMediaEventSerializer INSTANCE = new DownloadMediaEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 4 must equal the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.DownloadMediaEvent", INSTANCE, 4);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("content_media_id", false);
        serialDescriptor.addElement("page_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DownloadMediaEvent downloadMediaEvent = (DownloadMediaEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadMediaEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Shared TrackingEvent elements are written first, which is why this class's own elements
        // start at index 2.
        TrackingEvent.write$Self(downloadMediaEvent, output, descriptor);
        output.encodeStringElement(descriptor, 2, downloadMediaEvent.contentMediaId);
        // contextId is null for an event built without a route, so it goes through the nullable
        // element call with StringSerializer.
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, downloadMediaEvent.contextId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
