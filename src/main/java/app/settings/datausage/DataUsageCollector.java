/*
 * Suspend lambda that starts the data usage calculation for DataUsageSettingsFragment. Its body
 * takes the fragment's TaskRunner from the stateHolder lazy. It runs a CalculateDataUsageTask
 * built from the captured FileSizeCalculator and $stateSink, with a StateSinkCallback over $scope
 * and a DispatchFunction over the fragment. It returns Unit as soon as run returns, without
 * suspending.
 */
package app.settings.datausage;

import app.callbacks.DispatchFunction;

import app.media.util.FileSizeCalculator;

import app.state.StateSinkCallback;

import app.tasks.TaskRunner;

import app.usage.CalculateDataUsageTask;

import W9.Unit;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.l0_2;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import ia.Function2;

import wa.CoroutineScope;

public final class DataUsageCollector extends SuspendLambda implements Function2 {
    public final DataUsageSettingsFragment $fragment;
    public final l0_2 $scope;
    public final FileSizeCalculator $settings;
    public final j0_2 $stateSink;

    public DataUsageCollector(DataUsageSettingsFragment dataUsageSettingsFragment, l0_2 scope, FileSizeCalculator fileSizeCalculator, j0_2 stateSink, Continuation continuation) {
        super(2, continuation);
        this.$fragment = dataUsageSettingsFragment;
        this.$scope = scope;
        this.$settings = fileSizeCalculator;
        this.$stateSink = stateSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is ignored; the copy carries the same captured fragment,
        // scope, calculator and sink.
        return new DataUsageCollector(this.$fragment, this.$scope, this.$settings, this.$stateSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataUsageCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        DataUsageSettingsFragment dataUsageSettingsFragment = this.$fragment;
        // The first read of stateHolder creates the runner under the lazy's lock; later runs reuse
        // that instance.
        TaskRunner taskRunner = (TaskRunner) dataUsageSettingsFragment.stateHolder.getValue();
        StateSinkCallback stateSinkCallback = new StateSinkCallback(this.$scope, 24);
        taskRunner.run(new CalculateDataUsageTask(28, this.$settings, this.$stateSink), stateSinkCallback, new DispatchFunction(12, dataUsageSettingsFragment));
        return Unit.a;
    }
}
