package app.graphql.adapter;

import app.graphql.PanelItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PanelItems}.
 */
public final class PanelItemsAdapter implements H3.a_2 {
	public static final PanelItemsAdapter instance = new PanelItemsAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("items");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PanelItems value2 = (PanelItems) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("items");
		// Elements go through TitleIdAdapter with argument 1; the read path uses the same adapter
		// and argument and must stay matched.
		O2.v_2.c(new H3.A_2(TitleIdAdapter.instance, false), 1).a(writer, customScalarAdapters, value2.items);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// Stays null when "items" is absent, since no not-null check follows.
		List titleIds = null;
		while (reader.m0(responseNames) == 0) {
			titleIds = (List) O2.v_2.f(new H3.A_2(TitleIdAdapter.instance, false), 1, reader, customScalarAdapters);
		}

		return new PanelItems(titleIds);
	}

}
