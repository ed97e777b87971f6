package app.graphql.adapter;

import app.graphql.ChannelPlayback;
import app.graphql.Playback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link ChannelPlayback}.
 */
public final class ChannelPlaybackAdapter implements H3.a_2 {
	public static final ChannelPlaybackAdapter instance = new ChannelPlaybackAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("playback");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		ChannelPlayback value2 = (ChannelPlayback) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("playback");
		// A writer that is already an L3.j_2 receives the object directly; any other writer gets
		// it built in a fresh L3.j_2 first.
		boolean isMapWriter = writer instanceof L3.j_2;
		Playback playback = value2.playback;
		if (!isMapWriter) {
			// buffer the object in a map writer first, then copy it to the target writer
			L3.j_2 mapWriter = new L3.j_2();
			mapWriter.p();
			TypenameWithPanelAdapter.instance.a(mapWriter, customScalarAdapters, playback);
			mapWriter.o();
			Object root = mapWriter.b();
			// The buffered root must be non-null before it is copied; otherwise this check throws.
			Intrinsics.checkNotNull(root);
			com.google.android.gms.internal.measurement.m1_2.V(writer, root);
		} else {
			writer.p();
			TypenameWithPanelAdapter.instance.a(writer, customScalarAdapters, playback);
			writer.o();
		}
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Playback typenameWithPanel = null;
		while (reader.m0(responseNames) == 0) {
			// Read passes true to H3.A_2 here, while the write path calls TypenameWithPanelAdapter
			// directly.
			typenameWithPanel = (Playback) new H3.A_2(TypenameWithPanelAdapter.instance, true).b(reader, customScalarAdapters);
		}

		// playback is required on read, although the write path passes value2.playback on without
		// a check.
		Intrinsics.checkNotNull(typenameWithPanel);
		return new ChannelPlayback(typenameWithPanel);
	}

}
