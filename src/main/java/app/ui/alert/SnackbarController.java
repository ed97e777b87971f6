package app.ui.alert;

import O.k2_2;
import O.s2_2;
import androidx.compose.runtime.s1_2;
import app.ui.components.SwitchLambda2;

public final class SnackbarController {
    public final a0.c_2 content;
    public final a0.c_2 hiddenContent;
    public final s2_2 snackbarHostState;
    public final a0.c_2 shownContent;
    public final androidx.compose.runtime.s0_2 visible;

    public SnackbarController(s2_2 snackbarHostState) {
        T6.b_2.s(snackbarHostState, "snackbarHostState");
        this.snackbarHostState = snackbarHostState;
        this.hiddenContent = ButtonPreviewLambdas.PrimaryLambda;
        this.shownContent = ButtonPreviewLambdas.SecondaryLambda;
        // visible starts out holding hiddenContent until showMessage switches it to shownContent.
        this.visible = zh.g_2.I(this.hiddenContent, s1_2.a);
        this.content = new a0.c_2(-1216046445, new SwitchLambda2(15, this), true);
    }

    public static Object access$dismissMessage(SnackbarController snackbarController, String message, aa.e_2 continuation) {
        k2_2 duration = k2_2.Short;
        // Content switches to hiddenContent before the message call, so the swap takes effect even
        // while that call suspends.
        snackbarController.visible.setValue(snackbarController.hiddenContent);
        Object result = snackbarController.snackbarHostState.a(message, null, duration, continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends too; any completed result is
        // replaced by W9.w_2.a.
        return result != ba.a_2.COROUTINE_SUSPENDED ? W9.w_2.a : result;
    }

    public static Object access$showMessage(SnackbarController snackbarController, String message, aa.e_2 continuation) {
        k2_2 duration = k2_2.Short;
        snackbarController.visible.setValue(snackbarController.shownContent);
        Object result = snackbarController.snackbarHostState.a(message, null, duration, continuation);
        return result != ba.a_2.COROUTINE_SUSPENDED ? W9.w_2.a : result;
    }
}
