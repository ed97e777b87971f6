/*
 * Converts an object with a single optional "content" key to a ContentBody and back. Both
 * directions wrap ContentWithMetadataItemAdapter in an ObjectAdapter and then a NullableAdapter,
 * so a JSON null maps to null content and back. fromJson keeps the last content value it reads.
 * toJson always writes the content key, even when its value is null.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ContentBodyAdapter implements Adapter {
    public static final ContentBodyAdapter instance = new ContentBodyAdapter();
    public static final List responseNames = CollectionsKt.listOf("content");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ContentWithMetadataItem contentWithMetadataItem = null;
        // Content is optional. If the key never appears, the loop exits at once and ContentBody
        // receives null; no non-null check is made.
        while (jsonReader.selectName(responseNames) == 0) {
            ContentWithMetadataItemAdapter contentWithMetadataItemAdapter = ContentWithMetadataItemAdapter.instance;
            // The true flag makes ObjectAdapter buffer the nested object, which lets the inner
            // adapter rewind over it. toJson passes the same flag so that both directions wrap it
            // the same way.
            contentWithMetadataItem = (ContentWithMetadataItem) new NullableAdapter(new ObjectAdapter(ContentWithMetadataItemAdapter.instance, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new ContentBody(contentWithMetadataItem);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ContentBody contentBody = (ContentBody) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(contentBody, "value");
        jsonResponseWriter.name("content");
        ContentWithMetadataItemAdapter contentWithMetadataItemAdapter = ContentWithMetadataItemAdapter.instance;
        // A null content field is written as a JSON null by the NullableAdapter wrapper, not
        // skipped.
        new NullableAdapter(new ObjectAdapter(ContentWithMetadataItemAdapter.instance, true)).toJson(jsonResponseWriter, customScalarAdapters, contentBody.content);
    }
}
