/*
 * Click listener for the About screen rows that opens a web link taken from the owning fragment's
 * string resources. Kind 0 opens the data policy link, and any other kind opens the link whose
 * resource is named settings_url_dai. The fragment is held directly, so the listener reads its
 * context at click time rather than at construction.
 */
package app.settings2;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import helpers.UiHelpers;

public final class SettingsUrlClickListener implements View.OnClickListener {
    public final int kind;

    public final AboutFragment owner;

    public SettingsUrlClickListener(final AboutFragment aboutFragment, final int kind) {
        this.kind = kind;
        this.owner = aboutFragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final AboutFragment aboutFragment = this.owner;
        switch (kind) {
            default: {
                final int stability = AboutFragment.STABILITY;
                AppUtils.checkParameterNotNull(aboutFragment, "this$0");
                final Context context = aboutFragment.getContext();
                // A fragment that is not attached to a context returns null here, and the click
                // then does nothing instead of opening a link.
                if (context != null) {
                    final String string = aboutFragment.getString(2132084235);
                    AppUtils.requireNonNullConcat(string, "getString(R.string.settings_url_dai)");
                    UiHelpers.openUrl(context, string);
                }
                return;
            }
            case 0: {
                final int stability = AboutFragment.STABILITY;
                AppUtils.checkParameterNotNull(aboutFragment, "this$0");
                final Context context = aboutFragment.getContext();
                if (context != null) {
                    // The resource string is read only after the context check, so a detached
                    // fragment is never asked for it.
                    final String string = aboutFragment.getString(2132084236);
                    AppUtils.requireNonNullConcat(string, "getString(R.string.settings_url_data_policy)");
                    UiHelpers.openUrl(context, string);
                }
                return;
            }
        }
    }
}
