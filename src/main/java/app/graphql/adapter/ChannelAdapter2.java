package app.graphql.adapter;

import app.graphql.ChannelPlayback;
import app.graphql.ChannelWrapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link ChannelWrapper2}.
 */
public final class ChannelAdapter2 implements H3.a_2 {
	public static final ChannelAdapter2 instance = new ChannelAdapter2();
	public static final List responseNames = com.google.android.material.internal.j_2.y("channel");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		ChannelWrapper2 value2 = (ChannelWrapper2) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("channel");
		// ChannelPlaybackAdapter may buffer its output through an L3.j_2 depending on the writer
		// type it receives.
		H3.c_2.a(new H3.A_2(ChannelPlaybackAdapter.instance, false)).a(writer, customScalarAdapters, value2.channel);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// No not-null check follows, so a missing "channel" field yields a ChannelWrapper2 with a
		// null channel.
		ChannelPlayback ChannelPlayback = null;
		while (reader.m0(responseNames) == 0) {
			ChannelPlayback = (ChannelPlayback) H3.c_2.a(new H3.A_2(ChannelPlaybackAdapter.instance, false)).b(reader, customScalarAdapters);
		}

		return new ChannelWrapper2(ChannelPlayback);
	}

}
