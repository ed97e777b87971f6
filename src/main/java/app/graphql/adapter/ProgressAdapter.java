package app.graphql.adapter;

import app.graphql.ProgressPosition;
import app.graphql.UserProgressOne;

import java.util.List;

/**
 * Maps UserProgressOne: a single field, progress, holding a ProgressPosition handled by
 * ProgressStateAdapter.
 */
public final class ProgressAdapter implements H3.a_2 {

	public static final ProgressAdapter INSTANCE = new ProgressAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("progress");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		UserProgressOne value2 = (UserProgressOne) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
		writer.name("progress");
		H3.c_2.a(new H3.A_2(ProgressStateAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value2.progress);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        ProgressPosition progress = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
        	case 0:
        		progress = (ProgressPosition) H3.c_2.a(new H3.A_2(ProgressStateAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        		break;
	        default:
		        // No check runs on progress; it is null here if the field never matched.
		        return new UserProgressOne(progress);
	        }
        }
    }
    
}
