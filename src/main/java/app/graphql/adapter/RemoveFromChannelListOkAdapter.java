package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultOk;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for {@link OnRemoveFromUserChannelListResultOk}.
 */
public abstract class RemoveFromChannelListOkAdapter implements H3.a_2 {
	public static final List responseNames = com.google.android.material.internal.j_2.y("channelId");

	/**
	 * A missing channelId fails the not-null check below instead of producing an object with a
	 * null id.
	 */
	public static OnRemoveFromUserChannelListResultOk fromReader(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String channelId = null;
		while (reader.m0(responseNames) == 0) {
			channelId = (String) H3.c_2.a.b(reader, customScalarAdapters);
		}

		Intrinsics.checkNotNull(channelId);
		return new OnRemoveFromUserChannelListResultOk(channelId);
	}

	/**
	 * Emits only the channelId name and value; callers such as RemoveFromChannelListResultAdapter
	 * write it inside their own enclosing object.
	 */
	public static void writeTo(L3.e_2 writer, H3.m_2 customScalarAdapters, OnRemoveFromUserChannelListResultOk value) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value, "value");
		writer.name("channelId");
		H3.c_2.a.a(writer, customScalarAdapters, value.channelId);
	}


}
