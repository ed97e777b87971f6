package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultGeneralError;
import app.graphql.OnRemoveFromUserChannelListResultOk;
import app.graphql.RemoveFromFavoriteChannelList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link RemoveFromFavoriteChannelList}.
 */
public final class RemoveFromChannelListResultAdapter implements H3.a_2 {
	public static final RemoveFromChannelListResultAdapter instance = new RemoveFromChannelListResultAdapter();
	/**
	 * Only __typename is matched by name; the chosen variant's fields are read afterwards by its
	 * own adapter.
	 */
	public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		RemoveFromFavoriteChannelList removeFromFavoriteChannelList = (RemoveFromFavoriteChannelList) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(removeFromFavoriteChannelList, "value");
		// __typename goes first, then the fields of each present variant at the same level.
		writer.name("__typename");
		H3.c_2.a.a(writer, customScalarAdapters, removeFromFavoriteChannelList.typename);
		OnRemoveFromUserChannelListResultGeneralError onRemoveFromUserChannelListResultGeneralError = removeFromFavoriteChannelList.onRemoveFromUserChannelListResultGeneralError;
		// Each variant is written only when non-null; if both are set, both sets of fields are
		// written.
		if (onRemoveFromUserChannelListResultGeneralError != null) {
			MessageAdapter.writeMessage(writer, customScalarAdapters, onRemoveFromUserChannelListResultGeneralError);
		}
		OnRemoveFromUserChannelListResultOk onRemoveFromUserChannelListResultOk = removeFromFavoriteChannelList.onRemoveFromUserChannelListResultOk;
		if (onRemoveFromUserChannelListResultOk != null) {
			RemoveFromChannelListOkAdapter.writeTo(writer, customScalarAdapters, onRemoveFromUserChannelListResultOk);
		}
	}

	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String typeName = null;
		OnRemoveFromUserChannelListResultOk lRemovedFromUserChannelList = null;
		OnRemoveFromUserChannelListResultGeneralError lGeneralError = null;
		while (reader.m0(responseNames) == 0) {
			typeName = (String) H3.c_2.a.b(reader, customScalarAdapters);
		}
		// Without __typename no variant can be chosen, so reading stops here with an exception.
		if (typeName == null) {
			throw new IllegalStateException("__typename was not found".toString());
		}

		// The match depends on typeName together with customScalarAdapters.b, not on the name
		// string alone.
		boolean matches_OnRemoveFromUserChannelListResultGeneralError = A8.d_2.C(A8.d_2.P("RemoveFromUserChannelListResultGeneralError"), customScalarAdapters.b.q(), typeName, customScalarAdapters.b);
		if (matches_OnRemoveFromUserChannelListResultGeneralError) {
			// Called once before each matching variant's read.
			reader.n0();
			OnRemoveFromUserChannelListResultGeneralError m = MessageAdapter.readMessage(reader, customScalarAdapters);
			lGeneralError = m;
		}
		// Checked independently of the first match, so both variants may be filled; if neither
		// matches, both stay null and only typeName is kept.
		boolean matches_OnRemoveFromUserChannelListResultOk = A8.d_2.C(A8.d_2.P("RemoveFromUserChannelListResultOk"), customScalarAdapters.b.q(), typeName, customScalarAdapters.b);
		if (matches_OnRemoveFromUserChannelListResultOk) {
			reader.n0();
			lRemovedFromUserChannelList = RemoveFromChannelListOkAdapter.fromReader(reader, customScalarAdapters);
		}

		return new RemoveFromFavoriteChannelList(
			typeName,
			lGeneralError,
			lRemovedFromUserChannelList
		);
	}

}
