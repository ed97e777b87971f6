/*
 * Maps a RecordingsPage to and from a JSON object with a "subMenu" list of IdText entries and a
 * nullable "slots" object. Each IdText goes through a non-buffered ObjectAdapter around
 * IdTextAdapter, and EnumHelper handles the list. slots goes through TopMenuAdapter, wrapped so
 * that JSON null maps to a null Slots. fromJson returns whatever it found and requires no field.
 */
package app.graphql.adapter;

import app.graphql.RecordingsPage;
import app.graphql.Slots;

import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class MenuSectionAdapter implements Adapter {

	public static final MenuSectionAdapter INSTANCE = new MenuSectionAdapter();
	/**
	 * Index 0 selects subMenu and index 1 selects slots in fromJson.
	 */
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"subMenu", "slots"});

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		RecordingsPage value2 = (RecordingsPage) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("subMenu");
		EnumHelper.listAdapter(new ObjectAdapter(IdTextAdapter.INSTANCE, false), 1).toJson(writer, customScalarAdapters, value2.subMenu);
		writer.name("slots");
		// NullableAdapter writes JSON null when slots is null. Otherwise it delegates to the
		// ObjectAdapter, which adds the braces around TopMenuAdapter's single "top" field.
		new NullableAdapter(new ObjectAdapter(TopMenuAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value2.slots);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List subMenu = null;
        Slots slots = null;
        while(true) {
        	// A repeated key overwrites the earlier value; any result other than 0 or 1 ends the
        	// object.
        	switch(reader.selectName(RESPONSE_NAMES)) {
        	case 0:
        		subMenu = (List) EnumHelper.readList(new ObjectAdapter(IdTextAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        		break;
        	case 1:
        		slots = (Slots) new NullableAdapter(new ObjectAdapter(TopMenuAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        		break;
        	default:
		        // Neither field is checked, so a missing subMenu or slots key leaves that field
		        // null in the RecordingsPage.
		        return new RecordingsPage(subMenu, slots);
	        }
        }
    }
    
}
