/*
 * Describes one Apollo query with two variables: a channel id and a list of regional channel
 * selections. Apollo calls serializeVariables to write those variables, document and id to
 * identify the operation, and adapter to parse the response through ChannelAdapter2. equals and
 * hashCode cover both variables, so two queries built with the same channel and list compare
 * equal.
 */
package app.graphql;

import app.graphql.adapter.ChannelAdapter2;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo3.api.CompiledField;

public final class GetChannelPlaybackQuery implements Query {
    /**
     * A shared Poster built once for the class. document() reads the query text from it.
     */
    public static final Poster OPERATION = new Poster(26, 0);
    public final String channelId;
    public final List regionalChannelsSelection;

    public GetChannelPlaybackQuery(String channelId, List regionalChannelsSelection) {
        // Only the channel id is checked at construction. The selection list is checked later,
        // when the variables are serialized.
        AppUtils.checkParameterNotNull(channelId, "channelId");
        this.channelId = channelId;
        this.regionalChannelsSelection = regionalChannelsSelection;
    }

    @Override
    public final Adapter adapter() {
        ChannelAdapter2 channelAdapter2 = ChannelAdapter2.instance;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Wraps the shared ChannelAdapter2 instance in an ObjectAdapter, with false as the second
        // argument.
        return new ObjectAdapter(channelAdapter2, false);
    }

    @Override
    public final String id() {
        // Returns a fixed identifier string that does not depend on the variable values.
        return "f4e62a5b75be0dee563aada6dbdbadc2c8716981614fea2b5bef1eff24681608";
    }

    @Override
    public final String document() {
        String str = OPERATION.document();
        return str;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters adapters) {
        // Example: channelId "c1" with the list ["a","b"] writes the name channelId and the value
        // "c1", then the name regionalChannelsSelection followed by an array holding "a" and "b".
        // Each name is written before its value.
        AppUtils.checkParameterNotNull(adapters, "customScalarAdapters");
        writer.name("channelId");
        Adapter customScalarAdapter = Adapters.StringAdapter;
        customScalarAdapter.toJson(writer, adapters, this.channelId);
        writer.name("regionalChannelsSelection");
        List regionalChannelsSelection = this.regionalChannelsSelection;
        // A null list is rejected here, after its name has been written but before the array
        // opens.
        AppUtils.checkParameterNotNull(regionalChannelsSelection, "value");
        writer.beginArray();
        Iterator it = regionalChannelsSelection.iterator();
        while (it.hasNext()) {
            // Every element is written by the same StringAdapter that wrote channelId.
            customScalarAdapter.toJson(writer, adapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public final boolean equals(Object other) {
        boolean finalResult;
        // A nested form of the usual checks: same reference, then type, then channelId, then the
        // list.
        if (this != other) {
            if (!(other instanceof GetChannelPlaybackQuery)) {
                finalResult = false;
            } else {
                GetChannelPlaybackQuery otherQuery = (GetChannelPlaybackQuery) other;
                String otherQueryChannelId = otherQuery.channelId;
                if (AppUtils.objectsEqual(this.channelId, otherQueryChannelId)) {
                    if (AppUtils.objectsEqual(this.regionalChannelsSelection, otherQuery.regionalChannelsSelection)) {
                        finalResult = true;
                    } else {
                        finalResult = false;
                    }
                } else {
                    finalResult = false;
                }
            }
        } else {
            finalResult = true;
        }
        return finalResult;
    }

    @Override
    public final int hashCode() {
        // Example: channelId "a" (hash 97) with an empty list (hash 1) gives 97*31 + 1 = 3008. The
        // list must be non-null to hash.
        return (this.channelId.hashCode() * 31) + this.regionalChannelsSelection.hashCode();
    }

    @Override
    public final String name() {
        return "getChannelPlayback";
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GetChannelPlaybackQuery(channelId=");
        builder.append(this.channelId);
        builder.append(", regionalChannelsSelection=");
        builder.append(this.regionalChannelsSelection);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public CompiledField rootField() {
        // Delegates to Poster.rootField with "Query" as the root type name.
        return Poster.rootField("Query");
    }
}
