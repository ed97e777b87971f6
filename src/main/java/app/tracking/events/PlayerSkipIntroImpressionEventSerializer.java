/*
 * Declares the serialized shape of a PlayerSkipIntroImpressionEvent: event, optional
 * framework_version, content_media_id and page_name. The static block creates the single INSTANCE,
 * then a descriptor that holds a reference back to it. getDescriptor and childSerializers report
 * the four elements by index, and both must keep the same order.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayerSkipIntroImpressionEventSerializer extends TrackingEventSerializerBase<PlayerSkipIntroImpressionEvent> {
    public static final PlayerSkipIntroImpressionEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it.
        PlayerSkipIntroImpressionEventSerializer playerskipintroimpressioneventserializer = new PlayerSkipIntroImpressionEventSerializer();
        INSTANCE = playerskipintroimpressioneventserializer;
        // The element count of 4 has to match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.PlayerSkipIntroImpressionEvent", playerskipintroimpressioneventserializer, 4);
        serialdescriptor.addElement("event", false);
        // Only framework_version is optional; every other element is required.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("content_media_id", false);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 to 2 are plain strings; page_name at index 3 is a nullable string.
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerSkipIntroImpressionEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        throw null;
    }
}
