/*
 * Converts between JSON and Legal, an object with a "text" string and a "type" mapped onto the
 * ReviewVote enum. fromJson accepts the two keys in any order and requires both. It maps a type
 * string with no matching constant to ReviewVote.UNKNOWN__. toJson writes text first, then the
 * enum's raw value string.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import app.content.model.ReviewVote;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TextTypeAdapter2 implements Adapter {

    public static final TextTypeAdapter2 instance = new TextTypeAdapter2();
    /**
     * The list order fixes the selectName indices: "text" is 0 and "type" is 1.
     */
    public static final List textTypeKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"text", "type"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Legal legal = (Legal) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(legal, "value");
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, legal.text);
        writer.name("type");
        ReviewVote type = legal.type;
        AppUtils.checkParameterNotNull(type, "value");
        // The enum goes out as its value string, which the match loop in fromJson maps back to the
        // same constant.
        writer.value(type.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ReviewVote type = null;
        String text = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (true) {
            int field = reader.selectName(textTypeKeys);

            // Index 0 reads text and 1 reads type. Any other result ends the object, checks both
            // fields were seen and builds the Legal.
            if (field != 0) {
                if (field != 1) {
                    AppUtils.requireNonNull(text);
                    AppUtils.requireNonNull(type);
                    return new Legal(text, type);
                }

                // type is read as a raw string with nextString rather than through StringAdapter.
                String v = reader.nextString();
                AppUtils.requireNonNull(v);

                type = null;
                // Linear search compares each constant's value with the string, and the first
                // match wins.
                for (ReviewVote obj : ReviewVote.values()) {
                    if (AppUtils.objectsEqual(obj.value, v)) {
                        type = obj;
                        break;
                    }
                }

                // A string matching no constant in ReviewVote.values() becomes UNKNOWN__ instead
                // of failing the parse.
                if (type == null) {
                    type = ReviewVote.UNKNOWN__;
                }
            } else {
                text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
