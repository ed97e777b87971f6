/*
 * Maps PlaybackData to and from a single required "playback" field whose contents
 * PlayResponseAdapter.instance handles; method a writes and method b reads.
 */
package app.graphql.adapter;

import app.graphql.PlaybackData;
import app.graphql.PlaybackInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PlaybackData}.
 */
public final class PlaybackAdapter implements H3.a_2 {
	public static final PlaybackAdapter instance = new PlaybackAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("playback");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PlaybackData value2 = (PlaybackData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("playback");
		// The call to PlayResponseAdapter's a is bracketed by writer.p() before it and writer.o()
		// after it, in that order.
		writer.p();
		PlayResponseAdapter.instance.a(writer, customScalarAdapters, value2.playback);
		writer.o();
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PlaybackInfo playbackInfo = null;
		while (reader.m0(responseNames) == 0) {
			// Loops while m0 returns 0, the index of "playback"; the nested value goes through
			// H3.A_2 with the flag false, where MediaAdapter passes true.
			playbackInfo = (PlaybackInfo) new H3.A_2(PlayResponseAdapter.instance, false).b(reader, customScalarAdapters);
		}

		// A response without "playback" fails here rather than producing PlaybackData with a null
		// field.
		Intrinsics.checkNotNull(playbackInfo);
		return new PlaybackData(playbackInfo);
	}

}
