package app.graphql.adapter;

import app.graphql.ContentDetails;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link ContentDetails}.
 */
public final class SecondsAdapter implements H3.a_2 {
	public static final SecondsAdapter instance = new SecondsAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("seconds");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		ContentDetails value2 = (ContentDetails) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("seconds");
		// Read uses the same H3.c_2.b adapter; keep both sides matched.
		H3.c_2.b.a(writer, customScalarAdapters, value2.seconds);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Integer num = null;
		while (reader.m0(responseNames) == 0) {
			num = (Integer) H3.c_2.b.b(reader, customScalarAdapters);
		}

		// seconds is required; a missing field throws here instead of being unboxed to 0.
		Intrinsics.checkNotNull(num);
		return new ContentDetails(num.intValue());
	}

}
