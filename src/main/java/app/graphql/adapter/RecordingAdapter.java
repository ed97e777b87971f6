/*
 * Converts a Recording to and from an object with eight fields and hands each nested value to its
 * own adapter: ProgressAdapter, ContentItemAdapter3, CardFocusAdapter, CapabilitiesAdapter and
 * TrackingIdAdapter. Writing follows the fixed field order of RESPONSE_NAMES. The "link" object
 * goes through a map writer unless the target is already one, while "details" is written inline.
 * Reading accepts the fields in any order and requires id, header, recordingTime, link and
 * details. Progress, link and capabilities are read through buffered ObjectAdapters, and details
 * and analytics through unbuffered ones.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.graphql.Details;
import app.graphql.Recording;
import app.graphql.RecordingAnalytics;
import app.graphql.UserProgressOne;
import app.graphql.RecordingLink;
import app.util.AppUtils;
import helper.JsonWriting;
import kotlin.collections.CollectionsKt;
import helper.EnumHelper;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;

import java.util.List;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RecordingAdapter implements Adapter {

    public static final RecordingAdapter INSTANCE = new RecordingAdapter();

    /**
     * Each position is a case label in fromJson, from 0 for "id" to 7 for "analytics".
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "header", "recordingTime", "progress", "link", "details", "capabilities", "analytics"});

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        Recording value = (Recording) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("header");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.header);
        writer.name("recordingTime");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.recordingTime);
        writer.name("progress");
        // A null progress is written as JSON null; otherwise a buffered ObjectAdapter puts braces
        // around ProgressAdapter's fields.
        new NullableAdapter(new ObjectAdapter(ProgressAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.progress);
        writer.name("link");
        // A buffered object is first collected in a map writer unless the writer already is one
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            // Opening and closing the object on the map writer makes root() hold the whole link
            // map, which writeAny then copies under the "link" name.
            ContentItemAdapter3.INSTANCE.toJson(mapWriter, customScalarAdapters, value.link);
            mapWriter.endObject();
            Object buffered = mapWriter.root();
            AppUtils.requireNonNull(buffered);
            JsonWriting.writeAny(writer, buffered);
        } else {
            // A map writer takes the link fields directly, and the result has the same fields
            // either way.
            writer.beginObject();
            ContentItemAdapter3.INSTANCE.toJson(writer, customScalarAdapters, value.link);
            writer.endObject();
        }
        writer.name("details");
        // Details are put in braces here by hand instead of through an ObjectAdapter, and unlike
        // "link" they never go through a map writer.
        writer.beginObject();
        CardFocusAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.details);
        writer.endObject();
        writer.name("capabilities");
        // The list adapter from EnumHelper.list wraps CapabilitiesAdapter in a buffered
        // ObjectAdapter, and EnumHelper.readList gets the same arguments when reading.
        EnumHelper.list(new ObjectAdapter(CapabilitiesAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value.capabilities);
        writer.name("analytics");
        // Analytics may be null and are written without buffering, which matches the unbuffered
        // read in fromJson.
        new NullableAdapter(new ObjectAdapter(TrackingIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.analytics);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String header = null;
        String recordingTime = null;
        UserProgressOne progress = null;
        RecordingLink link = null;
        Details details = null;
        List capabilities = null;
        RecordingAnalytics analytics = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    header = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    recordingTime = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // Both a JSON null for "progress" and a missing key give null.
                    progress = (UserProgressOne) new NullableAdapter(new ObjectAdapter(ProgressAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // A JSON null is not handled for link on reading, because it goes straight
                    // into a buffered ObjectAdapter with no NullableAdapter around it.
                    link = (RecordingLink) new ObjectAdapter(ContentItemAdapter3.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    details = (Details) new ObjectAdapter(CardFocusAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // readList takes the same adapter and the same extra argument as the
                    // EnumHelper.list call in toJson, so the two paths stay symmetric.
                    capabilities = (List) EnumHelper.readList(new ObjectAdapter(CapabilitiesAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
                    break;
                case 7:
                    analytics = (RecordingAnalytics) new NullableAdapter(new ObjectAdapter(TrackingIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only these five are checked. Progress, capabilities and analytics pass to
                    // the constructor as null when their keys are absent.
                    AppUtils.requireNonNull(id);
                    AppUtils.requireNonNull(header);
                    AppUtils.requireNonNull(recordingTime);
                    AppUtils.requireNonNull(link);
                    AppUtils.requireNonNull(details);
                    return new Recording(id, header, recordingTime, progress, link, details, capabilities, analytics);
            }
        }
    }
}
