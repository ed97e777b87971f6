/*
 * Mini controller fragment that, on each casting state change, runs the superclass handling first
 * and then launches a coroutine with CastingStateChangedLambda, passing it this fragment and the
 * new state.
 */
package se.tv4.shared.cast;

import coroutines.BuildersKt;

import cast.CastingStateChangedLambda;

import app.util.AppUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.m1_2;

import se.dalnodex.player.cast.UnifiedSenderMiniControllerFragment;

public final class CastUnifiedSenderMiniControllerFragment extends UnifiedSenderMiniControllerFragment {

    @Override
    public final void onCastingStateChanged(boolean isCasting) {
        super.onCastingStateChanged(isCasting);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A null owner throws here, before any coroutine is launched.
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(m1_2.z(viewLifecycleOwner), null, 0, new CastingStateChangedLambda(this, isCasting, null), 3);
    }
}
