/*
 * Maps a ChannelWrapper2 to and from a response object whose one field, "channel", holds an
 * optional nested object that ChannelPlaybackAdapter reads and writes. Both directions wrap that
 * adapter in the same NullableAdapter over an unbuffered ObjectAdapter, so a JSON null on the wire
 * and a null channel in the model stand for each other.
 */
package app.graphql.adapter;

import app.graphql.ChannelPlayback;
import app.graphql.ChannelWrapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link ChannelWrapper2}.
 */
public final class ChannelAdapter2 implements Adapter {
	public static final ChannelAdapter2 instance = new ChannelAdapter2();
	/**
	 * The order of this list matters: selectName returns the index of the matched name, and 0 here
	 * means "channel".
	 */
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("channel");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		ChannelWrapper2 value2 = (ChannelWrapper2) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("channel");
		new NullableAdapter(new ObjectAdapter(ChannelPlaybackAdapter.instance, false)).toJson(writer, customScalarAdapters, value2.channel);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		ChannelPlayback ChannelPlayback = null;
		// Loops until no more "channel" keys turn up; a repeated key keeps the last value, and a
		// missing one leaves the channel null rather than failing.
		while (reader.selectName(responseNames) == 0) {
			ChannelPlayback = (ChannelPlayback) new NullableAdapter(new ObjectAdapter(ChannelPlaybackAdapter.instance, false)).fromJson(reader, customScalarAdapters);
		}

		return new ChannelWrapper2(ChannelPlayback);
	}

}
