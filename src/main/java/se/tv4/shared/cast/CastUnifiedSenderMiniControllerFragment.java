package se.tv4.shared.cast;

import kotlinx.coroutines.BuildersKt;

import cast.CastingStateChangedLambda;

import app.util.AppUtils;

import androidx.lifecycle.LifecycleOwner;


import se.dalnodex.player.cast.UnifiedSenderMiniControllerFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CastUnifiedSenderMiniControllerFragment extends UnifiedSenderMiniControllerFragment {

    @Override
    public final void onCastingStateChanged(boolean isCasting) {
        super.onCastingStateChanged(isCasting);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // The superclass handles the change first. The follow-up work is launched from the view
        // lifecycle owner, which Android only provides while the fragment has a view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CastingStateChangedLambda(this, isCasting, null));
    }
}
