/*
 * Fragment that inflates its layout through the superclass and, once its view exists, attaches
 * click handlers to the button and to the controls view.
 */
package se.tv4.shared.concurrentstreams.mobile;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import app.streamlimit.MobileHelpClickListener;
import streamlimit.MobileHelpLayout;
import app.streamlimit.ReattachingFragment;

import ui.binding2.ControlBarBinding;

public final class MobileHelpFragment extends ReattachingFragment {

    public static final int $stable = 0;

    public MobileHelpFragment() {
        super(MobileHelpLayout.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        // The binding is read only after super.onViewCreated; both listeners share
        // MobileHelpClickListener and are told apart by the index 0 or 1.
        super.onViewCreated(view, bundle);
        ((ControlBarBinding) getBinding()).button.setOnClickListener(new MobileHelpClickListener(this, 0));
        ((ControlBarBinding) getBinding()).controls.setOnClickListener(new MobileHelpClickListener(this, 1));
    }
}
