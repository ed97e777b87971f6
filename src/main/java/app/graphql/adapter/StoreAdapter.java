package app.graphql.adapter;

import app.graphql.PagePanelsData;
import app.graphql.StoreData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link StoreData}.
 */
public final class StoreAdapter implements H3.a_2 {
	/**
	 * Single shared instance; the class keeps no fields, so it can be reused across calls.
	 */
	public static final StoreAdapter instance = new StoreAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("store");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		StoreData value2 = (StoreData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		// Must stay equal to the only entry in responseNames so that written and read field names
		// agree.
		writer.name("store");
		H3.c_2.a(new H3.A_2(PagePanelsAdapter.instance, false)).a(writer, customScalarAdapters, value2.store);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// If "store" is absent this stays null and StoreData is built with null; if it repeats,
		// the last value read wins.
		PagePanelsData PagePanelsData = null;
		while (reader.m0(responseNames) == 0) {
			PagePanelsData = (PagePanelsData) H3.c_2.a(new H3.A_2(PagePanelsAdapter.instance, false)).b(reader, customScalarAdapters);
		}

		return new StoreData(PagePanelsData);
	}

}
