/*
 * Describes an Apollo mutation with two variables: a recording id and a ContentKind.
 * serializeVariables writes the id through StringAdapter and the kind as its value field, and
 * adapter parses the response through ScheduleRecordingAdapter. Both variables are required at
 * construction, which lets hashCode read them without null checks.
 */
package app.graphql;

import app.content.model.ContentKind;
import app.graphql.adapter.ScheduleRecordingAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;

public final class ScheduleRecordingMutation implements Mutation {
    /**
     * A shared Poster built once for the class. document() reads the mutation text from it.
     */
    public static final Poster OPERATION = new Poster(10, 0);
    public final String recordingId;
    public final ContentKind recordingType;

    public ScheduleRecordingMutation(String recordingId, ContentKind recordingType) {
        // Both arguments are required, because hashCode and serializeVariables dereference them.
        AppUtils.checkParameterNotNull(recordingId, "recordingId");
        AppUtils.checkParameterNotNull(recordingType, "recordingType");
        this.recordingId = recordingId;
        this.recordingType = recordingType;
    }

    @Override
    public final Adapter adapter() {
        ScheduleRecordingAdapter adapter = ScheduleRecordingAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Wraps ScheduleRecordingAdapter.INSTANCE in an ObjectAdapter, with false as the second
        // argument.
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public final String id() {
        return "2f8b97caaf00e379d232851c863edf45d3d40ea843e02e1bae8aff1b4e13e555";
    }

    @Override
    public final String document() {
        String str = OPERATION.document();
        return str;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Example: recordingId "r1" writes the name recordingId and the value "r1", then the name
        // recordingType followed by the kind's value field, written through JsonWriter.value.
        jsonResponseWriter.name("recordingId");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, this.recordingId);
        jsonResponseWriter.name("recordingType");
        ContentKind recordingType2 = this.recordingType;
        AppUtils.checkParameterNotNull(recordingType2, "value");
        jsonResponseWriter.value(recordingType2.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleRecordingMutation)) return false;
        ScheduleRecordingMutation other = (ScheduleRecordingMutation) o;
        if (!AppUtils.objectsEqual(this.recordingId, other.recordingId)) return false;
        // The ContentKind is compared by reference, so two mutations match only when they hold the
        // same instance.
        if (this.recordingType != other.recordingType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: recordingId "a" gives 97*31 = 3007, plus recordingType's hash.
        int i = recordingId.hashCode() * 31;
        int r1 = i + recordingType.hashCode();
        return r1;
    }

    @Override
    public final String name() {
        // The operation name starts with a capital letter, unlike the names the two query classes
        // return.
        return "ScheduleRecording";
    }

    @Override
    public final String toString() {
        // The text form prints recordingType through its own toString, while serialization sends
        // its value field.
        StringBuilder r0 = new StringBuilder("ScheduleRecordingMutation(")
                .append("recordingId=");
        r0.append(recordingId);
        r0.append(", recordingType=")
                .append(recordingType)
                .append(')');
        return r0.toString();
    }

    @Override
    public CompiledField rootField() {
        // Delegates to Poster.rootField with "Mutation" as the root type name.
        return Poster.rootField("Mutation");
    }
}
