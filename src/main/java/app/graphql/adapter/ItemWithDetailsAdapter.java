package app.graphql.adapter;

import app.graphql.TypedItem;
import app.graphql2.ItemDetailsFragment;
import app.graphql2.ItemDetailsFragmentJson;

import java.util.List;

/**
 * Maps TypedItem: __typename, then the ItemDetailsFragment fields written into the same object
 * with no nesting.
 */
public final class ItemWithDetailsAdapter implements H3.a_2 {
    
	public static final ItemWithDetailsAdapter INSTANCE = new ItemWithDetailsAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");
	
	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		TypedItem v = (TypedItem) value;
		T6.b_2.s(writer, "writer");
		T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		T6.b_2.s(v, "value");
		writer.name("__typename");
		H3.c_2.a.a(writer, customScalarAdapters, v.typename);
		ItemDetailsFragmentJson.toJson(writer, customScalarAdapters, v.fragment);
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
        		ItemDetailsFragment fragment = ItemDetailsFragmentJson.fromJson(reader, customScalarAdapters);
	            // typename is still null at this point if __typename was never matched.
	            T6.b_2.p(typename);
            	return new TypedItem(typename, fragment);
	        }
        }
    }

}
