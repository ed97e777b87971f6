/*
 * Key listener shared by two leanback views, where kind chooses which view's handler receives the
 * key code and event.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewLeanback;
import se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewLeanback;

public final class ViewKeyListener implements View.OnKeyListener
{
    public final int kind;
    public final ViewGroup view;

    public ViewKeyListener(final ViewGroup view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        final int kind = this.kind;
        final ViewGroup parent = this.view;
        // Kind 0 treats the parent as a LanguageTracksViewLeanback and any other kind treats it as
        // a ZapConfirmationViewLeanback, so a parent of the wrong class throws ClassCastException.
        // The handler's result is returned to say whether the key was consumed.
        switch (kind) {
            default: {
                return ZapConfirmationViewLeanback.handleKey((ZapConfirmationViewLeanback)parent, view, n, keyEvent);
            }
            case 0: {
                return LanguageTracksViewLeanback.handleKey((LanguageTracksViewLeanback)parent, view, n, keyEvent);
            }
        }
    }
}
