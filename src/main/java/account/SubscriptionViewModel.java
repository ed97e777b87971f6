/*
 * View model that loads subscription data on demand. The account source, the ConfigSource and an
 * IO dispatcher are stored at construction. A mutable state flow starts at null and is exposed
 * read-only as uiState. refreshIfOnline launches LoadSubscriptionsTask, which is given this view
 * model, in the view-model scope, but only when the user is logged in and no data is held yet.
 */
package account;

import app.result.ContainsData;
import app.util.AppUtils;

import kotlinx.coroutines.flow.StateFlow;

import app.config.ConfigSource;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import flow.AccountDataSource;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import extensions.ViewUtils;

public final class SubscriptionViewModel extends ViewModel {
    public final AccountDataSource dataSource;
    public final ConfigSource connectivity;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public SubscriptionViewModel(AccountDataSource accountDataSource, ConfigSource connectivityMonitor) {
        // Loading work is placed on the IO dispatcher rather than the main thread.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        AppUtils.checkParameterNotNull(ioDispatcher, "dispatcher");
        this.dataSource = accountDataSource;
        this.connectivity = connectivityMonitor;
        this.dispatcher = ioDispatcher;
        // Null means nothing has been loaded yet, so the first refreshIfOnline call passes the
        // ContainsData check.
        MutableStateFlow mutableState = ViewUtils.stateFlowOf(null);
        this.state = mutableState;
        // Observers get a read-only view, so only this view model can change the state.
        this.uiState = FlowKt.asStateFlow(mutableState);
    }

    public final void refreshIfOnline() {
        // Skips the load when logged out, or when the state already holds data. Once a
        // ContainsData value is set, later calls do nothing.
        if (this.connectivity.isLoggedIn() && !(this.state.getValue() instanceof ContainsData)) {
            // The viewModelScope is cancelled when the view model is cleared, which stops an
            // unfinished load.
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            LoadSubscriptionsTask task = new LoadSubscriptionsTask(this, null);
            BuildersKt.launch(scope, this.dispatcher, CoroutineStart.DEFAULT, task);
        }
    }
}
