/*
 * Coroutine body that writes a fixed title into the kids activity's toolbar title view. The
 * activity and title are captured at construction and copied into each instance that create
 * builds. invoke ignores its first argument, runs that fresh instance to completion and returns
 * Unit.
 */
package app.navigation2;

import android.widget.TextView;

import app.binding.item.ItemSportFilterBinding;
import ui.binding.TopBarBinding;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.flow.ViewUtils;
import app.functions.Action2;
import app.results.ResultKt;
import app.util.AppUtils;

import se.fennerel.teliaplay.mobile.KidsNavigationActivity;

public final class ToolbarTitleLambda extends SuspendLambda implements Action2 {
    public final KidsNavigationActivity activity;
    /**
     * Captured once, so every run shows this same text.
     */
    public final CharSequence title;


    public ToolbarTitleLambda(KidsNavigationActivity activity, CharSequence title, Continuation continuation) {
        super(2, continuation);
        this.activity=activity;
        this.title=title;;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToolbarTitleLambda)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ToolbarTitleLambda(this.activity, this.title, completion);
    }


    @Override
    public final Object invokeSuspend(Object o) {
        Object aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        ItemSportFilterBinding binding = this.activity.binding;
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            // throw null keeps this branch from falling through, so binding is non-null in the
            // else branch.
            throw null;
        } else {
            TextView toolbarGeneralTitle = ((TopBarBinding) binding.toolbar).toolbarGeneralTitle;
            // The title view is checked for null before it is handed to setTitleText.
            AppUtils.requireNonNullConcat(toolbarGeneralTitle, "binding.toolbar.toolbarGeneralTitle");
            ViewUtils.setTitleText(toolbarGeneralTitle, this.title);
            return Unit.INSTANCE;
        }
    }
}
