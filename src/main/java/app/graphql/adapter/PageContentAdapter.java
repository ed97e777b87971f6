package app.graphql.adapter;

import app.graphql.Analytics2;
import app.graphql.EmptyFragmentWrapper;
import app.graphql.PageContent;
import app.graphql.Panels;
import app.graphql.Slots2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PageContent}.
 */
public final class PageContentAdapter implements H3.a_2 {
	public static final PageContentAdapter instance = new PageContentAdapter();
	/**
	 * Positions matter: 0 slots, 1 pagePanels, 2 empty, 3 analytics, matching the branches of the
	 * read loop.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"slots", "pagePanels", "empty", "analytics"});

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PageContent value2 = (PageContent) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("slots");
		H3.c_2.a(new H3.A_2(TopBlocksAdapter.instance, false)).a(writer, customScalarAdapters, value2.slots);
		writer.name("pagePanels");
		H3.c_2.a(new H3.A_2(PanelsAdapter.instance, false)).a(writer, customScalarAdapters, value2.pagePanels);
		writer.name("empty");
		// empty uses the flag true, unlike slots and pagePanels; the read branch must use the same
		// setting.
		H3.c_2.a(new H3.A_2(TypedNodeAdapter.instance, true)).a(writer, customScalarAdapters, value2.empty);
		writer.name("analytics");
		// analytics is written between this call and writer.o(), unlike the three fields above;
		// keep the pair around it.
		writer.p();
		PageNameAdapter.instance.a(writer, customScalarAdapters, value2.analytics);
		writer.o();
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// Only analytics is required after the loop; slots, pagePanels and empty may stay null.
		Analytics2 PageName = null;
		EmptyFragmentWrapper empty = null;
		Panels panels = null;
		Slots2 topBlocks = null;
		while (true) {
			int iSelectName;
			iSelectName = reader.m0(responseNames);
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					if (iSelectName != 2) {
						// Any index above 3 ends the loop.
						if (iSelectName != 3) {
							break;
						}
						PageName = (Analytics2) new H3.A_2(PageNameAdapter.instance, false).b(reader, customScalarAdapters);
					} else {
						empty = (EmptyFragmentWrapper) H3.c_2.a(new H3.A_2(TypedNodeAdapter.instance, true)).b(reader, customScalarAdapters);
					}
				} else {
					panels = (Panels) H3.c_2.a(new H3.A_2(PanelsAdapter.instance, false)).b(reader, customScalarAdapters);
				}
			} else {
				topBlocks = (Slots2) H3.c_2.a(new H3.A_2(TopBlocksAdapter.instance, false)).b(reader, customScalarAdapters);
			}
		}
		Intrinsics.checkNotNull(PageName);
		// Arguments follow wire order (slots, pagePanels, empty, analytics), not the order the
		// locals are declared in.
		return new PageContent(
			topBlocks,
			panels,
			empty,
			PageName);
	}

}
