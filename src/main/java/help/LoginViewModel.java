/*
 * Holds the activation login state for ActivationFragment, starting at (false, false).
 * mutableState is written by the reset in ActivationStateCollector, while state exposes the same
 * flow read-only. dispatcher is the default dispatcher on which CodeSubmitClickListener starts
 * each code submission.
 */
package help;

import androidx.lifecycle.ViewModel;

import app.util.AppUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel extends ViewModel {

    public final LoginRepository repository;
    public final CoroutineDispatcher dispatcher;
    public final StateFlow state;
    public final MutableStateFlow mutableState;

    public LoginViewModel(LoginRepository repository) {
        super();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        AppUtils.checkParameterNotNull(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.repository = repository;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new LoginState(false, false));
        this.mutableState = mutableState;
        this.state = FlowKt.asStateFlow(mutableState);
    }
}
