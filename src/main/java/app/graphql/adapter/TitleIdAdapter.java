package app.graphql.adapter;

import app.graphql.TitleId;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link TitleId}.
 */
public final class TitleIdAdapter implements H3.a_2 {
	public static final TitleIdAdapter instance = new TitleIdAdapter();
	/**
	 * Index 0 is title and index 1 is id; the read loop branches on these positions.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"title", "id"});

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		TitleId value2 = (TitleId) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("title");
		H3.c_2.a.a(writer, customScalarAdapters, value2.title);
		// Fields are written in responseNames order: title, then id.
		writer.name("id");
		H3.c_2.a.a(writer, customScalarAdapters, value2.id);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// Holds the "id" field (index 1) despite its name.
		String objectUrn = null;
		String title = null;
		while (true) {
			int iSelectName;
			iSelectName = reader.m0(responseNames);
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					break;
				}
				objectUrn = (String) H3.c_2.a.b(reader, customScalarAdapters);
			} else {
				title = (String) H3.c_2.a.b(reader, customScalarAdapters);
			}
		}
		// Both title and id are required; missing either throws.
		Intrinsics.checkNotNull(title);
		Intrinsics.checkNotNull(objectUrn);
		return new TitleId(
			title,
			objectUrn
		);
	}

}
