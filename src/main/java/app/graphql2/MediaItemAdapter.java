/*
 * Converts a MediaItem to and from JSON: a required __typename plus up to three optional
 * type-specific parts, OnEpisode, OnMovie and OnSportEvent. Writing emits __typename and then each
 * non-null part into the same object. Reading first collects __typename, then lets each part's
 * adapter read when its check against that name succeeds.
 */
package app.graphql2;

import java.util.List;

public final class MediaItemAdapter implements H3.a_2 {
   public static final MediaItemAdapter INSTANCE = new MediaItemAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      MediaItem value = (MediaItem)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      OnEpisode onEpisode = value.onEpisode;
      // Null parts are skipped, so only the parts present are written after __typename.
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
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      OnEpisode onEpisode = null;
      OnMovie onMovie = null;
      OnSportEvent onSportEvent = null;

      String typename;
      // The loop body is empty; the update clause reads a String into typename each time m0
      // returns 0 for RESPONSE_NAMES, and the loop ends at any other result.
      for(typename = null; reader.m0(RESPONSE_NAMES) == 0; typename = (String)H3.c_2.a.b(reader, customScalarAdapters)) {
         ;
      }

      if(typename != null) {
         H3.i_2 episodeCondition = A8.d_2.P("Episode");
         ji.g_2 context = customScalarAdapters.b;
         // The three checks are independent rather than else-if, so more than one part may be
         // filled. Each check that passes calls n0 before its adapter reads.
         if(A8.d_2.C(episodeCondition, context.q(), typename, context)) {
            reader.n0();
            onEpisode = OnEpisodeAdapter.fromJson(reader, customScalarAdapters);
         }

         if(A8.d_2.C(A8.d_2.P("Movie"), context.q(), typename, context)) {
            reader.n0();
            onMovie = OnMovieAdapter.fromJson(reader, customScalarAdapters);
         }

         if(A8.d_2.C(A8.d_2.P("SportEvent"), context.q(), typename, context)) {
            reader.n0();
            onSportEvent = OnSportEventAdapter.fromJson(reader, customScalarAdapters);
         }

         return new MediaItem(typename, onEpisode, onMovie, onSportEvent);
      } else {
         // Without a __typename no part can be chosen, so reading fails with
         // IllegalStateException.
         throw new IllegalStateException("__typename was not found".toString());
      }
   }

   static {
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
