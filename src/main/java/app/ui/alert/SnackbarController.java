/*
 * Shows short snackbar messages while switching which composable content is current. visible holds
 * either hiddenContent or shownContent; each of the two access$ entry points sets it and then
 * calls SnackbarHostState.showSnackbar with Short duration and no action label. content is one
 * composable instance built from SwitchLambda2Snackbar with this controller.
 */
package app.ui.alert;

import androidx.compose.material.SnackbarDuration;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.components.SwitchLambda2Snackbar;

public final class SnackbarController {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.runtime.internal.ComposableLambda hiddenContent;
    public final SnackbarHostState snackbarHostState;
    public final androidx.compose.runtime.internal.ComposableLambda shownContent;
    public final androidx.compose.runtime.MutableState visible;

    public SnackbarController(SnackbarHostState snackbarHostState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        this.snackbarHostState = snackbarHostState;
        // The hidden and shown lambdas are fixed here, and the final fields never change, so
        // visible only ever switches between these two.
        this.hiddenContent = ButtonPreviewLambdas.PrimaryLambda;
        this.shownContent = ButtonPreviewLambdas.SecondaryLambda;
        // visible starts at hiddenContent and uses structural equality, so setting the same lambda
        // again does not count as a change.
        this.visible = SnapshotStateKt.mutableStateOf(this.hiddenContent, SnapshotStateKt.structuralEqualityPolicy());
        this.content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1216046445, true, new SwitchLambda2Snackbar(15, this));
    }

    public static Object access$dismissMessage(SnackbarController snackbarController, String message, kotlin.coroutines.Continuation continuation) {
        SnackbarDuration duration = SnackbarDuration.Short;
        // The content is switched before showSnackbar, which suspends until the snackbar is
        // dismissed, so the hidden content is in place for the whole time the message shows.
        snackbarController.visible.setValue(snackbarController.hiddenContent);
        Object result = snackbarController.snackbarHostState.showSnackbar(message, null, duration, continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends too; any completed result is
        // replaced by Unit.
        return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
    }

    public static Object access$showMessage(SnackbarController snackbarController, String message, kotlin.coroutines.Continuation continuation) {
        SnackbarDuration duration = SnackbarDuration.Short;
        // Same steps as dismissMessage, but shownContent is selected for the message's duration.
        snackbarController.visible.setValue(snackbarController.shownContent);
        Object result = snackbarController.snackbarHostState.showSnackbar(message, null, duration, continuation);
        return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
    }
}
