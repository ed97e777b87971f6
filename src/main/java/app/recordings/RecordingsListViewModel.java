package app.recordings;

import androidx.lifecycle.ViewModel;
import androidx.paging.y0_2;

import app.recordingsdata.RecordingsRepository;
import app.pubsub.AnalyticsTracker;

import java.util.LinkedHashMap;

import wa.K_2;
import wa.u0_2;
import wa.w_2;

import za.E0_2;
import za.l0_2;
import za.q0_2;
import za.r0_2;

/**
 * Loads the recordings and follows the quota. Both pipelines are started once, from the
 * constructor.
 */
public final class RecordingsListViewModel extends ViewModel {
    public final w_2 dispatcher;
    public final q0_2 requestFlow;
    public final RecordingsRepository repository;
    public final l0_2 readOnlyState;
    public final E0_2 stateFlow;
    public final AnalyticsTracker quotaSource;
    public final ya.e_2 requestChannel;
    public final LinkedHashMap fragmentCache;
    public u0_2 quotaJob;

    public RecordingsListViewModel(RecordingsRepository recordingsRepository, AnalyticsTracker analyticsTracker) {
        Ea.c_2 dispatcher = K_2.c;
        T6.b_2.s(dispatcher, "dispatcher");
        super();
        this.repository = recordingsRepository;
        this.dispatcher = dispatcher;
        this.quotaSource = analyticsTracker;
        ya.e_2 channel = T6.b_2.a(-2, null, 6);
        this.requestChannel = channel;
        // Same buffer settings as filterEvents in RecordingsViewModel.
        this.requestFlow = r0_2.T(1, 0, ya.a_2.DROP_OLDEST, 2);
        // Tab fragments are cached here by tab id, so they live as long as this view model.
        this.fragmentCache = new LinkedHashMap();
        // Starts at null; NpvrQuotaLoader reads each value as an NpvrQuota, so null means no quota
        // job.
        E0_2 state = r0_2.U(null);
        this.stateFlow = state;
        this.readOnlyState = new l0_2(state);
        Aa.n_2 requests = G6.d_2.i1(this.requestFlow, new y0_2(null, this, 6));
        // Each emission on requestFlow drives RecordingsListLoader through the y0_2 mapping.
        G6.d_2.s0(G6.d_2.U(G6.d_2.D0(new RecordingsListLoader(this, null), requests), this.dispatcher), androidx.lifecycle.q0_2.f(this));
        G6.d_2.s0(G6.d_2.U(G6.d_2.D0(new NpvrQuotaLoader(this, null), state), this.dispatcher), androidx.lifecycle.q0_2.f(this));
    }
}
