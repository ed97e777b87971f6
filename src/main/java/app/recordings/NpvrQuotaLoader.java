package app.recordings;


import app.model.NpvrQuota;
import app.pubsub.PubSubEventListener;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Runs for every value of RecordingsListViewModel.stateFlow. It cancels the running quota job,
 * then collects refresh events for the new quota's id on the view model's dispatcher.
 */
public final class NpvrQuotaLoader extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object quota;
    public final RecordingsListViewModel viewModel;

    public NpvrQuotaLoader(RecordingsListViewModel recordingsListViewModel, Continuation continuation) {
        this.viewModel = recordingsListViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NpvrQuotaLoader loader = new NpvrQuotaLoader(this.viewModel, continuation);
        loader.quota = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpvrQuotaLoader loader = (NpvrQuotaLoader) create((NpvrQuota) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NpvrQuota quota = (NpvrQuota) this.quota;
        RecordingsListViewModel viewModel = this.viewModel;
        // Cancel the collection for the previous quota before starting a new one
        Job job = viewModel.quotaJob;
        if (job != null) {
            job.cancel(null);
        }
        // For a null quota no new job starts, and quotaJob keeps referring to the cancelled one.
        if (quota != null) {
            Flow source = kotlinx.coroutines.flow.FlowKt.flowOn(((PubSubEventListener) viewModel.quotaSource).mapRefreshEvents(quota.id), viewModel.dispatcher);
            // Stored so that the next emission can cancel it. At most one quota job runs at a
            // time.
            viewModel.quotaJob = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(source, new NpvrQuotaRequest(viewModel, quota, null)), ViewModelKt.getViewModelScope(viewModel));
        }
        return kotlin.Unit.INSTANCE;
    }
}
