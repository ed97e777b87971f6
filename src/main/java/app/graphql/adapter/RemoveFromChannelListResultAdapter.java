/*
 * Converts RemoveFromFavoriteChannelList, a typed result that carries its __typename plus an
 * optional general-error fragment and an optional OK fragment. Reading first scans for __typename
 * and then tests it against each fragment's type name. For each match, it rewinds the reader so
 * that fragment's reader can read the same object from its start. Writing puts __typename and the
 * fields of each non-null fragment into one flat object, with no nesting. Rewinding needs a reader
 * that can go back over the object, such as one buffered by an ObjectAdapter created with true.
 */
package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultGeneralError;
import app.graphql.OnRemoveFromUserChannelListResultOk;
import app.graphql.RemoveFromFavoriteChannelList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link RemoveFromFavoriteChannelList}.
 */
public final class RemoveFromChannelListResultAdapter implements Adapter {
	public static final RemoveFromChannelListResultAdapter instance = new RemoveFromChannelListResultAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		RemoveFromFavoriteChannelList removeFromFavoriteChannelList = (RemoveFromFavoriteChannelList) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(removeFromFavoriteChannelList, "value");
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, removeFromFavoriteChannelList.typename);
		OnRemoveFromUserChannelListResultGeneralError onRemoveFromUserChannelListResultGeneralError = removeFromFavoriteChannelList.onRemoveFromUserChannelListResultGeneralError;
		// Each non-null fragment adds its fields to the same object, error fields before OK
		// fields; a null fragment adds nothing.
		if (onRemoveFromUserChannelListResultGeneralError != null) {
			MessageAdapter.writeMessage(writer, customScalarAdapters, onRemoveFromUserChannelListResultGeneralError);
		}
		OnRemoveFromUserChannelListResultOk onRemoveFromUserChannelListResultOk = removeFromFavoriteChannelList.onRemoveFromUserChannelListResultOk;
		if (onRemoveFromUserChannelListResultOk != null) {
			RemoveFromChannelListOkAdapter.writeTo(writer, customScalarAdapters, onRemoveFromUserChannelListResultOk);
		}
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String typeName = null;
		OnRemoveFromUserChannelListResultOk lRemovedFromUserChannelList = null;
		OnRemoveFromUserChannelListResultGeneralError lGeneralError = null;
		// responseNames holds only "__typename", so this pass takes no other field; the fragment
		// fields are read in later passes after a rewind.
		while (reader.selectName(responseNames) == 0) {
			typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
		}
		// Without a typename no branch can be chosen, so the read stops with
		// IllegalStateException.
		if (typeName == null) {
			throw new IllegalStateException("__typename was not found".toString());
		}

		// possibleTypes with one name matches only that exact typename. For example,
		// "RemoveFromUserChannelListResultOk" leaves this false and the OK test below true, while
		// any other typename leaves both fragments null.
		boolean matches_OnRemoveFromUserChannelListResultGeneralError = com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("RemoveFromUserChannelListResultGeneralError"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null);
		if (matches_OnRemoveFromUserChannelListResultGeneralError) {
			// The typename scan consumed the object to its end, so the reader is moved back to the
			// object's start before the fragment is read.
			reader.rewind();
			OnRemoveFromUserChannelListResultGeneralError m = MessageAdapter.readMessage(reader, customScalarAdapters);
			lGeneralError = m;
		}
		boolean matches_OnRemoveFromUserChannelListResultOk = com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("RemoveFromUserChannelListResultOk"), customScalarAdapters.getAdapterContext().variables(), typeName, customScalarAdapters.getAdapterContext(), null);
		if (matches_OnRemoveFromUserChannelListResultOk) {
			// Each fragment read needs its own rewind, since the earlier pass, whether the
			// typename scan or the error read, has left the reader at the object's end.
			reader.rewind();
			lRemovedFromUserChannelList = RemoveFromChannelListOkAdapter.fromReader(reader, customScalarAdapters);
		}

		// The typename is kept as read, including for types that neither test matched.
		return new RemoveFromFavoriteChannelList(
			typeName,
			lGeneralError,
			lRemovedFromUserChannelList
		);
	}

}
