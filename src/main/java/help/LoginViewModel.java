package help;

import androidx.lifecycle.ViewModel;

import app.util.AppUtils;
import dispatch.CoroutineDispatcher;
import dispatch.Dispatchers;
import scheduling.Default;

import flows.MutableStateFlow;
import flows.ParcelableValue;
import flows.ViewUtils;

/**
 * Holds the activation login state. It starts as (false, false): not logged in and no error.
 */
public final class LoginViewModel extends ViewModel {

    public final LoginRepository repository;
    public final CoroutineDispatcher dispatcher;
    public final ParcelableValue state;
    public final MutableStateFlow mutableState;

    public LoginViewModel(LoginRepository repository) {
        super();
        // Work launched from this view model, such as code submission, runs on
        // Dispatchers.Default.
        Default dispatcher = Dispatchers.Default;
        AppUtils.checkParameterNotNull(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.repository = repository;
        // Both fields wrap this single flow.
        MutableStateFlow mutableState = ViewUtils.createMutableState(new LoginState(false, false));
        this.mutableState = mutableState;
        this.state = new ParcelableValue(mutableState);
    }
}
