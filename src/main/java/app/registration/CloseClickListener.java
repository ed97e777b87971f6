/*
 * Click handler that finishes the registration fragment's host activity. Both variants behave the
 * same; the int only separates the next-button use (0) from the back-button use (1).
 */
package app.registration;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener
implements View.OnClickListener {
    public final int variant;
    public final RegistrationFragment fragment;

    public CloseClickListener(RegistrationFragment registrationFragment, int variant) {
        this.variant = variant;
        this.fragment = registrationFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Fragment registrationFragment = this.fragment;
        switch (variant) {
            case 0: {
                int defaultIndex = RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                registrationFragment.requireActivity().finish();
                return;
            }
            default: {
                int defaultIndex = RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                registrationFragment.requireActivity().finish();
                return;
            }
        }
    }
}
