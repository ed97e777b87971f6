package app.graphql.adapter;

import app.graphql.ContentRef;
import app.graphql.DatesContent;

import util.EnumHelper;

import java.util.List;

/**
 * Maps DatesContent: dates, a list through TypenameGroupAdapter, and content, a ContentRef through
 * GenresSectionsAdapter.
 */
public final class DatesContentAdapter implements H3.a_2 {
	
    public static final DatesContentAdapter INSTANCE = new DatesContentAdapter();
	/**
	 * Case numbers follow this order: dates is 0, content is 1.
	 */
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"dates", "content"});

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		DatesContent value2 = (DatesContent) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
        writer.name("dates");
        EnumHelper.listAdapter(new H3.A_2(TypenameGroupAdapter.INSTANCE, true), 1).a(writer, customScalarAdapters, value2.dates);
        writer.name("content");
        // content is written through the bare adapter between writer.p() and writer.o(), while the
        // reader wraps it in H3.A_2 with false.
        H3.a_2 contentAdapter = GenresSectionsAdapter.instance;
		writer.p();
		contentAdapter.a(writer, customScalarAdapters, value2.content);
		writer.o();
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List dates = null;
        ContentRef content = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            dates = (List) EnumHelper.readList(new H3.A_2(TypenameGroupAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
	            break;
	        case 1:
	        	content = (ContentRef) new H3.A_2(GenresSectionsAdapter.instance, false).b(reader, customScalarAdapters);
	        	break;
	        default:
	        	// Only content goes through T6.b_2.p; dates reaches the constructor null if never
	        	// matched.
	        	T6.b_2.p(content);
		        return new DatesContent(dates, content);
	        }
        }
    }
    
}
