package app.graphql.adapter;

import app.graphql.Panels;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link Panels}.
 */
public final class PanelsAdapter implements H3.a_2 {
	public static final PanelsAdapter instance = new PanelsAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("panels");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		Panels value2 = (Panels) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("panels");
		// Read builds the same nested adapter chain around PanelUnionAdapter; change both sides
		// together.
		H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(PanelUnionAdapter.instance, true)), 1)).a(writer, customScalarAdapters, value2.panels);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// Stays null when "panels" is absent, since no not-null check follows.
		List panelUnions = null;
		while (reader.m0(responseNames) == 0) {
			panelUnions = (List) H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(PanelUnionAdapter.instance, true)), 1)).b(reader, customScalarAdapters);
		}

		return new Panels(panelUnions);
	}

}
