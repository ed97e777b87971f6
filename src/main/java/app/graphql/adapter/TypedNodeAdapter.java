package app.graphql.adapter;

import app.graphql.EmptyFragmentWrapper;
import app.graphql.fragment.EmptyFragment;
import app.graphql.fragment.EmptyFragmentAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link app.graphql.EmptyFragmentWrapper}.
 */
public final class TypedNodeAdapter implements H3.a_2 {
	public static final TypedNodeAdapter instance = new TypedNodeAdapter();
	/**
	 * Only __typename is matched by name; the fragment's fields are read after the loop.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		EmptyFragmentWrapper value2 = (EmptyFragmentWrapper) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("__typename");
		H3.c_2.a.a(writer, customScalarAdapters, value2.typename);
		// The fragment's fields are written at the same level, right after __typename, with no
		// field name of their own.
		EmptyFragmentAdapter.writeTo(writer, customScalarAdapters, value2.emptyFragment);
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String __typename = null;
		EmptyFragment emptyFragment = null;
		while (reader.m0(responseNames) == 0) {
			__typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
		}
		// Called after the typename loop and before the fragment read on the same reader; keep
		// this order.
		reader.n0();
		emptyFragment = EmptyFragmentAdapter.fromReader(reader, customScalarAdapters);

		// Only __typename is required; emptyFragment is passed through without a check.
		Intrinsics.checkNotNull(__typename);
		return new EmptyFragmentWrapper(
			__typename,
			emptyFragment);
	}

}
