package app.graphql.adapter;

import app.graphql.MediaItem2;
import app.graphql2.MediaItemFragment;
import app.graphql2.MediaItemFragmentJson;

import java.util.List;

/**
 * Maps MediaItem2: __typename, then the MediaItemFragment fields written into the same object with
 * no nesting.
 */
public final class MediaItemAdapter implements H3.a_2 {

	public static final MediaItemAdapter INSTANCE = new MediaItemAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		MediaItem2 v = (MediaItem2) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(v, "value");
		writer.name("__typename");
		H3.c_2.a.a(writer, customScalarAdapters, v.typename);
		MediaItemFragmentJson.toJson(writer, customScalarAdapters, v.fragment);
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
	        	MediaItemFragment fragment = MediaItemFragmentJson.fromJson(reader, customScalarAdapters);
	        	// typename is still null at this point if __typename was never matched.
	        	T6.b_2.p(typename);
	        	return new MediaItem2(typename, fragment);
	        }
        }
    }
    
}
