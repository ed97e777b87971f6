/*
 * Coroutine body that replaces the profile list in the view model's UI state with the list it
 * receives, leaving every other field as it was. create stores the list in a fresh instance, and
 * invoke runs its body straight away and returns Unit; the body never suspends.
 */
package profiles.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfilesUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object profiles;
    public final ProfilesViewModel viewModel;

    public ProfilesUpdateAction(ProfilesViewModel profilesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfilesUpdateAction profilesUpdateAction = new ProfilesUpdateAction(viewModel, continuation);
        profilesUpdateAction.profiles = obj;
        return profilesUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfilesUpdateAction profilesUpdateAction = (ProfilesUpdateAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profilesUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) profiles;
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 61 (1+4+8+16+32) keeps all fields but profiles. Unlike InitEditStateAction, an
            // empty list is stored too. If compareAndSet loses a race, the loop rereads the state
            // and tries again.
            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy$default((ProfileUiState) value, null, list, null, null, null, false, 61))) {
                return Unit.INSTANCE;
            }
        }
    }
}
