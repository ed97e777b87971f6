package app.graphql.adapter;

import app.graphql.PageInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PageInfo}.
 */
public final class PageInfoAdapter implements H3.a_2 {
	public static final PageInfoAdapter instance = new PageInfoAdapter();
	/**
	 * Positions matter: index 0 is hasNextPage and index 1 is nextPageOffset, matching the
	 * branches of the read loop.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"hasNextPage", "nextPageOffset"});

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PageInfo value2 = (PageInfo) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("hasNextPage");
		// writes hasNextPage, then the "nextPageOffset" name
		O2.v_2.s(value2.hasNextPage, H3.c_2.f, writer, customScalarAdapters, "nextPageOffset");
		// Only the value is written here; its "nextPageOffset" name is emitted by the call above.
		H3.c_2.b.a(writer, customScalarAdapters, value2.nextPageOffset);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Boolean hasNextPage = null;
		Integer num = null;
		int iSelectName;
		while (true) {
			iSelectName = reader.m0(responseNames);
			if (iSelectName != 0) {
				// Any index other than 0 or 1 ends the loop.
				if (iSelectName != 1) {
					break;
				}
				num = (Integer) H3.c_2.b.b(reader, customScalarAdapters);
			} else {
				hasNextPage = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
			}
		}
		// Both fields are required; a response missing either throws rather than falling back to a
		// default.
		Intrinsics.checkNotNull(hasNextPage);
		Intrinsics.checkNotNull(num);
		// The constructor takes the offset first and the flag second, the reverse of the wire
		// order.
		return new PageInfo(
			num.intValue(),
			hasNextPage.booleanValue());
	}

}
