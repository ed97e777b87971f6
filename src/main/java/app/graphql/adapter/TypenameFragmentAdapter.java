package app.graphql.adapter;

import app.graphql.QuotaInformationMiniBlock;
import app.graphql2.QuotaInfoMiniBlock;
import app.graphql2.QuotaInfoMiniBlockJson;

import java.util.List;

/**
 * Has no INSTANCE and declares only static helpers for QuotaInformationMiniBlock; __typename sits
 * beside the QuotaInfoMiniBlock fields.
 */
public abstract class TypenameFragmentAdapter implements H3.a_2 {

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    /**
     * Mirrors writeFragment: __typename first, then the fragment reader takes over after the first
     * non-zero result.
     */
    public static QuotaInformationMiniBlock readFragment(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
	        case 0:
	            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
	            break;
	        default:
        		reader.n0();
        		QuotaInfoMiniBlock npvrQuotaInformationFragment = QuotaInfoMiniBlockJson.fromJson(reader, customScalarAdapters);
	            // typename is still null here if __typename was never matched.
	            T6.b_2.p(typename);
            	return new QuotaInformationMiniBlock(typename, npvrQuotaInformationFragment);
	        }
        }
    }

    public static void writeFragment(L3.e_2 writer, H3.m_2 customScalarAdapters, QuotaInformationMiniBlock value) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value, "value");
        writer.name("__typename");
        H3.c_2.a.a(writer, customScalarAdapters, value.typename);
        QuotaInfoMiniBlockJson.toJson(writer, customScalarAdapters, value.npvrQuotaInformationFragment);
    }
    
}
