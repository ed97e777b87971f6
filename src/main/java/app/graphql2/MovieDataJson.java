/*
 * Static reader and writer for MovieDetails, with eighteen JSON fields. fromJson walks the object
 * once and dispatches each name by its index in fieldNames to a scalar adapter, a nested object
 * adapter, a list helper or a hand-written array loop. Every value is kept in a local until the
 * dispatch falls through to default, which checks the required fields and builds the result.
 * toJson writes the fields back in fieldNames order and opens and closes nested required objects
 * itself, because their adapters write only the inner pairs.
 */
package app.graphql2;

import helper.EnumHelper;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.ObjectAdapter;

public abstract class MovieDataJson {

  /**
   * Position in this list is the case number in fromJson: id is 0 and cdp is 17. Inserting a name
   * anywhere shifts every later case.
   */
  public static final List fieldNames = CollectionsKt.listOf(new String[]{
          "id", "description", "downloadAvailable", "duration", "title", "images", "genre",
          "yearProduction", "ageRating", "provider", "availability", "directors",
          "actors", "subGenres", "audioLanguages", "ratings", "playback", "cdp"
  });

  public static MovieDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    // Each local stays null until its field is seen; a repeated field overwrites the earlier
    // value.
    String id = null;
    String description = null;
    Boolean downloadAvailable = null;
    MovieMetaInfo duration = null;
    String title = null;
    MovieGraph images = null;
    String genre = null;
    MovieTimeInfo yearProduction = null;
    MovieSeriesRef ageRating = null;
    MovieLinks provider = null;
    Availability3 availability = null;
    List directors = null;
    List actors = null;
    List subGenres = null;
    List audioLanguages = null;
    Ratings2 ratings = null;
    MovieGraphRef playback = null;
    MovieTracks cdp = null;

