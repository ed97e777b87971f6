/*
 * Coroutine body that takes a list of profiles and, when it has entries, stores it in the view
 * model's UI state and sets the first profile's id as the main profile id in the edit state.
 * create copies the received list into the profiles field of a fresh instance. invoke runs that
 * instance's body at once and returns Unit. invokeSuspend applies the change through a
 * compare-and-set retry loop on the shared uiState flow.
 */
package profiles.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import profiles.ProfileData;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class InitEditStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object profiles;
    public final ProfilesViewModel viewModel;

    public InitEditStateAction(ProfilesViewModel profilesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitEditStateAction initEditStateAction = new InitEditStateAction(viewModel, continuation);
        initEditStateAction.profiles = obj;
        return initEditStateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitEditStateAction initEditStateAction = (InitEditStateAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initEditStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) profiles;
        // An empty list leaves the state untouched, so the earlier profiles and main profile id
        // stay in place.
        if (!list.isEmpty()) {
            MutableStateFlow mutableStateFlow = viewModel.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                ProfileUiState profileUiState = (ProfileUiState) value;
                // Mask 45 (1+4+8+32) keeps every field but profiles and profileEditState. Inner
                // mask 11 (1+2+8) keeps every edit field but mainProfileId. A failed compareAndSet
                // means another writer changed the state, so the loop rereads it and rebuilds.
                if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy$default(profileUiState, null, list, null, null, ProfileEditState.copy$default(profileUiState.profileEditState, null, null, ((ProfileData) CollectionsKt.first(list)).id, false, 11), false, 45))) {
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
