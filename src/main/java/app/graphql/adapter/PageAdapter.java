package app.graphql.adapter;

import app.graphql.PageContent;
import app.graphql.PageData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link PageData}.
 */
public final class PageAdapter implements H3.a_2 {
	/**
	 * Single shared instance; the class keeps no fields, so one object can serve every read and
	 * write.
	 */
	public static final PageAdapter instance = new PageAdapter();
	public static final List responseNames = com.google.android.material.internal.j_2.y("page");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PageData value2 = (PageData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		// Must stay equal to the only entry in responseNames, or a value written here would not be
		// matched when read back.
		writer.name("page");
		H3.c_2.a(new H3.A_2(PageContentAdapter.instance, false)).a(writer, customScalarAdapters, value2.page);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// No not-null check follows, so a response without "page" yields a PageData whose page is
		// null.
		PageContent PageContent = null;
		while (reader.m0(responseNames) == 0) {
			PageContent = (PageContent) H3.c_2.a(new H3.A_2(PageContentAdapter.instance, false)).b(reader, customScalarAdapters);
		}

		return new PageData(PageContent);
	}

}
