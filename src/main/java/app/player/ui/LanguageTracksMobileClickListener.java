/*
 * Click listener that hands clicks to a LanguageTracksViewMobile, calling its primary handler for
 * kind 0 and its secondary handler for any other kind.
 */
package app.player.ui;

import android.view.View;

import se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile;

public final class LanguageTracksMobileClickListener implements View.OnClickListener
{
    public final int kind;
    public final LanguageTracksViewMobile view;

    public LanguageTracksMobileClickListener(final LanguageTracksViewMobile view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final LanguageTracksViewMobile parent = this.view;
        // No track is carried here, so the handlers get only the parent view and the clicked view.
        switch (kind) {
            case 0:
                LanguageTracksViewMobile.onPrimaryClick(parent, view);
                return;
            default:
                LanguageTracksViewMobile.onSecondaryClick(parent, view);
                return;
        }
    }
}
