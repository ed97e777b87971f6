package app.graphql.adapter;

import app.graphql.PagePanelsData;
import app.graphql.PanelItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PagePanelsData}.
 */
public final class PagePanelsAdapter implements H3.a_2 {
	public static final PagePanelsAdapter instance = new PagePanelsAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("pagePanels");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PagePanelsData value2 = (PagePanelsData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("pagePanels");
		// Must match the PanelItemsAdapter wrapping used on the read path so that written output
		// reads back.
		H3.c_2.a(new H3.A_2(PanelItemsAdapter.instance, false)).a(writer, customScalarAdapters, value2.pagePanels);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// No not-null check follows, so a missing "pagePanels" field yields PagePanelsData with
		// null; if the field repeats, the last value wins.
		PanelItems PanelItems = null;
		while (reader.m0(responseNames) == 0) {
			PanelItems = (PanelItems) H3.c_2.a(new H3.A_2(PanelItemsAdapter.instance, false)).b(reader, customScalarAdapters);
		}

		return new PagePanelsData(PanelItems);
	}

}
