/*
 * Extends ExoPlayer's DefaultTrackSelector so that audio and text selection balance a preferred
 * role flag against preferred languages. Each selection first runs the default logic, then
 * inspects the first format of the chosen group with the RoleFlags helpers. When the outcome
 * conflicts with the parameters, it selects once more with adjusted parameters and returns that
 * result instead. hasTrackForLanguage searches the mapped tracks for a format carrying a given
 * role flag in one of the preferred languages, which decides which alternative flag the retry
 * uses.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.common.collect.ImmutableList;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.RoleFlags;

public final class PreferredLanguageTrackSelector extends DefaultTrackSelector {
    public PreferredLanguageTrackSelector(Context context, ExoTrackSelection.Factory bandwidthMeter) {
        super(context, bandwidthMeter);
    }

    @Override
    public final Pair selectAudioTrack(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports,
            int[] rendererMixedMimeTypeAdaptationSupports,
            DefaultTrackSelector.Parameters params) throws ExoPlaybackException {
        List roleFlags = RoleFlags.textRoleFlags;
        int preferredAudioRoleFlags = params.preferredAudioRoleFlags;
        // Whether the requested audio role flag counts as an audio role for RoleFlags; the
        // adjustments below apply only then.
        boolean hasRoleFlag = RoleFlags.hasAudioRoleFlag(preferredAudioRoleFlags);

        Pair result = super.selectAudioTrack(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, params);

        ImmutableList preferredAudioLanguages = params.preferredAudioLanguages;
        // A preferred language is set and a role flag is requested, but the default choice carries
        // none: look for another audio role flag that exists in a preferred language.
        if (!preferredAudioLanguages.isEmpty() && hasRoleFlag && !hasPreferredAudio(result)) {

            ArrayList candidates = new ArrayList();

            Iterable iterable = (Iterable) RoleFlags.audioRoleFlags;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i = ((Number) next).intValue();
                // Every audio role flag except the requested one becomes a candidate in list
                // order: for a list A, B, C with B requested, A is tried first, then C.
                if (i != preferredAudioRoleFlags)
                    candidates.add(next);
            }

            // Retry with the first other role flag that has a track in a preferred language
            for (Object item : candidates) {
                int flags = ((Number) item).intValue();
                if (hasTrackForLanguage(mappedTrackInfo, preferredAudioLanguages, flags, 1 /* audio */)) {
                    DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
                    builder.setPreferredAudioRoleFlags(flags);
                    DefaultTrackSelector.Parameters newParams = builder.build();
                    return super.selectAudioTrack(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, newParams);
                }
            }
        } else if (preferredAudioLanguages.isEmpty() && hasRoleFlag && hasPreferredAudio(result)) {
            DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
            builder.setPreferredAudioRoleFlags(0);
            DefaultTrackSelector.Parameters newParams = builder.build();
            return super.selectAudioTrack(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, newParams);
        }

        // Also reached when no candidate flag has a track in a preferred language, so the default
        // choice stands.
        return result;
    }

    @Override
    public final Pair selectTextTrack(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports,
            DefaultTrackSelector.Parameters params,
            String tunnelingAudioSessionId) throws ExoPlaybackException {
        List roleFlags = RoleFlags.textRoleFlags;
        int preferredTextRoleFlags = params.preferredTextRoleFlags;
        // Checked with the text-role helper, mirroring the audio path.
        boolean hasRoleFlag = RoleFlags.hasTextRoleFlag(preferredTextRoleFlags);

        Pair result = super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, params, tunnelingAudioSessionId);

        ImmutableList preferredTextLanguages = params.preferredTextLanguages;

        if (!preferredTextLanguages.isEmpty()) {
            if (hasRoleFlag && !hasPreferredText(result)) {
                ArrayList candidates = new ArrayList();

                Iterable iterable = (Iterable) RoleFlags.textRoleFlags;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i = ((Number) next).intValue();
                    if (i != preferredTextRoleFlags)
                        candidates.add(next);
                }
                for (Object candidate : candidates) {
                    int flags = ((Number) candidate).intValue();
                    if (hasTrackForLanguage(mappedTrackInfo, preferredTextLanguages, flags, 3 /* text */)) {
                        DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
                        builder.setPreferredTextRoleFlags(flags);
                        DefaultTrackSelector.Parameters newParams = builder.build();
                        return super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
                    }
                }
            } else if (!hasRoleFlag && hasPreferredText(result)) {
                DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
                builder.setPreferredTextLanguage(null);
                DefaultTrackSelector.Parameters newParams = builder.build();
                return super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
            }
        } else if (preferredTextLanguages.isEmpty() && hasRoleFlag && hasPreferredText(result)) {
            DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
            builder.setPreferredTextRoleFlags(0);
            DefaultTrackSelector.Parameters newParams = builder.build();
            return super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
        }

        return result;
    }

    /**
     * True only for a selection with a non-empty group whose first format has an audio role flag;
     * other formats in the group are not examined, and a null pair or definition gives false.
     */
    public static boolean hasPreferredAudio(Pair result) {
        if (result != null) {
            ExoTrackSelection.Definition first = (ExoTrackSelection.Definition) result.first;
            if (first != null) {
                TrackGroup trackGroup = first.group;
                if (trackGroup != null && trackGroup.length > 0) {
                    List roleFlags = RoleFlags.textRoleFlags;
                    if (RoleFlags.hasAudioRoleFlag(trackGroup.getFormat(0).roleFlags))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as hasPreferredAudio, using the text-role helper.
     */
    public static boolean hasPreferredText(Pair pair) {
        if (pair != null) {
            ExoTrackSelection.Definition first = (ExoTrackSelection.Definition) pair.first;
            if (first != null) {
                TrackGroup trackGroup = first.group;
                if (trackGroup != null && trackGroup.length > 0) {
                    List roleFlags = RoleFlags.textRoleFlags;
                    if (RoleFlags.hasTextRoleFlag(trackGroup.getFormat(0).roleFlags))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches the renderers of the given track type for any format with a non-null language that
     * both carries flags and appears in languages.
     */
    public final boolean hasTrackForLanguage(MappingTrackSelector.MappedTrackInfo info, ImmutableList languages, int flags, int type) {
        try {
            int rendererCount = info.getRendererCount();
            for (int i = 0; i < rendererCount; i++) {
                if (info.getRendererType(i) == type) {

                    TrackGroupArray trackGroups = info.getTrackGroups(i);
                    for (int j = 0; j < trackGroups.length; j++) {
                        TrackGroup trackGroup = trackGroups.get(j);

                        for (int k = 0; k < trackGroup.length; k++) {
                            Format format = trackGroup.getFormat(k);
                            String str = format.language;
                            if (str != null) {
                                List roleFlags = RoleFlags.textRoleFlags;
                                // The language match is an exact string comparison, so a code
                                // written in another form does not count.
                                if (RoleFlags.hasRoleFlag(format.roleFlags, flags) && CollectionsKt.contains(languages, str)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Also reached when the search throws, since any exception is caught and swallowed, so a
        // failure reads as no match.
        return false;
    }
}
