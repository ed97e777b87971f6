package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.StandardAdapters;
import apollo.TypeSet;
import apollo.ValueAdapter;
import conditions.TypeConditions;
import app.graphql2.EpisodeOfflineAvailability;
import fragment.EpisodeOfflineAvailabilityAdapter;
import app.graphql2.MovieOfflineAvailabilityData;
import fragment.MovieOfflineAvailabilityDataAdapter;
import fragment.SportEventOfflineAvailabilityData;
import fragment.SportEventOfflineAvailabilityDataAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.ContentItem;
import resolver.TypeResolver;
import util.NullChecks;

import java.util.List;

/**
 * Content item chosen by __typename. The typename is always present. The episode, movie and sport
 * event fragments are each filled only when the typename matches that type.
 */
public final class ContentItemAdapter2 implements ValueAdapter {
    public static final ContentItemAdapter2 INSTANCE = new ContentItemAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        ContentItem contentItem = (ContentItem) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(contentItem, "value");
        jsonResponseWriter.name("__typename");
        StandardAdapters.STRING.write(jsonResponseWriter, customScalarAdapters, contentItem.typename);
        // On write, each non-null fragment adds its fields after __typename in the same object:
        // episode, then movie, then sport event.
        EpisodeOfflineAvailability episodeOfflineAvailability = contentItem.episode;
        if (episodeOfflineAvailability != null) {
            EpisodeOfflineAvailabilityAdapter.write(jsonResponseWriter, customScalarAdapters, episodeOfflineAvailability);
        }
        MovieOfflineAvailabilityData movieOfflineAvailabilityData = contentItem.movie;
        if (movieOfflineAvailabilityData != null) {
            MovieOfflineAvailabilityDataAdapter.write(jsonResponseWriter, customScalarAdapters, movieOfflineAvailabilityData);
        }
        SportEventOfflineAvailabilityData sportEventOfflineAvailabilityData = contentItem.sportEvent;
        if (sportEventOfflineAvailabilityData != null) {
            SportEventOfflineAvailabilityDataAdapter.write(jsonResponseWriter, customScalarAdapters, sportEventOfflineAvailabilityData);
        }
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // __typename must be known before any fragment can be chosen. Its value comes from the
        // last matching key.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StandardAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // Fails without a typename rather than returning an item in which every fragment is null.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        TypeSet typeSetOf = TypeConditions.typeSetOf("Episode");
        TypeResolver typeResolver = customScalarAdapters.typeResolver;
        EpisodeOfflineAvailability episodeOfflineAvailability = null;
        // The three checks are independent. A typename matching several sets fills several
        // fragments, and one matching none leaves only the typename.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // Rewinds before each fragment, so it parses the object from the start, including
            // fields passed over while __typename was found.
            jsonReader.rewind();
            episodeOfflineAvailability = EpisodeOfflineAvailabilityAdapter.parse(jsonReader, customScalarAdapters);
        }
        MovieOfflineAvailabilityData movieOfflineAvailabilityData = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("Movie"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            movieOfflineAvailabilityData = MovieOfflineAvailabilityDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        SportEventOfflineAvailabilityData sportEventOfflineAvailabilityData = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("SportEvent"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            sportEventOfflineAvailabilityData = SportEventOfflineAvailabilityDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new ContentItem(str, episodeOfflineAvailability, movieOfflineAvailabilityData, sportEventOfflineAvailabilityData);
    }
}
