package se.tv4.shared.core.user;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ProfileSelectionState the profile module binds (built from the app context): whether the
 * user must pick a profile before going on. The session (app/session2/UserSessionManager) sets it
 * on login; starting a selection on the profile screen clears it. It is kept in the app's shared
 * preferences so it outlives the process, and the flow emits the current value, then each change.
 */
public final class ProfileSelectionStateImpl implements ProfileSelectionState {
    static final String PREFERENCES = "profile_selection";
    static final String KEY = "should_force_profile_selection";

    private final SharedPreferences preferences;
    private final MutableStateFlow<Boolean> shouldForce;

    public ProfileSelectionStateImpl(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.shouldForce = StateFlowKt.MutableStateFlow(preferences.getBoolean(KEY, false));
    }

    @Override
    public Flow getShouldForceProfileSelection() {
        return shouldForce;
    }

    @Override
    public Object setShouldForceProfileSelection(boolean force, Continuation<? super Unit> continuation) {
        preferences.edit().putBoolean(KEY, force).apply();
        shouldForce.setValue(force);
        return Unit.INSTANCE;
    }
}
