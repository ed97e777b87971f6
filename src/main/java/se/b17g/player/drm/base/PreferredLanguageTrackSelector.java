package se.b17g.player.drm.base;

import A5.r_2;
import A5.s_2;
import A5.w_2;

import X9.u_2;

import android.content.Context;
import android.util.Pair;

import com.google.android.exoplayer2.V_2;
import com.google.common.collect.N_2;

import i5.j0_2;
import i5.k0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.RoleFlags;

/**
 * Runs the normal selection first. If the chosen track's role flags don't match the preference, it
 * retries with adjusted role flags, so a selection may be computed twice.
 */
public final class PreferredLanguageTrackSelector extends r_2 {
    public PreferredLanguageTrackSelector(Context context, J6.e_2 bandwidthMeter) {
        super(context, bandwidthMeter);
    }

    @Override
    public final Pair l(
            w_2 mappedTrackInfo,
            int[][][] rendererFormatSupports,
            int[] rendererMixedMimeTypeAdaptationSupports,
            A5.i_2 params) {
        List roleFlags = RoleFlags.textRoleFlags;
        int preferredAudioRoleFlags = params.r;
        boolean hasRoleFlag = RoleFlags.hasAudioRoleFlag(preferredAudioRoleFlags);

        Pair result = super.l(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, params);

        N_2 preferredAudioLanguages = params.q;
        // The audio retry runs only if languages are preferred, a preferred role flag is set, and
        // the first pick lacks that role.
        if (!preferredAudioLanguages.isEmpty() && hasRoleFlag && !hasPreferredAudio(result)) {

            ArrayList candidates = new ArrayList();

            // The preferred flag is excluded, and the remaining flags are tried in RoleFlags
            // order. If none has a track in a preferred language, the original result stands.
            Iterable iterable = (Iterable) RoleFlags.audioRoleFlags;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i = ((Number) next).intValue();
                if (i != preferredAudioRoleFlags)
                    candidates.add(next);
            }

            // Retry with the first other role flag that has a track in a preferred language
            for (Object item : candidates) {
                int flags = ((Number) item).intValue();
                if (hasTrackForLanguage(mappedTrackInfo, preferredAudioLanguages, flags, 1 /* audio */)) {
                    A5.h_2 builder = new A5.h_2(params);
                    builder.o = flags;
                    A5.i_2 newParams = new A5.i_2(builder);
                    return super.l(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, newParams);
                }
            }
        } else if (preferredAudioLanguages.isEmpty() && hasRoleFlag && hasPreferredAudio(result)) {
            A5.h_2 builder = new A5.h_2(params);
            builder.o = 0;
            A5.i_2 newParams = new A5.i_2(builder);
            return super.l(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, newParams);
        }

        return result;
    }

    @Override
    public final Pair m(
            w_2 mappedTrackInfo,
            int[][][] rendererFormatSupports,
            A5.i_2 params,
            String tunnelingAudioSessionId) {
        List roleFlags = RoleFlags.textRoleFlags;
        int preferredTextRoleFlags = params.w;
        boolean hasRoleFlag = RoleFlags.hasTextRoleFlag(preferredTextRoleFlags);

        Pair result = super.m(mappedTrackInfo, rendererFormatSupports, params, tunnelingAudioSessionId);

        N_2 preferredTextLanguages = params.v;

        // Text follows the audio logic, with one extra branch: when languages are set but no role
        // flag is, a role-flagged pick is redone after builder.q(null).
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
                        A5.h_2 builder = new A5.h_2(params);
                        builder.t = flags;
                        A5.i_2 newParams = new A5.i_2(builder);
                        return super.m(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
                    }
                }
            } else if (!hasRoleFlag && hasPreferredText(result)) {
                A5.h_2 builder = new A5.h_2(params);
                builder.q(null);
                A5.i_2 newParams = new A5.i_2(builder);
                return super.m(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
            }
        } else if (preferredTextLanguages.isEmpty() && hasRoleFlag && hasPreferredText(result)) {
            A5.h_2 builder = new A5.h_2(params);
            builder.t = 0;
            A5.i_2 newParams = new A5.i_2(builder);
            return super.m(mappedTrackInfo, rendererFormatSupports, newParams, tunnelingAudioSessionId);
        }

        return result;
    }

    /**
     * Only the first format of the selected group is examined. An empty group or a null pair
     * yields false.
     */
    public static boolean hasPreferredAudio(Pair result) {
        if (result != null) {
            s_2 first = (s_2) result.first;
            if (first != null) {
                j0_2 trackGroup = first.a;
                if (trackGroup != null && trackGroup.d > 0) {
                    List roleFlags = RoleFlags.textRoleFlags;
                    if (RoleFlags.hasAudioRoleFlag(trackGroup.g[0].h))
                        return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPreferredText(Pair pair) {
        if (pair != null) {
            s_2 first = (s_2) pair.first;
            if (first != null) {
                j0_2 trackGroup = first.a;
                if (trackGroup != null && trackGroup.d > 0) {
                    List roleFlags = RoleFlags.textRoleFlags;
                    if (RoleFlags.hasTextRoleFlag(trackGroup.g[0].h))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only renderers whose type equals type and formats with a non-null format.f. Any
     * exception during the scan counts as no match.
     */
    public final boolean hasTrackForLanguage(w_2 info, N_2 languages, int flags, int type) {
        try {
            int rendererCount = info.a;
            for (int i = 0; i < rendererCount; i++) {
                if (info.b[i] == type) {

                    k0_2 trackGroups = info.c[i];
                    for (int j = 0; j < trackGroups.d; j++) {
                        j0_2 trackGroup = trackGroups.a(j);

                        for (int k = 0; k < trackGroup.d; k++) {
                            V_2 format = trackGroup.g[k];
                            String str = format.f;
                            if (str != null) {
                                List roleFlags = RoleFlags.textRoleFlags;
                                if (RoleFlags.hasRoleFlag(format.h, flags) && u_2.d0(languages, str)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }
}
