/*
 * Stateless singleton holding tooltip timing defaults and picking the localized text shown when
 * scrubbing is blocked by playback restrictions.
 */
package se.dalnodex.player.utils;

import app.util.AppUtils;

import android.content.Context;

import se.dalnodex.common.PlaybackRestrictions;
import se.fennerel.teliaplay.mobile.R;

public final class TooltipPopupUtil {

    public static final TooltipPopupUtil INSTANCE = new TooltipPopupUtil();

    public static final long DEFAULT_TOOLTIP_HIDE_DELAY_MS = 2000;

    public static final long DEFAULT_TOOLTIP_SHOW_TIME = 3000;

    private TooltipPopupUtil() {
    }

    /**
     * Flags are checked in priority order. With seeking restricted and noRewind both true the
     * result is SCRUBBING_NOT_ALLOWED, with only noRewind it is SCRUB_FORBIDDEN_BACKWARDS, and
     * with neither it is SCRUBBING_FORWARD_NOT_ALLOWED.
     */
    public final String getScrubForbiddenTooltipPopupText(
        final PlaybackRestrictions playbackRestrictions,
        final Context context
    ) {
        AppUtils.checkParameterNotNull(playbackRestrictions, "playbackRestrictions");
        AppUtils.checkParameterNotNull(context, "context");

        String tooltipMessage;
        if (playbackRestrictions.isSeekingRestricted()) {
            tooltipMessage = context.getResources().getString(R.string.SCRUBBING_NOT_ALLOWED);
            AppUtils.requireNonNullConcat(tooltipMessage, "{\n            context.re…NG_NOT_ALLOWED)\n        }");
        } else if (playbackRestrictions.getNoRewind()) {
            tooltipMessage = context.getResources().getString(R.string.SCRUB_FORBIDDEN_BACKWARDS);
            AppUtils.requireNonNullConcat(tooltipMessage, "{\n            context.re…DDEN_BACKWARDS)\n        }");
        } else {
            tooltipMessage = context.getResources().getString(R.string.SCRUBBING_FORWARD_NOT_ALLOWED);
            AppUtils.requireNonNullConcat(tooltipMessage, "{\n            context.re…RD_NOT_ALLOWED)\n        }");
        }

        return tooltipMessage;
    }
}
