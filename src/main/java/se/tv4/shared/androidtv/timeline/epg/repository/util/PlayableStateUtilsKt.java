/*
 * Maps a program's playable state to UI resources: a drawable, a resource id from static flags, or
 * an icon tint color id. The drawable and tint methods ask PlayableStateResolver at the current
 * system time, using emptyPlayerData and EmptyParcelable when the playback state or parcelable is
 * null. Each call resolves on its own, so near a start or end boundary the two can see different
 * instants.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util;

import app.model.EmptyParcelable;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.SealedParcelable;

import app.res.DrawableLoader;

import app.media.util.NotPlayable;
import app.media.util.NotPlayableReason;
import app.media.util.PlayableLater;
import app.media.util.PlayableNow;
import app.media.util.PlayableStateResolver;
import app.media.util.ProgressUtils;
import app.media.util.VodPlayableState;

import app.util.AppUtils;

import app.ui.dispatch.EmptyList;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.time.Instant;

import kotlin.NoWhenBranchMatchedException;

import se.tv4.shared.androidtv.timeline.epg.repository.R;

public final class PlayableStateUtilsKt {
    /**
     * Used in place of a null playback state; it is built once with all six PlaybackOptions lists
     * empty.
     */
    private static final NextGenPlayerData emptyPlayerData;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyPlayerData = new NextGenPlayerData(new PlaybackOptions(emptyList, emptyList, emptyList, emptyList, emptyList, emptyList));
    }

    public static final Drawable getPlayableStateDrawable(Context context, long startTime, long endTime, PlaybackState playbackState, SealedParcelable sealedParcelable) {
        AppUtils.checkParameterNotNull(context, "context");
        ProgressUtils resolve = PlayableStateResolver.resolve(Instant.now().toEpochMilli(), startTime, endTime, playbackState == null ? emptyPlayerData : playbackState, sealedParcelable == null ? EmptyParcelable.INSTANCE : sealedParcelable);
        // Vod states go to the playable-now or playable-later icon, and NotPlayable maps each
        // reason to its icon; any other result gives no drawable.
        if (resolve instanceof VodPlayableState) {
            return getVodPlayableStateDrawable(context, (VodPlayableState) resolve);
        }
        if (!(resolve instanceof NotPlayable)) {
            return null;
        }
        NotPlayable notPlayable = (NotPlayable) resolve;
        // Reasons are compared by equality one at a time. The geo-restriction and blocked icons go
        // through DrawableLoader.load, and the other icons come from context.getDrawable.
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.ENDED)) {
            return context.getDrawable(R.drawable.ic_button_not_playable_ended);
        }
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.UPCOMING)) {
            return context.getDrawable(R.drawable.ic_button_not_playable_upcoming);
        }
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.GEO_RESTRICTED)) {
            return DrawableLoader.load(context, R.drawable.ic_button_not_playable_locale);
        }
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.NO_SUBSCRIPTION)) {
            return context.getDrawable(R.drawable.ic_button_not_playable_subscription);
        }
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.LOCKED)) {
            return context.getDrawable(R.drawable.ic_button_not_playable_locked);
        }
        if (AppUtils.objectsEqual(notPlayable, NotPlayableReason.BLOCKED)) {
            return DrawableLoader.load(context, R.drawable.ic_button_not_playable_blocked);
        }
        // UNKNOWN and UNAVAILABLE show no icon; a reason outside all listed ones throws
        // NoWhenBranchMatchedException.
        if (!(AppUtils.objectsEqual(notPlayable, NotPlayableReason.UNKNOWN) || AppUtils.objectsEqual(notPlayable, NotPlayableReason.UNAVAILABLE))) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public static final Integer getPlayableStateDrawableResourceIdFromStaticData(boolean playableNow, boolean playableLater) {
        // playableNow wins when both flags are true; when both are false the result is null, so no
        // icon is shown.
        return playableNow ? Integer.valueOf((int) R.drawable.ic_button_playable_now) : playableLater ? Integer.valueOf((int) R.drawable.ic_button_playable_later) : null;
    }

    /**
     * Only PlayableNow and PlayableLater are handled; any other VodPlayableState throws
     * NoWhenBranchMatchedException.
     */
    private static final Drawable getVodPlayableStateDrawable(Context context, VodPlayableState vodPlayableState) {
        if (AppUtils.objectsEqual(vodPlayableState, PlayableNow.INSTANCE)) {
            return context.getDrawable(R.drawable.ic_button_playable_now);
        }
        if (AppUtils.objectsEqual(vodPlayableState, PlayableLater.INSTANCE)) {
            return context.getDrawable(R.drawable.ic_button_playable_later);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Integer getPlayableStateIconTint(long startTime, long endTime, PlaybackState playbackState, SealedParcelable sealedParcelable) {
        ProgressUtils resolve = PlayableStateResolver.resolve(Instant.now().toEpochMilli(), startTime, endTime, playbackState == null ? emptyPlayerData : playbackState, sealedParcelable == null ? EmptyParcelable.INSTANCE : sealedParcelable);
        // Returns a color resource id, not a color. Playable now gets accent_dark_blue and
        // playable later gets alpha_70_white; every other state, including NotPlayable, gets null.
        if (AppUtils.objectsEqual(resolve, PlayableNow.INSTANCE)) {
            return Integer.valueOf(R.color.accent_dark_blue);
        }
        if (AppUtils.objectsEqual(resolve, PlayableLater.INSTANCE)) {
            return Integer.valueOf(R.color.alpha_70_white);
        }
        return null;
    }
}
