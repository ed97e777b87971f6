/*
 * Converts a DatesContent to and from a JSON object with two fields, a "dates" list and a
 * "content" object. toJson writes each field name and hands the value to a nested adapter.
 * fromJson reads fields by their index in RESPONSE_NAMES until the reader reports no listed name,
 * then builds the result. Each dates entry goes through TypenameGroupAdapter inside a buffered
 * ObjectAdapter, and EnumHelper handles the list. content goes through GenresSectionsAdapter.
 */
package app.graphql.adapter;

import app.graphql.ContentRef;
import app.graphql.DatesContent;

import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class DatesContentAdapter implements Adapter {
	
    public static final DatesContentAdapter INSTANCE = new DatesContentAdapter();
	/**
	 * Order matters: selectName returns an index into this list, so "dates" is case 0 and
	 * "content" is case 1 in fromJson.
	 */
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"dates", "content"});

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		DatesContent value2 = (DatesContent) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("dates");
        EnumHelper.listAdapter(new ObjectAdapter(TypenameGroupAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value2.dates);
        writer.name("content");
        Adapter contentAdapter = GenresSectionsAdapter.instance;
		// The braces are written by hand because GenresSectionsAdapter is called directly here.
		// The read side instead wraps it in an ObjectAdapter, which opens and closes the object
		// itself.
		writer.beginObject();
		contentAdapter.toJson(writer, customScalarAdapters, value2.content);
		writer.endObject();
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List dates = null;
        ContentRef content = null;
        while(true) {
        	// Any result other than 0 or 1 ends the object and builds the DatesContent; a repeated
        	// name overwrites the earlier value.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            dates = (List) EnumHelper.readList(new ObjectAdapter(TypenameGroupAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
	            break;
	        case 1:
	        	content = (ContentRef) new ObjectAdapter(GenresSectionsAdapter.instance, false).fromJson(reader, customScalarAdapters);
	        	break;
	        default:
	        	// content is required and this throws if it was never read; dates is not checked
	        	// and may still be null.
	        	kotlin.jvm.internal.Intrinsics.checkNotNull(content);
		        return new DatesContent(dates, content);
	        }
        }
    }
    
}
