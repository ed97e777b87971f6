package app.ui.alert;

import androidx.compose.runtime.SnapshotStateKt;
import O.k2_2;
import O.s2_2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.ui.components.SwitchLambda2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SnackbarController {
    public final a0.c_2 content;
    public final a0.c_2 hiddenContent;
    public final s2_2 snackbarHostState;
    public final a0.c_2 shownContent;
    public final androidx.compose.runtime.s0_2 visible;

    public SnackbarController(s2_2 snackbarHostState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        this.snackbarHostState = snackbarHostState;
        this.hiddenContent = ButtonPreviewLambdas.PrimaryLambda;
        this.shownContent = ButtonPreviewLambdas.SecondaryLambda;
        // visible starts out holding hiddenContent until showMessage switches it to shownContent.
        this.visible = zh.g_2.I(this.hiddenContent, SnapshotStateKt.structuralEqualityPolicy());
        this.content = new a0.c_2(-1216046445, new SwitchLambda2(15, this), true);
    }

    public static Object access$dismissMessage(SnackbarController snackbarController, String message, Continuation continuation) {
        k2_2 duration = k2_2.Short;
        // Content switches to hiddenContent before the message call, so the swap takes effect even
        // while that call suspends.
        snackbarController.visible.setValue(snackbarController.hiddenContent);
        Object result = snackbarController.snackbarHostState.a(message, null, duration, continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends too; any completed result is
        // replaced by W9.w_2.a.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }

    public static Object access$showMessage(SnackbarController snackbarController, String message, Continuation continuation) {
        k2_2 duration = k2_2.Short;
        snackbarController.visible.setValue(snackbarController.shownContent);
        Object result = snackbarController.snackbarHostState.a(message, null, duration, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
