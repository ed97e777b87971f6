package app.graphql.adapter;

import app.graphql.RemoveFromMyList;
import app.graphql.RemoveFromMyListData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link RemoveFromMyList}.
 */
public final class RemoveFromMyListAdapter implements H3.a_2 {
	public static final RemoveFromMyListAdapter instance = new RemoveFromMyListAdapter();
	/**
	 * The wire name is "removeFromMyList2"; the write path uses the same string and both must
	 * change together.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.y("removeFromMyList2");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		RemoveFromMyList removeFromMyList = (RemoveFromMyList) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(removeFromMyList, "value");
		writer.name("removeFromMyList2");
		// The nested adapter writes between this call and writer.o(); the two calls must stay
		// paired.
		writer.p();
		RemoveFromMyListDataAdapter.instance.a(writer, customScalarAdapters, removeFromMyList.removeFromMyList2);
		writer.o();
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		RemoveFromMyListData removeFromMyListData = null;
		while (reader.m0(responseNames) == 0) {
			removeFromMyListData = (RemoveFromMyListData) new H3.A_2(RemoveFromMyListDataAdapter.instance, false).b(reader, customScalarAdapters);
		}

		// The result is required; a response without "removeFromMyList2" throws here.
		Intrinsics.checkNotNull(removeFromMyListData);
		return new RemoveFromMyList(removeFromMyListData);
	}

}
