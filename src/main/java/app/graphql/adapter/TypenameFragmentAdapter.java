/*
 * Reads and writes a QuotaInformationMiniBlock, a __typename string plus a QuotaInfoMiniBlock
 * fragment, as one JSON object. It does so through two static methods and is never instantiated
 * here. Being abstract, it does not itself provide Adapter's toJson or fromJson. readFragment
 * takes __typename first, rewinds and hands the whole object to QuotaInfoMiniBlockJson.
 * writeFragment writes __typename and then the fragment fields into the same object.
 */
package app.graphql.adapter;

import app.graphql.QuotaInformationMiniBlock;
import app.graphql2.QuotaInfoMiniBlock;
import app.graphql2.QuotaInfoMiniBlockJson;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class TypenameFragmentAdapter implements Adapter {

    /**
     * __typename is the only listed name, so readFragment's loop stops at the first result other
     * than 0.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    public static QuotaInformationMiniBlock readFragment(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
        		// The reader goes back to the start of the object so QuotaInfoMiniBlockJson sees
        		// every field, __typename included; the reader must support rewinding.
        		reader.rewind();
        		QuotaInfoMiniBlock npvrQuotaInformationFragment = QuotaInfoMiniBlockJson.fromJson(reader, customScalarAdapters);
	            // A missing __typename throws here, after the fragment has been parsed.
	            kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
            	return new QuotaInformationMiniBlock(typename, npvrQuotaInformationFragment);
	        }
        }
    }

    /**
     * Neither step opens or closes the object, so callers must wrap this call in the enclosing
     * braces.
     */
    public static void writeFragment(JsonWriter writer, CustomScalarAdapters customScalarAdapters, QuotaInformationMiniBlock value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        QuotaInfoMiniBlockJson.toJson(writer, customScalarAdapters, value.npvrQuotaInformationFragment);
    }
    
}
