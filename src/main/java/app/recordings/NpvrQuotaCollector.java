/*
 * Coroutine body that, when quotaState holds a non-null NpvrQuota, takes the fragment's
 * npvrQuotaView from its binding and passes it to r0_2.T2; with a null quota it does nothing.
 * create builds a fresh instance over the same fragment and state, and invoke runs the body once
 * and returns the unit value.
 */
package app.recordings;

import androidx.compose.runtime.p1_2;
import androidx.compose.ui.platform.ComposeView;

import app.databinding.RecordingsBinding;
import app.model.NpvrQuota;

import wa.A_2;

import za.r0_2;

public final class NpvrQuotaCollector extends ca.i_2 implements ia.e_2 {
    public final RecordingsFragment fragment;
    public final p1_2 quotaState;

    public NpvrQuotaCollector(RecordingsFragment recordingsFragment, p1_2 state, aa.e_2 continuation) {
        super(2, continuation);
        this.fragment = recordingsFragment;
        this.quotaState = state;
    }

    @Override
    public final aa.e_2 create(Object obj, aa.e_2 continuation) {
        return new NpvrQuotaCollector(this.fragment, this.quotaState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpvrQuotaCollector collector = (NpvrQuotaCollector) create((A_2) obj, (aa.e_2) obj2);
        W9.w_2 unit = W9.w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 suspended = ba.a_2.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        // The quota is read when the body runs, not when the coroutine was created.
        if ((NpvrQuota) this.quotaState.getValue() != null) {
            ComposeView composeView = ((RecordingsBinding) this.fragment.getBinding()).npvrQuotaView;
            T6.b_2.r(composeView, "binding.npvrQuotaView");
            r0_2.T2(composeView);
        }
        return W9.w_2.a;
    }
}
