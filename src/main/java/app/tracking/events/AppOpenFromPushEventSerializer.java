/*
 * Declares the serialized shape of an AppOpenFromPushEvent: event, optional framework_version,
 * push_id and push_instance_id, all typed as strings. The static block creates the single INSTANCE
 * before the descriptor that refers to it. getDescriptor and childSerializers report that
 * four-element shape by index.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppOpenFromPushEventSerializer extends TrackingEventSerializerBase<AppOpenFromPushEvent> {
    public static final AppOpenFromPushEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppOpenFromPushEventSerializer appopenfrompusheventserializer = new AppOpenFromPushEventSerializer();
        INSTANCE = appopenfrompusheventserializer;
        // The element count of 4 must match the four addElement calls.
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AppOpenFromPushEvent", appopenfrompusheventserializer, 4);
        serialdescriptor.addElement("event", false);
        // framework_version is optional; push_id and push_instance_id are required elements.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("push_id", false);
        serialdescriptor.addElement("push_instance_id", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four elements use the non-nullable string serializer, so none of them is declared to
        // accept null.
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, stringserializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AppOpenFromPushEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        throw null;
    }
}
