package app.recordings;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;

import app.databinding.RecordingsBinding;
import app.model.NpvrQuota;

import wa.A_2;

import za.r0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * When the quota state holds a value, passes npvrQuotaView to r0_2.T2. The state is read when the
 * body runs, not when the collector is created.
 */
public final class NpvrQuotaCollector extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final RecordingsFragment fragment;
    public final State quotaState;

    public NpvrQuotaCollector(RecordingsFragment recordingsFragment, State state, Continuation continuation) {
        this.fragment = recordingsFragment;
        this.quotaState = state;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NpvrQuotaCollector(this.fragment, this.quotaState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpvrQuotaCollector collector = (NpvrQuotaCollector) create((A_2) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null quota leaves the view untouched; nothing here reverses the call for a later null.
        if ((NpvrQuota) this.quotaState.getValue() != null) {
            ComposeView composeView = ((RecordingsBinding) this.fragment.getBinding()).npvrQuotaView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(composeView, "binding.npvrQuotaView");
            r0_2.T2(composeView);
        }
        return kotlin.Unit.INSTANCE;
    }
}
