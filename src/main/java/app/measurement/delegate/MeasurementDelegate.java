/*
 * Wraps a Y1_2 instance and passes each overridden call straight to it, with the same arguments.
 * Each result comes back unchanged. This lets the wrapper stand wherever a MeasurementDelegateBase
 * is expected while the wrapped object does all the work.
 */
package app.measurement.delegate;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.Y1_2;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends MeasurementDelegateBase {
    /**
     * Receives every forwarded call; the constructor does no null check, so a null here fails only
     * on the first forwarded call.
     */
    public final Y1_2 delegate;

    public MeasurementDelegate(Y1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String a() {
        return this.delegate.a();
    }

    @Override
    public final List b(String first, String second) {
        return this.delegate.b(first, second);
    }

    @Override
    public final Map c(String first, String second, boolean flag) {
        // The flag goes through untouched; what it changes is decided by the wrapped instance.
        return this.delegate.c(first, second, flag);
    }

    @Override
    public final void d(Bundle bundle) {
        this.delegate.d(bundle);
    }

    @Override
    public final String e() {
        return this.delegate.e();
    }

    @Override
    public final void f(String first, String second, Bundle bundle) {
        this.delegate.f(first, second, bundle);
    }

    @Override
    public final void g(String value) {
        this.delegate.g(value);
    }

    @Override
    public final void h(String first, String second, Bundle bundle) {
        this.delegate.h(first, second, bundle);
    }

    @Override
    public final void i(String value) {
        this.delegate.i(value);
    }

    @Override
    public final int j(String value) {
        return this.delegate.j(value);
    }

    @Override
    public final String k() {
        return this.delegate.k();
    }

    @Override
    public final long l() {
        // The long is read from the wrapped instance on each call, with no caching.
        return this.delegate.l();
    }

    @Override
    public final String m() {
        return this.delegate.m();
    }
}
