/*
 * Converts a PlaySuggestionsWrapper to and from a JSON object with one nullable "playSuggestions"
 * field. The field's value, a PlaySuggestions, is handled by PanelAdapter inside a non-buffered
 * ObjectAdapter, which supplies the inner object's braces. A NullableAdapter around that passes
 * JSON null through as null.
 */
package app.graphql.adapter;

import app.graphql.PlaySuggestions;
import app.graphql.PlaySuggestionsWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class PlaySuggestionsAdapter implements Adapter {
    
	public static final PlaySuggestionsAdapter INSTANCE = new PlaySuggestionsAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("playSuggestions");

    @Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PlaySuggestionsWrapper value2 = (PlaySuggestionsWrapper) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("playSuggestions");
		// playSuggestions may be null; NullableAdapter then writes JSON null and never calls
		// PanelAdapter.
		new NullableAdapter(new ObjectAdapter(PanelAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value2.playSuggestions);
	}
	
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PlaySuggestions ps = null;
        while(true) {
        	// The loop keeps reading while selectName reports index 0, the one listed field. A
        	// repeated key overwrites ps, and any other result returns.
        	switch(reader.selectName(RESPONSE_NAMES)) {
        	case 0:
        		ps = (PlaySuggestions) new NullableAdapter(new ObjectAdapter(PanelAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        		break;
	        default:
	        	// ps is not checked, so a missing or null playSuggestions field yields a wrapper
	        	// holding null.
	        	return new PlaySuggestionsWrapper(ps);
	        }
        }
    }
    
}
