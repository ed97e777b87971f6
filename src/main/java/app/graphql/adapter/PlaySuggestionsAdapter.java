package app.graphql.adapter;

import app.graphql.PlaySuggestions;
import app.graphql.PlaySuggestionsWrapper;

import java.util.List;

/**
 * Maps PlaySuggestionsWrapper: one field, playSuggestions, whose value PanelAdapter reads and
 * writes.
 */
public final class PlaySuggestionsAdapter implements H3.a_2 {
    
	public static final PlaySuggestionsAdapter INSTANCE = new PlaySuggestionsAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("playSuggestions");

    @Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		PlaySuggestionsWrapper value2 = (PlaySuggestionsWrapper) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
		writer.name("playSuggestions");
		// Write and read both wrap PanelAdapter with the false flag; changing one side alone makes
		// them disagree.
		H3.c_2.a(new H3.A_2(PanelAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value2.playSuggestions);
	}
	
    @Override
    public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		PlaySuggestions ps = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
        	case 0:
        		ps = (PlaySuggestions) H3.c_2.a(new H3.A_2(PanelAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        		break;
	        default:
	        	// ps stays null if playSuggestions never matched.
	        	return new PlaySuggestionsWrapper(ps);
	        }
        }
    }
    
}
