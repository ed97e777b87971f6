/*
 * Suspend block that writes a fixed title into the shell activity's toolbar title view. invoke
 * builds a fresh copy through create with the given continuation and runs its body at once,
 * returning Unit. The body first rethrows a failed prior result, then requires the activity
 * binding to be set.
 */
package app.shell;

import android.widget.TextView;

import checks.Checks;

import common.ViewUtils;

import coroutine.Resumable;

import coroutinebase.SuspendBlock;

import function.BinaryFunction;

import result.ResultHelper;

import runtime.UnitValue;

import scope.DeepLinkScope;

import se.fennerel.teliaplay.mobile.ui.ShellActivity;

import shellbinding.ItemSportFilterBinding;

import ui.binding.TopBarBinding;

public final class ToolbarTitleUpdater
extends SuspendBlock
implements BinaryFunction {
    public final ShellActivity activity;
    public final CharSequence title;

    public ToolbarTitleUpdater(ShellActivity shellActivity, CharSequence title, Resumable continuation) {
        super(2, continuation);
        this.activity = shellActivity;
        this.title = title;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // The value argument is ignored; each copy carries only the activity, the title and the
        // new continuation.
        return new ToolbarTitleUpdater(this.activity, this.title, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToolbarTitleUpdater updater = (ToolbarTitleUpdater) this.create((DeepLinkScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so its return value is discarded and Unit is returned directly.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ItemSportFilterBinding binding = this.activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        TextView titleView = ((TopBarBinding) binding.toolbar).toolbarGeneralTitle;
        Checks.requireNonNullConcat(titleView, "binding.toolbar.toolbarGeneralTitle");
        ViewUtils.applyText(titleView, this.title);
        return UnitValue.INSTANCE;
    }
}