    while (true) {
      // Both break (leaving the switch) and continue lead back to the next selectName call; only
      // default leaves the loop.
      switch (reader.selectName(fieldNames)) {
        case 0: id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1: description = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
          downloadAvailable = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
        // NullableAdapter accepts a JSON null for duration, which then stays null in MovieDetails.
        case 3: duration = (MovieMetaInfo) new NullableAdapter(new ObjectAdapter(DurationAdapter.instance, false)).fromJson(reader, customScalarAdapters);
        break;
        case 4: title = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 5:
          // images has no NullableAdapter wrapper, so its value must be an object.
          images = (MovieGraph) new ObjectAdapter(ImageAdapter.instance, false).fromJson(reader, customScalarAdapters);
        break;
        case 6: genre = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 7: yearProduction = (MovieTimeInfo) new NullableAdapter(new ObjectAdapter(YearProductionAdapter.instance, false)).fromJson(reader, customScalarAdapters);
        break;
        case 8: ageRating = (MovieSeriesRef) new NullableAdapter(new ObjectAdapter(AgeRatingAdapter.instance, false)).fromJson(reader, customScalarAdapters);
        break;
        case 9: provider = (MovieLinks) new NullableAdapter(new ObjectAdapter(ProviderAdapter.instance, false)).fromJson(reader, customScalarAdapters);
        break;
        case 10:
          availability = (Availability3) new ObjectAdapter(AvailabilityAdapter.instance, false).fromJson(reader, customScalarAdapters);
        break;
        // directors, actors and subGenres pass through EnumHelper.readList and are not
        // null-checked later, so they stay null when their names are absent.
        case 11: directors = (List) EnumHelper.readList(Adapters.StringAdapter, 1, reader, customScalarAdapters);
        break;
        case 12: actors = (List) EnumHelper.readList(Adapters.StringAdapter, 1, reader, customScalarAdapters);
        break;
        case 13: subGenres = (List) EnumHelper.readList(Adapters.StringAdapter, 1, reader, customScalarAdapters);
        break;
        case 14: {
          // audioLanguages is read element by element, reusing one ObjectAdapter for every entry
          // of the array.
          Adapter audioLanguageAdapter = new ObjectAdapter(AudioLanguageAdapter.instance, false);
          reader.beginArray();
          audioLanguages = new ArrayList<>();
          while (reader.hasNext()) {
            audioLanguages.add(audioLanguageAdapter.fromJson(reader, customScalarAdapters));
          }
          // An empty array yields an empty list, which passes the non-null check in default.
          reader.endArray();
          break;
        }
        case 15:
          ratings = (Ratings2) new ObjectAdapter(ImdbAdapter.instance, false).fromJson(reader, customScalarAdapters);
        break;
        case 16:
          // playback alone uses the buffered (true) form of ObjectAdapter; toJson uses the same
          // flag for it.
          playback = (MovieGraphRef) new NullableAdapter(new ObjectAdapter(PlaybackInfoAdapter2.instance, true)).fromJson(reader, customScalarAdapters);
        break;
        case 17:
          cdp = (MovieTracks) new ObjectAdapter(CdpAdapter.instance, false).fromJson(reader, customScalarAdapters);
        break;
        // Reached when selectName returns an index with no case. Eight fields are required: id,
        // downloadAvailable, title, images, availability, audioLanguages, ratings and cdp. Any
        // that is still null fails here, before MovieDetails is built.
        default:
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(downloadAvailable);
          // Unboxed only after the null check above succeeds.
          boolean downloadAvailable1 = downloadAvailable;
          Intrinsics.checkNotNull(title);
          Intrinsics.checkNotNull(images);
          Intrinsics.checkNotNull(availability);
          Intrinsics.checkNotNull(audioLanguages);
          Intrinsics.checkNotNull(ratings);
          Intrinsics.checkNotNull(cdp);
          // Everything is prepared. Return MovieDetails
          return new MovieDetails(id, description, downloadAvailable1, duration,
                  title, images, genre, yearProduction, ageRating,
                  provider, availability, directors, actors, subGenres, audioLanguages, ratings, playback, cdp);
      }
    }
  }

  /**
   * Writes the eighteen names in fieldNames order, delegating each value to the adapter its reader
   * uses.
   */
  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieDetails value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("description");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
    writer.name("downloadAvailable");
    // No writer.name call appears for duration; that name goes to EnumHelper.writeRequired
    // together with the boolean, and the next line writes the duration value.
    EnumHelper.writeRequired(value.downloadAvailable, Adapters.BooleanAdapter, writer, customScalarAdapters, "duration");
    new NullableAdapter(new ObjectAdapter(DurationAdapter.instance, false)).toJson(writer, customScalarAdapters, value.duration);
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
    writer.name("images");
    // ImageAdapter writes only the inner pairs, so the braces for images are written here;
    // availability, ratings and cdp follow the same pattern.
    writer.beginObject();
    ImageAdapter.instance.toJson(writer, customScalarAdapters, value.images);
    writer.endObject();
    writer.name("genre");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre);
    writer.name("yearProduction");
    new NullableAdapter(new ObjectAdapter(YearProductionAdapter.instance, false)).toJson(writer, customScalarAdapters, value.yearProduction);
    writer.name("ageRating");
    new NullableAdapter(new ObjectAdapter(AgeRatingAdapter.instance, false)).toJson(writer, customScalarAdapters, value.ageRating);
    writer.name("provider");
    new NullableAdapter(new ObjectAdapter(ProviderAdapter.instance, false)).toJson(writer, customScalarAdapters, value.provider);
    writer.name("availability");
    writer.beginObject();
    AvailabilityAdapter.instance.toJson(writer, customScalarAdapters, value.availability);
    writer.endObject();
    writer.name("directors");
    // Each string list goes through an EnumHelper.listAdapter built with the same arguments that
    // readList receives on input.
    EnumHelper.listAdapter(Adapters.StringAdapter, 1).toJson(writer, customScalarAdapters, value.directors);
    writer.name("actors");
    EnumHelper.listAdapter(Adapters.StringAdapter, 1).toJson(writer, customScalarAdapters, value.actors);
    writer.name("subGenres");
    EnumHelper.listAdapter(Adapters.StringAdapter, 1).toJson(writer, customScalarAdapters, value.subGenres);
    writer.name("audioLanguages");
    Adapter audioLanguageAdapter = new ObjectAdapter(AudioLanguageAdapter.instance, false);
    List audioLanguages = value.audioLanguages;
    // Fails on a null audioLanguages list before any bracket is written.
    Intrinsics.checkNotNullParameter(audioLanguages, "value");
    writer.beginArray();
    for (Object audioLanguage : audioLanguages) {
      audioLanguageAdapter.toJson(writer, customScalarAdapters, audioLanguage);
    }
    writer.endArray();
    writer.name("ratings");
    writer.beginObject();
    ImdbAdapter.instance.toJson(writer, customScalarAdapters, value.ratings);
    writer.endObject();
    writer.name("playback");
    // Buffered ObjectAdapter, matching the one fromJson uses for playback.
    new NullableAdapter(new ObjectAdapter(PlaybackInfoAdapter2.instance, true)).toJson(writer, customScalarAdapters, value.playback);
    writer.name("cdp");
    writer.beginObject();
    CdpAdapter.instance.toJson(writer, customScalarAdapters, value.cdp);
    writer.endObject();
  }
}
