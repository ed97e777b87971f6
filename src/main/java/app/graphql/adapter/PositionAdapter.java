package app.graphql.adapter;

import app.graphql.PositionWrapper;

import java.util.List;

/**
 * Same shape as ProgressStateAdapter and PlaybackPositionAdapter, but builds PositionWrapper from
 * an Integer position.
 */
public final class PositionAdapter implements H3.a_2 {

	public static final PositionAdapter INSTANCE = new PositionAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("position");
	
	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PositionWrapper value2 = (PositionWrapper) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
        writer.name("position");
        H3.c_2.j.a(writer, customScalarAdapters, value2.position);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Integer position = null;
        while(true) {
        	// A repeated position field overwrites the earlier one; if none is matched, position
        	// stays null.
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            position = (Integer) H3.c_2.j.b(reader, customScalarAdapters);
	            break;
	        default:
		        return new PositionWrapper(position);
	        }
        }
    }
    
}
