/*
 * Describes the ExperimentEvent wire shape for kotlinx.serialization: a static descriptor with
 * event, framework_version, experiment_name, experiment_id and experiment_group, built once in the
 * static block. It has no page_name element, and childSerializers returns five plain string
 * serializers in index order, none nullable.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ExperimentEventSerializer extends TrackingEventSerializerBase {
    public static final ExperimentEventSerializer INSTANCE = new ExperimentEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 equals the addElement calls below and the length of the childSerializers
        // array; only framework_version is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.ExperimentEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("experiment_name", false);
        serialDescriptor.addElement("experiment_id", false);
        serialDescriptor.addElement("experiment_group", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        java.util.Objects.requireNonNull(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each slot lines up with the descriptor index at the same position, from event at 0 to
        // experiment_group at 4.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
