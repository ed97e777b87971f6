package app.graphql.adapter;

import app.graphql.ProgressPosition;

import java.util.List;

/**
 * Maps ProgressPosition to and from an object with a single Integer field, position.
 */
public final class ProgressStateAdapter implements H3.a_2 {

	public static final ProgressStateAdapter INSTANCE = new ProgressStateAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("position");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		ProgressPosition v = (ProgressPosition) value;
		T6.b_2.s(writer, "writer");
		T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		T6.b_2.s(v, "value");
		writer.name("position");
		H3.c_2.j.a(writer, customScalarAdapters, v.position);
	}
	
	@Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
		T6.b_2.s(reader, "reader");
		T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		Integer position = null;
		while(true) {
			// Loops until a result other than 0; a repeated position keeps the last value, and
			// none leaves it null.
			switch(reader.m0(RESPONSE_NAMES)) {
			case 0:
				position = (Integer) H3.c_2.j.b(reader, customScalarAdapters);
				break;
			default:
				return new ProgressPosition(position);
			}
		}
	}
	
}
