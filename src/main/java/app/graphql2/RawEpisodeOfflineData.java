/*
 * Immutable record holding twenty fields of episode data, from id and title through images, lists
 * of people and genres, audio languages, and nested series and playback values. equals compares
 * all twenty in declaration order and returns at the first difference. hashCode folds them in the
 * same order with the factor 31; some fields add 0 when null, while others are called directly and
 * so must be non-null. toString prints every field by name.
 */
package app.graphql2;

import app.ui.components.HashCombiner;
import java.util.ArrayList;
import java.util.List;

public final class RawEpisodeOfflineData {
   public final String id;
   public final String description;
   public final boolean downloadAvailable;
   public final EpisodeMeta2 duration;
   public final String title;
   public final EpisodeGraph images;
   public final String genre;
   public final EpisodeTimeInfo yearProduction;
   public final SeriesRef ageRating;
   public final EpisodeLinks provider;
   public final Availability availability;
   /**
    * directors, actors and subGenres may be null; hashCode counts a null list as 0.
    */
   public final List<String> directors;
   public final List<String> actors;
   public final List<String> subGenres;
   /**
    * Each NameCode entry is folded into the hash through HashCombiner.combineList.
    */
   public final List<NameCode> audioLanguages;
   public final EpisodeProgress seasonNumber;
   public final EpisodeSeriesInfo episodeNumber;
   public final EpisodeRef series;
   public final EpisodeSeriesRef playback;
   public final TrackLists cdp;

   /**
    * audioLanguages is declared as ArrayList here, but it is stored in a field of type
    * List<NameCode>.
    */
   public RawEpisodeOfflineData(String id, String description, boolean downloadAvailable, EpisodeMeta2 duration, String title, EpisodeGraph images, String genre, EpisodeTimeInfo yearProduction, SeriesRef ageRating, EpisodeLinks provider, Availability availability, List directors, List actors, List subGenres, ArrayList audioLanguages, EpisodeProgress seasonNumber, EpisodeSeriesInfo episodeNumber, EpisodeRef series, EpisodeSeriesRef playback, TrackLists cdp) {
      this.id = id;
      this.description = description;
      this.downloadAvailable = downloadAvailable;
      this.duration = duration;
      this.title = title;
      this.images = images;
      this.genre = genre;
      this.yearProduction = yearProduction;
      this.ageRating = ageRating;
      this.provider = provider;
      this.availability = availability;
      this.directors = directors;
      this.actors = actors;
      this.subGenres = subGenres;
      this.audioLanguages = audioLanguages;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.series = series;
      this.playback = playback;
      this.cdp = cdp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawEpisodeOfflineData)) {
         return false;
      } else {
         RawEpisodeOfflineData that = (RawEpisodeOfflineData)other;
         // areEqual is null-aware, so the nullable fields compare without throwing; the boolean is
         // compared with !=.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (this.downloadAvailable != that.downloadAvailable) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.genre, that.genre)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.yearProduction, that.yearProduction)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ageRating, that.ageRating)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availability, that.availability)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.directors, that.directors)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actors, that.actors)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subGenres, that.subGenres)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.audioLanguages, that.audioLanguages)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonNumber, that.seasonNumber)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeNumber, that.episodeNumber)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.series, that.series)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playback, that.playback)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.cdp, that.cdp);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Running hash: each step adds a field's hash and multiplies by 31. For example, with id
      // hash 1, a null description and downloadAvailable true: 1 * 31 = 31, then (31 + 0) * 31 =
      // 961, then (961 + 1) * 31 = 29822.
      int result = this.id.hashCode() * 31;
      String description = this.description;
      // description may be null and then adds 0, so a null description and an empty string do not
      // always hash the same.
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (result + (this.downloadAvailable ? 1 : 0)) * 31;
      EpisodeMeta2 duration = this.duration;
      result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
      // title is folded in by HashCombiner.combineString together with the running result and 31.
      result = HashCombiner.combineString(this.title, result, 31);
      // images is called directly, so it must be non-null.
      result = (this.images.hashCode() + result) * 31;
      String genre = this.genre;
      result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
      EpisodeTimeInfo yearProduction = this.yearProduction;
      result = (result + (yearProduction == null ? 0 : yearProduction.hashCode())) * 31;
      SeriesRef ageRating = this.ageRating;
      result = (result + (ageRating == null ? 0 : ageRating.hashCode())) * 31;
      EpisodeLinks provider = this.provider;
      // Only provider's name feeds the hash, not provider.hashCode(), so a non-null provider also
      // needs a non-null name.
      result = (result + (provider == null ? 0 : provider.name.hashCode())) * 31;
      // availability is called directly and must not be null.
      result = (this.availability.hashCode() + result) * 31;
      List directors = this.directors;
      result = (result + (directors == null ? 0 : directors.hashCode())) * 31;
      List actors = this.actors;
      result = (result + (actors == null ? 0 : actors.hashCode())) * 31;
      List subGenres = this.subGenres;
      result = (result + (subGenres == null ? 0 : subGenres.hashCode())) * 31;
      // The audioLanguages list is folded in through HashCombiner.combineList.
      result = HashCombiner.combineList(this.audioLanguages, result, 31);
      // seasonNumber, episodeNumber and series are called directly here, so each must be non-null.
      result = (this.seasonNumber.hashCode() + result) * 31;
      result = (this.episodeNumber.hashCode() + result) * 31;
      result = (this.series.hashCode() + result) * 31;
      EpisodeSeriesRef playback = this.playback;
      // playback is nullable and adds 0 when absent.
      result = (result + (playback == null ? 0 : playback.hashCode())) * 31;
      // cdp is added last with no multiply after it, and it must be non-null.
      return this.cdp.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is printed by name in declaration order; nulls appear as "null".
      builder.append("RawEpisodeOfflineData(id=");
      builder.append(this.id);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", downloadAvailable=");
      builder.append(this.downloadAvailable);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", images=");
      builder.append(this.images);
      builder.append(", genre=");
      builder.append(this.genre);
      builder.append(", yearProduction=");
      builder.append(this.yearProduction);
      builder.append(", ageRating=");
      builder.append(this.ageRating);
      builder.append(", provider=");
      builder.append(this.provider);
      builder.append(", availability=");
      builder.append(this.availability);
      builder.append(", directors=");
      builder.append(this.directors);
      builder.append(", actors=");
      builder.append(this.actors);
      builder.append(", subGenres=");
      builder.append(this.subGenres);
      builder.append(", audioLanguages=");
      builder.append(this.audioLanguages);
      builder.append(", seasonNumber=");
      builder.append(this.seasonNumber);
      builder.append(", episodeNumber=");
      builder.append(this.episodeNumber);
      builder.append(", series=");
      builder.append(this.series);
      builder.append(", playback=");
      builder.append(this.playback);
      builder.append(", cdp=");
      builder.append(this.cdp);
      builder.append(')');
      return builder.toString();
   }
}
