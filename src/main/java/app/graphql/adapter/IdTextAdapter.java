package app.graphql.adapter;

import app.graphql.IdText;

import java.util.List;

/**
 * Maps IdText with two string fields, id and text, written in that order.
 */
public final class IdTextAdapter implements H3.a_2 {

    public static final IdTextAdapter INSTANCE = new IdTextAdapter();
    /**
     * Case numbers follow this order: id is 0, text is 1.
     */
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"id", "text"});

    @Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		IdText v2 = (IdText) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(v2, "value");
        writer.name("id");
        H3.c_2.a.a(writer, customScalarAdapters, v2.id);
        writer.name("text");
        H3.c_2.a.a(writer, customScalarAdapters, v2.text);
	}
	
    @Override
    public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String text = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            id = (String) H3.c_2.a.b(reader, customScalarAdapters);
	            break;
	        case 1:
	            text = (String) H3.c_2.a.b(reader, customScalarAdapters);
	            break;
	        default:
	            // Both id and text pass through T6.b_2.p; either is still null here if its name
	            // never matched.
	            T6.b_2.p(id);
	            T6.b_2.p(text);
		        return new IdText(id, text);
	        }
        }
    }

}
