package app.graphql.adapter;

import app.graphql.PosterItem;
import app.graphql2.PosterItemFragment;
import app.graphql2.PosterItemFragmentJson;

import java.util.List;

/**
 * Maps PosterItem: __typename, then the PosterItemFragment fields written into the same object
 * with no nesting.
 */
public final class PosterItemAdapter implements H3.a_2 {
    
	public static final PosterItemAdapter INSTANCE = new PosterItemAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");
	
	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PosterItem value2 = (PosterItem) value;
		T6.b_2.s(writer, "writer");
		T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		T6.b_2.s(value2, "value");
		writer.name("__typename");
		H3.c_2.a.a(writer, customScalarAdapters, value2.typename);
		PosterItemFragmentJson.toJson(writer, customScalarAdapters, value2.fragment);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	// Only __typename is matched here; the first other result ends the loop and the
        	// fragment reads the rest.
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
	            break;
	        default:
        		reader.n0();
        		PosterItemFragment fragment = PosterItemFragmentJson.fromJson(reader, customScalarAdapters);
	            // typename is still null at this point if __typename was never matched.
	            T6.b_2.p(typename);
            	return new PosterItem(typename, fragment);
	        }
        }
    }

}
