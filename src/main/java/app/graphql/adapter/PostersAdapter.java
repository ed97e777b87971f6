package app.graphql.adapter;

import app.graphql.Posters;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps Posters, whose single field posters is a list of PosterItem, handled element by element
 * here.
 */
public final class PostersAdapter implements H3.a_2 {

    public static final PostersAdapter INSTANCE = new PostersAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("posters");

    @Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		Posters v = (Posters) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(v, "value");
        writer.name("posters");
        H3.a_2 itemAdapter = new H3.A_2(PosterItemAdapter.INSTANCE, true);
        List items = v.items;
        T6.b_2.s(items, "value");
        // An empty list still makes both the s and q calls, with nothing between them.
        writer.s();
        for (Object item : items) {
            itemAdapter.a(writer, customScalarAdapters, item);
        }
        writer.q();
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List items = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0: {
	            H3.a_2 itemAdapter = new H3.A_2(PosterItemAdapter.INSTANCE, true);
	            reader.s();
	            // A fresh list each time, so a repeated posters field replaces the earlier items.
	            items = new ArrayList<>();
	            while (reader.hasNext()) {
	                items.add(itemAdapter.b(reader, customScalarAdapters));
	            }
	            reader.q();
	            break;
	        }
	        default:
	        	// items is null here if posters was never matched.
	        	T6.b_2.p(items);
		        return new Posters(items);
	        }
        }
    }
    
}
