/*
 * Handles each NpvrQuota value emitted by RecordingsListViewModel's stateFlow and replaces the
 * refresh subscription held in viewModel.quotaJob. create stores the emitted value in quota, and
 * invoke runs the body once. The body cancels the previous job. Then, for a non-null quota, it
 * subscribes to refresh events for that quota's id on the view model's dispatcher and handles each
 * event with NpvrQuotaRequest in the view model scope.
 */
package app.recordings;

import androidx.lifecycle.ViewModelKt;

import app.model.NpvrQuota;
import app.pubsub.PubSubEventListener;

import kotlinx.coroutines.Job;

public final class NpvrQuotaLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object quota;
    public final RecordingsListViewModel viewModel;

    public NpvrQuotaLoader(RecordingsListViewModel recordingsListViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recordingsListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NpvrQuotaLoader loader = new NpvrQuotaLoader(this.viewModel, continuation);
        // The emitted value arrives as the first argument and is kept here for invokeSuspend.
        loader.quota = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpvrQuotaLoader loader = (NpvrQuotaLoader) create((NpvrQuota) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NpvrQuota quota = (NpvrQuota) this.quota;
        RecordingsListViewModel viewModel = this.viewModel;
        // Cancel the collection for the previous quota before starting a new one
        Job job = viewModel.quotaJob;
        if (job != null) {
            job.cancel(null);
        }
        // A null quota only cancels. Emitting A, then B, then null starts a job for A, replaces it
        // with one for B, and then leaves none running.
        if (quota != null) {
            kotlinx.coroutines.flow.Flow source = kotlinx.coroutines.flow.FlowKt.flowOn(((PubSubEventListener) viewModel.quotaSource).mapRefreshEvents(quota.id), viewModel.dispatcher);
            viewModel.quotaJob = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(source, new NpvrQuotaRequest(viewModel, quota, null)), ViewModelKt.getViewModelScope(viewModel));
        }
        return kotlin.Unit.INSTANCE;
    }
}
