/*
 * Converts EmptyFragmentWrapper, which pairs a required __typename with an EmptyFragment read and
 * written by EmptyFragmentAdapter. Reading scans for __typename, rewinds, and lets
 * EmptyFragmentAdapter read the same object from its start. Writing puts the typename and the
 * fragment's output in one flat object. PageContentAdapter wraps this adapter in a buffered
 * ObjectAdapter, which gives the rewind an object to go back over.
 */
package app.graphql.adapter;

import app.graphql.EmptyFragmentWrapper;
import app.graphql2.EmptyFragment;
import app.graphql2.EmptyFragmentAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link app.graphql.EmptyFragmentWrapper}.
 */
public final class TypedNodeAdapter implements Adapter {
	public static final TypedNodeAdapter instance = new TypedNodeAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		EmptyFragmentWrapper value2 = (EmptyFragmentWrapper) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typename);
		// The fragment writes into the same open object right after __typename, with no nesting.
		EmptyFragmentAdapter.writeTo(writer, customScalarAdapters, value2.emptyFragment);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String __typename = null;
		EmptyFragment emptyFragment = null;
		// Only "__typename" is taken in this pass; the other fields are left for the fragment's
		// pass after the rewind.
		while (reader.selectName(responseNames) == 0) {
			__typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
		}
		// The typename scan consumed the object to its end, so rewinding lets the fragment read
		// start over; unlike RemoveFromChannelListResultAdapter, the fragment is read whatever the
		// typename is.
		reader.rewind();
		emptyFragment = EmptyFragmentAdapter.fromReader(reader, customScalarAdapters);

		// The typename is checked only after the fragment read, so a missing __typename fails here
		// even though the fragment was already parsed.
		Intrinsics.checkNotNull(__typename);
		return new EmptyFragmentWrapper(
			__typename,
			emptyFragment);
	}

}
