/*
 * Click listener that forwards a click on a language track to its LanguageTracksViewBase, choosing
 * the primary or secondary handler by kind.
 */
package app.player.ui;

import android.view.View;

import se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewBase;

import player.tracks.LanguageTrack;

public final class LanguageTrackClickListener implements View.OnClickListener
{
    public final int kind;
    public final LanguageTrack tracks;
    public final LanguageTracksViewBase view;

    public LanguageTrackClickListener(final LanguageTracksViewBase view, final LanguageTrack tracks, final int kind) {
        this.kind = kind;
        this.view = view;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final LanguageTrack tracks = this.tracks;
        final LanguageTracksViewBase parent = this.view;
        // Only kind 0 selects the primary handler. Any other value, such as 1 or 7, falls to the
        // secondary one, and both handlers receive the parent view, the track and the clicked
        // view.
        switch (kind) {
            case 0:
                LanguageTracksViewBase.onPrimaryTrackClick(parent, tracks, view);
                return;
            default:
                LanguageTracksViewBase.onSecondaryTrackClick(parent, tracks, view);
                return;
        }
    }
}
