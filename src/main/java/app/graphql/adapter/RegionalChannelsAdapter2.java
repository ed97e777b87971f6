package app.graphql.adapter;

import app.graphql.RegionalChannel;
import app.graphql.RegionalChannels2;

import java.util.List;

/**
 * Maps RegionalChannels2: one field, regionalChannels, a single RegionalChannel through
 * ItemListAdapter rather than a list.
 */
public final class RegionalChannelsAdapter2 implements H3.a_2 {

	public static final RegionalChannelsAdapter2 INSTANCE = new RegionalChannelsAdapter2();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("regionalChannels");

	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		RegionalChannels2 v = (RegionalChannels2) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(v, "value");
        writer.name("regionalChannels");
        H3.c_2.a(new H3.A_2(ItemListAdapter.INSTANCE, false)).a(writer, customScalarAdapters, v.regionalChannels);
	}

    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        RegionalChannel regionalChannels = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            regionalChannels = (RegionalChannel) H3.c_2.a(new H3.A_2(ItemListAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
	            break;
	        default:
				// Returns on the first non-zero result; regionalChannels stays null if it never
				// appeared.
				return new RegionalChannels2(regionalChannels);
	        }
        }
    }

}
