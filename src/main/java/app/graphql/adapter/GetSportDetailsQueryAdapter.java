/*
 * Passes a GetSportDetailsQuery's five fields to OperationWriter.writeDetailVariables, which
 * writes them as id, posterListPanelInput, the two capability lists and enableShowMore; the
 * query's id field fills the "id" variable.
 */
package app.graphql.adapter;

import app.graphql.GetSportDetailsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

/** Writes the GetSportDetails variables; they are the same set getMovie sends (see OperationWriter). */
public final class GetSportDetailsQueryAdapter {
    private GetSportDetailsQueryAdapter() {
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSportDetailsQuery value) {
        OperationWriter.writeDetailVariables(writer, customScalarAdapters, value.id, value.posterListPanelInput,
                value.supportedPosterCapabilities, value.supportedPanelCapabilities, value.enableShowMore);
    }
}
