/*
 * Maps a channel entry between JSON and ChannelValue across eight keys: id, a favorite flag, an
 * optional channel number, a name, icon sizes, a record-and-watch flag, a polymorphic playback
 * object and an engagement flag. toJson writes the keys in RESPONSE_NAMES order, passing icons2 to
 * ImageSizesAdapter and playback to TypenameWithBlockAdapter. fromJson stores each key in a local
 * by its index in RESPONSE_NAMES and builds the ChannelValue once a name outside the list ends the
 * object. ChannelPageAdapter2 uses this adapter for every element of a channel page's item list.
 */
package app.graphql.adapter;

import app.graphql.ChannelValue;
import app.graphql.ImageSizes;
import app.graphql.TypenameWithBlock;
import helper.EnumHelper;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class ChannelAdapter3 implements Adapter {

    public static final ChannelAdapter3 INSTANCE = new ChannelAdapter3();
    /**
     * The order of these names is the case order in fromJson's switch, so inserting or reordering
     * a name shifts every case that follows it.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "isFavorite", "channelNumber", "name", "icons2", "recordAndWatch", "playback", "inEngagement"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ChannelValue channelValue = (ChannelValue) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channelValue, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, channelValue.id);
        writer.name("isFavorite");
        // The next field name, channelNumber, is handed to EnumHelper.writeValueAndName together
        // with the isFavorite value, so no separate writer.name call comes before the channel
        // number below.
        EnumHelper.writeValueAndName(channelValue.isFavorite, Adapters.BooleanAdapter, writer, customScalarAdapters, "channelNumber");
        // A nullable adapter is used here, so a null channel number is written rather than
        // rejected.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, channelValue.channelNumber);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, channelValue.name);
        writer.name("icons2");
        ImageSizesAdapter imageSizesAdapter = ImageSizesAdapter.INSTANCE;
        writer.beginObject();
        imageSizesAdapter.toJson(writer, customScalarAdapters, channelValue.icons2);
        writer.endObject();
        writer.name("recordAndWatch");
        // Same pattern as isFavorite: the playback key name is passed in here instead of through
        // writer.name.
        EnumHelper.writeValueAndName(channelValue.recordAndWatch, Adapters.BooleanAdapter, writer, customScalarAdapters, "playback");
        TypenameWithBlockAdapter typenameWithBlockAdapter = TypenameWithBlockAdapter.INSTANCE;
        // For any writer other than a MapJsonWriter, the playback object is first built as an
        // in-memory tree, and its root is then copied to the real writer with
        // JsonWriting.writeAny; a MapJsonWriter receives the fields directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            typenameWithBlockAdapter.toJson(bufferedResponseWriter, customScalarAdapters, channelValue.playback);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.root();
            AppUtils.requireNonNull(result);
            helper.JsonWriting.writeAny(writer, result);
        } else {
            writer.beginObject();
            typenameWithBlockAdapter.toJson(writer, customScalarAdapters, channelValue.playback);
            writer.endObject();
        }
        writer.name("inEngagement");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, channelValue.inEngagement);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Every field starts as null so the final checks can tell a missing key from one that was
        // read.
        Boolean isFavorite = null;
        Boolean recordAndWatch = null;
        String id = null;
        Boolean inEngagement = null;
        Integer channelNumber = null;
        String name = null;
        ImageSizes imageSizes = null;
        TypenameWithBlock typenameWithBlock = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    isFavorite = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    channelNumber = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    // With false, the icons2 object is read straight from the stream without
                    // buffering.
                    imageSizes = (ImageSizes) new ObjectAdapter(ImageSizesAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    recordAndWatch = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    // With true, ObjectAdapter buffers the playback object before
                    // TypenameWithBlockAdapter reads it, unlike the unbuffered icons2 read above.
                    typenameWithBlock = (TypenameWithBlock) new ObjectAdapter(TypenameWithBlockAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    inEngagement = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                // Reached for any index outside 0 to 7, which ends the object. Every field except
                // channelNumber must be present, and the three Boolean values are unboxed after
                // their checks. For example, a response without the name key arrives here with
                // name still null, and the check on name runs before construction.
                default:
                    AppUtils.requireNonNull(id);
                    AppUtils.requireNonNull(isFavorite);
                    boolean booleanValue = isFavorite.booleanValue();
                    AppUtils.requireNonNull(name);
                    AppUtils.requireNonNull(imageSizes);
                    AppUtils.requireNonNull(recordAndWatch);
                    boolean booleanValue2 = recordAndWatch.booleanValue();
                    AppUtils.requireNonNull(typenameWithBlock);
                    AppUtils.requireNonNull(inEngagement);
                    boolean booleanValue3 = inEngagement.booleanValue();
                    return new ChannelValue(id, booleanValue, channelNumber, name, imageSizes, booleanValue2, typenameWithBlock, booleanValue3);
            }
        }
    }
}
