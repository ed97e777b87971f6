package app.recordings;

import androidx.lifecycle.q0_2;

import app.model.NpvrQuota;
import app.pubsub.PubSubEventListener;

import wa.m0_2;

/**
 * Runs for every value of RecordingsListViewModel.stateFlow. It cancels the running quota job,
 * then collects refresh events for the new quota's id on the view model's dispatcher.
 */
public final class NpvrQuotaLoader extends ca.i_2 implements ia.e_2 {
    public Object quota;
    public final RecordingsListViewModel viewModel;

    public NpvrQuotaLoader(RecordingsListViewModel recordingsListViewModel, aa.e_2 continuation) {
        this.viewModel = recordingsListViewModel;
        super(2, continuation);
    }

    @Override
    public final aa.e_2 create(Object obj, aa.e_2 continuation) {
        NpvrQuotaLoader loader = new NpvrQuotaLoader(this.viewModel, continuation);
        loader.quota = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpvrQuotaLoader loader = (NpvrQuotaLoader) create((NpvrQuota) obj, (aa.e_2) obj2);
        W9.w_2 unit = W9.w_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 suspended = ba.a_2.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        NpvrQuota quota = (NpvrQuota) this.quota;
        RecordingsListViewModel viewModel = this.viewModel;
        // Cancel the collection for the previous quota before starting a new one
        m0_2 job = viewModel.quotaJob;
        if (job != null) {
            job.b(null);
        }
        // For a null quota no new job starts, and quotaJob keeps referring to the cancelled one.
        if (quota != null) {
            za.l_2 source = G6.d_2.U(((PubSubEventListener) viewModel.quotaSource).mapRefreshEvents(quota.id), viewModel.dispatcher);
            // Stored so that the next emission can cancel it. At most one quota job runs at a
            // time.
            viewModel.quotaJob = G6.d_2.s0(G6.d_2.D0(new NpvrQuotaRequest(viewModel, quota, null), source), q0_2.f(viewModel));
        }
        return W9.w_2.a;
    }
}
