/*
 * Lists the audio and text tracks of a DefaultTrackSelector's current mapping as LanguageTrack
 * values. formats walks every renderer of the requested type, then its track groups, then their
 * tracks, and keeps each format that has a language. isSelected checks each kept format against
 * the active selections. The role flags then choose the accessibility variant.
 */
package tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.List;

import player.tracks.LanguageTrack;
import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;
import util.RoleFlags;

/**
 * The audio and subtitle tracks of the media a track selector has mapped, one LanguageTrack per
 * track with a language: whether it is selected now, and its accessibility variant (audio
 * description, captions for the hard of hearing) from its role flags.
 */
public final class TrackUtils {
    private TrackUtils() {
    }

    public static List<LanguageTrack> audioTracks(DefaultTrackSelector trackSelector, TrackSelectionArray selections) {
        List<LanguageTrack> tracks = new ArrayList<>();
        for (Format format : formats(trackSelector, C.TRACK_TYPE_AUDIO)) {
            // A format whose role flags pass hasAudioRoleFlag becomes an audio-description entry.
            // Every other format gets NONE, so the accessibility flag and the variant always
            // agree.
            boolean accessibility = RoleFlags.hasAudioRoleFlag(format.roleFlags);
            tracks.add(new LanguageTrack(format.language, isSelected(selections, format), format, accessibility,
                    accessibility ? AudioLanguageCallback.AUDIO_DESCRIPTION : AudioLanguageCallback.NONE));
        }
        return tracks;
    }

    public static List<LanguageTrack> subtitleTracks(DefaultTrackSelector trackSelector, TrackSelectionArray selections) {
        List<LanguageTrack> tracks = new ArrayList<>();
        for (Format format : formats(trackSelector, C.TRACK_TYPE_TEXT)) {
            // The same pairing applies to subtitles: text role flags mark a hard-of-hearing entry,
            // and all others get NONE.
            boolean accessibility = RoleFlags.hasTextRoleFlag(format.roleFlags);
            tracks.add(new LanguageTrack(format.language, isSelected(selections, format), format, accessibility,
                    accessibility ? SubtitleAccessibilityType.HARD_OF_HEARING : SubtitleAccessibilityType.NONE));
        }
        return tracks;
    }

    /** The formats with a language of every renderer of the given track type. */
    private static List<Format> formats(DefaultTrackSelector trackSelector, int trackType) {
        List<Format> formats = new ArrayList<>();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // Until the selector has mapped tracks there is no info, so both public lists come back
        // empty.
        if (info == null) {
            return formats;
        }
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            if (info.getRendererType(renderer) != trackType) {
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    Format format = group.getFormat(t);
                    // Formats without a language are dropped, so an untagged track never appears.
                    // The same language in several tracks still gives one entry per format.
                    if (format.language != null) {
                        formats.add(format);
                    }
                }
            }
        }
        return formats;
    }

    private static boolean isSelected(TrackSelectionArray selections, Format format) {
        // Null selections mean no track is marked as selected.
        if (selections == null) {
            return false;
        }
        for (int i = 0; i < selections.length; i++) {
            TrackSelection selection = selections.get(i);
            // A slot is null when its renderer has no selection, and indexOf returns C.INDEX_UNSET
            // when the format is not among that selection's tracks. The first slot holding the
            // format ends the search.
            if (selection != null && selection.indexOf(format) != C.INDEX_UNSET) {
                return true;
            }
        }
        return false;
    }
}
