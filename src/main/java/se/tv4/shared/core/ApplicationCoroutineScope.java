package se.tv4.shared.core;

import java.util.concurrent.Executor;

import wa.A_2;
import wa.C_2;
import wa.K_2;

public final class ApplicationCoroutineScope implements Executor, A_2 {
    public final Ba.e_2 scope = J6.h_2.c(com.google.android.material.internal.j_2.H(C_2.s(), K_2.c));

    @Override
    public final void execute(Runnable runnable) {
        // Each runnable is wrapped in a RunnableCoroutineBlock and passed with this scope to
        // J6.h_2.c0.
        J6.h_2.c0(this, null, 0, new RunnableCoroutineBlock(runnable, null), 3);
    }

    @Override
    public final aa.j_2 getCoroutineContext() {
        return this.scope.d;
    }
}
