/*
 * Stores performance-monitoring values in SharedPreferences through one shared instance from
 * getInstance. The prefs field starts null. initPrefs does not fill it synchronously; it schedules
 * a task on a single-thread executor. Each put method first triggers that setup when prefs is
 * null, and writes only if prefs is non-null by the next check. Otherwise the value is dropped
 * without error.
 */
package firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppInstance;
import logging.PerfLogger;
import tasks.IndexedRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PerfPreferenceStore {
    public static PerfPreferenceStore instance;
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final ExecutorService executor;
    /**
     * Volatile, so a write from another thread, such as the executor's, is visible to readers
     * without locking.
     */
    public volatile SharedPreferences prefs;

    /**
     * Returns null when AppInstance.getInstance throws IllegalStateException. The first call only
     * probes, and initPrefs treats a null context as nothing to do.
     */
    public static Context getAppContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.checkState();
        return app.context;
    }

    /**
     * Creates the one instance lazily with its own single-thread executor. The class lock stops
     * two threads from each creating one.
     */
    public static synchronized PerfPreferenceStore getInstance() {
        PerfPreferenceStore perfPreferenceStore;
        synchronized (PerfPreferenceStore.class) {
            if (instance == null) {
                instance = new PerfPreferenceStore(Executors.newSingleThreadExecutor());
            }
            perfPreferenceStore = instance;
        }
        return perfPreferenceStore;
    }

    /**
     * Returns without waiting for the scheduled task, so prefs may still be null afterwards. Calls
     * made before prefs is set queue further tasks, which run one at a time in order.
     */
    public final synchronized void initPrefs(Context context) {
        if (this.prefs == null && context != null) {
            this.executor.execute(new IndexedRunnable(7, this, context));
        }
    }

    public final void putBoolean(String str, boolean z) {
        // If prefs is still null after the setup attempt, the value is not stored. Each put method
        // opens with the same guard.
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        this.prefs.edit().putBoolean(str, z).apply();
    }

    public final void putDouble(String str, double d) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        // The raw IEEE 754 bits are stored as a long, so readers must use getLong with
        // Double.longBitsToDouble. For example, 1.0 is stored as 4607182418800017408.
        edit.putLong(str, Double.doubleToRawLongBits(d)).apply();
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public final void putLong(long j, String str) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
    }

    public final void putString(String str, String str2) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        if (str2 == null) {
            this.prefs.edit().remove(str).apply();
        } else {
            this.prefs.edit().putString(str, str2).apply();
        }
    }

    public PerfPreferenceStore(ExecutorService executorService) {
        this.executor = executorService;
    }
}
