/*
 * Coroutine body that stores the profile it receives as the current profile in the view model's UI
 * state, leaving profiles, avatars, assume result, edit state and forceSelection unchanged. create
 * puts the received value into a fresh instance's profile field, and invoke runs that instance's
 * body at once and returns Unit.
 */
package profiles.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import profiles.ProfileData;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object profile;
    public final ProfilesViewModel viewModel;

    public SelectProfileAction(ProfilesViewModel profilesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectProfileAction selectProfileAction = new SelectProfileAction(viewModel, continuation);
        selectProfileAction.profile = obj;
        return selectProfileAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectProfileAction selectProfileAction = (SelectProfileAction) create((ProfileData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectProfileAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileData profileData = (ProfileData) profile;
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 62 (2+4+8+16+32) replaces only currentProfile. The value is cast without a null
            // check, so a null profile is stored as no current profile. A failed compareAndSet
            // makes the loop reread and retry.
            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy$default((ProfileUiState) value, profileData, null, null, null, null, false, 62))) {
                return Unit.INSTANCE;
            }
        }
    }
}
