/*
 * Maps a MediaWrapper2 to and from an object with one field, "media", whose value goes through
 * AssetMetadata.instance wrapped in H3.A_2 with the flag true and then passed to H3.c_2.a. Method
 * a writes and method b reads, and both build that wrapper chain the same way.
 */
package app.graphql.adapter;

import app.graphql.MediaByType;
import app.graphql.MediaWrapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link MediaWrapper2}.
 */
public final class MediaAdapter implements H3.a_2 {
	public static final MediaAdapter instance = new MediaAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("media");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		MediaWrapper2 value2 = (MediaWrapper2) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("media");
		H3.c_2.a(new H3.A_2(AssetMetadata.instance, true)).a(writer, customScalarAdapters, value2.media);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		MediaByType mediaByType = null;
		// Loops while m0 returns 0, the index of "media"; a repeated key keeps the last value, and
		// a missing one leaves mediaByType null, which is passed to MediaWrapper2 unchecked.
		while (reader.m0(responseNames) == 0) {
			mediaByType = (MediaByType) H3.c_2.a(new H3.A_2(AssetMetadata.instance, true)).b(reader, customScalarAdapters);
		}

		return new MediaWrapper2(mediaByType);
	}

}
