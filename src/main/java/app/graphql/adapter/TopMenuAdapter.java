package app.graphql.adapter;

import app.graphql.Slots;
import app.graphql.TopItem;

import java.util.List;

/**
 * Maps Slots with one field, top, a TopItem handled by BlocksAdapter.
 */
public final class TopMenuAdapter implements H3.a_2 {

    public static final TopMenuAdapter INSTANCE = new TopMenuAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("top");

    @Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		Slots v = (Slots) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(v, "value");
		writer.name("top");
		H3.c_2.a(new H3.A_2(BlocksAdapter.INSTANCE, false)).a(writer, customScalarAdapters, v.top);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        TopItem top = null;
        while(true) {
        	// Ends at the first non-zero result; top stays null if never matched, and a repeated
        	// top keeps the last.
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            top = (TopItem) H3.c_2.a(new H3.A_2(BlocksAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
	            break;
	        default:
	        	return new Slots(top);
	        }
        }
    }

}
