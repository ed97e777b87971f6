/*
 * Immutable description of one audio or subtitle track: its language, whether it is selected, its
 * player Format, and its accessibility markings. Which constructor is used decides the kind of
 * track. Each constructor sets the accessibility type of the other kind to NONE, so at most one of
 * the two types differs from NONE.
 */
package player.tracks;

import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;
import com.google.android.exoplayer2.Format;

public final class LanguageTrack {
   public final String language;
   public final boolean selected;
   public final Format format;
   /**
    * A plain flag, kept separately from the two typed accessibility fields and not derived from
    * them.
    */
   public final boolean accessibility;
   public final AudioLanguageCallback audioAccessibilityType;
   public final SubtitleAccessibilityType subtitleAccessibilityType;

   /**
    * Builds an audio track, so subtitleAccessibilityType is fixed at NONE.
    */
   public LanguageTrack(String language, boolean selected, Format format, boolean accessibility, AudioLanguageCallback audioAccessibilityType) {
      this.language = language;
      this.selected = selected;
      this.format = format;
      this.accessibility = accessibility;
      this.audioAccessibilityType = audioAccessibilityType;
      this.subtitleAccessibilityType = SubtitleAccessibilityType.NONE;
   }

   /**
    * Builds a subtitle track, so audioAccessibilityType is fixed at NONE.
    */
   public LanguageTrack(String language, boolean selected, Format format, boolean accessibility, SubtitleAccessibilityType subtitleAccessibilityType) {
      this.language = language;
      this.selected = selected;
      this.format = format;
      this.accessibility = accessibility;
      this.subtitleAccessibilityType = subtitleAccessibilityType;
      this.audioAccessibilityType = AudioLanguageCallback.NONE;
   }

   /**
    * Prints both accessibility types, so the one left at NONE shows which constructor built the
    * track.
    */
   public final String toString() {
      return "LanguageTrack{language='" + this.language + "', selected=" + this.selected + ", format=" + this.format + ", isAccessibility=" + this.accessibility + ", audioLanguageAccessibilityType=" + this.audioAccessibilityType + ", subtitleLanguageAccessibilityType=" + this.subtitleAccessibilityType + "}";
   }
}
