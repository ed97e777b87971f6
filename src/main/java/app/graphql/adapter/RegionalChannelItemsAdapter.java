package app.graphql.adapter;

import app.graphql.RegionalChannels;

import util.EnumHelper;

import java.util.List;

/**
 * Maps RegionalChannels: one field, regionalChannelItems, a list whose elements go through
 * TypenameItemAdapter.
 */
public final class RegionalChannelItemsAdapter implements H3.a_2 {

	public static final RegionalChannelItemsAdapter INSTANCE = new RegionalChannelItemsAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("regionalChannelItems");
	
	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		RegionalChannels value2 = (RegionalChannels) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
        writer.name("regionalChannelItems");
        // Write and read use the same arguments (true, 1) around TypenameItemAdapter; changing one
        // side alone makes them disagree.
        EnumHelper.listAdapter(new H3.A_2(TypenameItemAdapter.INSTANCE, true), 1).a(writer, customScalarAdapters, value2.regionalChannelItems);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List regionalChannelItems = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            regionalChannelItems = (List) EnumHelper.readList(new H3.A_2(TypenameItemAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
	            break;
	        default:
		        // Returns on the first non-zero result; regionalChannelItems stays null if never
		        // matched.
		        return new RegionalChannels(regionalChannelItems);
	        }
        }
    }
    
}
