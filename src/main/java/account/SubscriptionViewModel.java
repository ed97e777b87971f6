package account;

import app.result.ContainsData;
import app.util.AppUtils;

import observable.StateFlow;

import config.ConfigSource;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.x0_2;

import scopes.CoroutineScope;

import scheduling.IoScheduler;

import flow.AccountDataSource;

import shared.FlowKt;

import builders.Builders;

import dispatchers.Dispatchers;
import dispatchers.CoroutineDispatcher;

import stateflow.MutableStateFlow;
import stateflow.ViewUtils;

/**
 * Exposes subscription state read-only as uiState. state starts as null.
 */
public final class SubscriptionViewModel extends x0_2 {
    public final AccountDataSource dataSource;
    public final ConfigSource connectivity;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public SubscriptionViewModel(AccountDataSource accountDataSource, ConfigSource connectivityMonitor) {
        IoScheduler ioDispatcher = Dispatchers.IO;
        AppUtils.checkParameterNotNull(ioDispatcher, "dispatcher");
        this.dataSource = accountDataSource;
        this.connectivity = connectivityMonitor;
        this.dispatcher = ioDispatcher;
        MutableStateFlow mutableState = ViewUtils.stateFlowOf(null);
        this.state = mutableState;
        this.uiState = FlowKt.asStateFlow(mutableState);
    }

    public final void refreshIfOnline() {
        // Loads only when connected and state does not already hold data, so calls after a
        // successful load do nothing.
        if (this.connectivity.isAvailable() && !(this.state.getValue() instanceof ContainsData)) {
            CoroutineScope scope = q0_2.f(this);
            LoadSubscriptionsTask task = new LoadSubscriptionsTask(this, null);
            // Runs on the IO dispatcher, off the main thread.
            Builders.launch(scope, this.dispatcher, 0, task, 2);
        }
    }
}
