/*
 * Gives access to the shared Koin container. It also holds a lazily built value from an
 * AppLifecycleObserver whose tag is chosen by the kind passed at construction.
 */
package app.koin;

import app.ui.CapabilityComponentsKt;

import container.KoinContainer;

import core.Lazy;
import core.LazyThreadSafetyMode;

import di2.KoinHolder;

import helpers.CoroutineHelpers;

public final class ScopedKoinComponent implements KoinHolder {

    public final int kind;
    public final Lazy lazyContext;

    /**
     * Kind 1 uses tag 1, kind 2 uses tag 14, and any other value uses tag 0; the observer's value
     * is built on first access in synchronized mode.
     */
    public ScopedKoinComponent(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.lazyContext = CoroutineHelpers.lazyOf(LazyThreadSafetyMode.SYNCHRONIZED, new AppLifecycleObserver(this, 0));
                return;
            } else {
                this.lazyContext = CoroutineHelpers.lazyOf(LazyThreadSafetyMode.SYNCHRONIZED, new AppLifecycleObserver(this, 14));
                return;
            }
        }
        this.lazyContext = CoroutineHelpers.lazyOf(LazyThreadSafetyMode.SYNCHRONIZED, new AppLifecycleObserver(this, 1));
    }

    @Override // di2.KoinHolder
    public final KoinContainer getKoin() {
        // Every case returns the same getKoinApplication() container, so kind has no effect on the
        // result.
        switch (this.kind) {
            case 0:
                return CapabilityComponentsKt.getKoinApplication();
            case 1:
                return CapabilityComponentsKt.getKoinApplication();
            default:
                return CapabilityComponentsKt.getKoinApplication();
        }
    }
}
