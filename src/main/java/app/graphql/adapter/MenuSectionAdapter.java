package app.graphql.adapter;

import app.graphql.RecordingsPage;
import app.graphql.Slots;

import util.EnumHelper;

import java.util.List;

/**
 * Maps RecordingsPage with two fields: subMenu, a list through IdTextAdapter, and slots, through
 * TopMenuAdapter.
 */
public final class MenuSectionAdapter implements H3.a_2 {

	public static final MenuSectionAdapter INSTANCE = new MenuSectionAdapter();
	/**
	 * Case numbers follow this order: subMenu is 0, slots is 1; reordering the names means
	 * renumbering the cases.
	 */
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"subMenu", "slots"});

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		RecordingsPage value2 = (RecordingsPage) value;
		T6.b_2.s(writer, "writer");
		T6.b_2.s(customScalarAdapters, "customScalarAdapters");
		T6.b_2.s(value2, "value");
		writer.name("subMenu");
		EnumHelper.listAdapter(new H3.A_2(IdTextAdapter.INSTANCE, false), 1).a(writer, customScalarAdapters, value2.subMenu);
		writer.name("slots");
		H3.c_2.a(new H3.A_2(TopMenuAdapter.INSTANCE, false)).a(writer, customScalarAdapters, value2.slots);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List subMenu = null;
        Slots slots = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
        	case 0:
        		subMenu = (List) EnumHelper.readList(new H3.A_2(IdTextAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        		break;
        	case 1:
        		slots = (Slots) H3.c_2.a(new H3.A_2(TopMenuAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        		break;
        	default:
		        // Neither field is checked before construction, so either can be null if its name
		        // never matched.
		        return new RecordingsPage(subMenu, slots);
	        }
        }
    }
    
}
