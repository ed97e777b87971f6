package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for MediaItem: __typename plus up to three inline fragments chosen by type condition.
 */
public final class MediaItemAdapter implements Adapter {
   public static final MediaItemAdapter INSTANCE = new MediaItemAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      MediaItem value = (MediaItem)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      // Each non-null fragment writes its fields into the same object after __typename; null ones
      // write nothing.
      OnEpisode onEpisode = value.onEpisode;
      if(onEpisode != null) {
         OnEpisodeAdapter.toJson(writer, customScalarAdapters, onEpisode);
      }

      OnMovie onMovie = value.onMovie;
      if(onMovie != null) {
         OnMovieAdapter.toJson(writer, customScalarAdapters, onMovie);
      }

      OnSportEvent onSportEvent = value.onSportEvent;
      if(onSportEvent != null) {
         OnSportEventAdapter.toJson(writer, customScalarAdapters, onSportEvent);
      }

   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      OnEpisode onEpisode = null;
      OnMovie onMovie = null;
      OnSportEvent onSportEvent = null;

      String typename;
      // The loop consumes every __typename entry, and the last one wins.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters)) {
         ;
      }

      // Fragments are chosen from typename, so it must be known before any fragment is read.
      if(typename != null) {
         BooleanExpression episodeCondition = com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("Episode");
         com.apollographql.apollo3.api.AdapterContext context = customScalarAdapters.getAdapterContext();
         // Conditions are tested independently and more than one can match. n0() precedes each
         // matching read, and unmatched fragments stay null.
         if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(episodeCondition, context.variables(), typename, context, null)) {
            reader.rewind();
            onEpisode = OnEpisodeAdapter.fromJson(reader, customScalarAdapters);
         }

         if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("Movie"), context.variables(), typename, context, null)) {
            reader.rewind();
            onMovie = OnMovieAdapter.fromJson(reader, customScalarAdapters);
         }

         if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("SportEvent"), context.variables(), typename, context, null)) {
            reader.rewind();
            onSportEvent = OnSportEventAdapter.fromJson(reader, customScalarAdapters);
         }

         return new MediaItem(typename, onEpisode, onMovie, onSportEvent);
      } else {
         // A missing __typename throws instead of building a MediaItem with no type.
         throw new IllegalStateException("__typename was not found".toString());
      }
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
