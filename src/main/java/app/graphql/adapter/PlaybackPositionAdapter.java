package app.graphql.adapter;

import app.graphql.Progress;

import java.util.List;

/**
 * Builds Progress from a single Integer field, position; the same shape as PositionAdapter.
 */
public final class PlaybackPositionAdapter implements H3.a_2 {

	public static final PlaybackPositionAdapter INSTANCE = new PlaybackPositionAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("position");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		Progress value2 = (Progress) value;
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
        	// The last position wins if the field repeats; none leaves it null.
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            position = (Integer) H3.c_2.j.b(reader, customScalarAdapters);
	            break;
	        default:
		        return new Progress(position);
	        }
        }
    }
    
}
