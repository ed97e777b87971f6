/*
 * Repository over a preferences DataStore taken from a SettingsStore only when it is first used.
 * It declares string keys and two long-typed preference keys for update timestamps, and it reads
 * feature toggles from FeatureToggleFactory at construction. Its suspending methods either run an
 * edit transaction against the store or read the first mapped value of its data.
 */
package app.update.sync;

import androidx.datastore.core.DataStore;
import datastore.MappedFlow;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import toggles.FeatureToggles;

import toggles.FeatureToggleFactory;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class UpdateCheckRepository implements UpdateCheckSource {
    public static final String KEY_CHECK_FOR_UPDATES;
    public static final String KEY_LATEST_RELEASE_BUILD;
    public static final String KEY_UPDATE_TIME_FLEXIBLE;
    public static final String KEY_UPDATE_TIME_IMMEDIATE;
    public static final Preferences.Key LAST_UPDATE_AVAILABLE_TIMESTAMP;
    public static final Preferences.Key LAST_UPDATE_REQUEST_TIMESTAMP;
    public final SettingsStore dataSource;
    public final FeatureToggles settings;
    public final Lazy client$delegate;

    static {
        KEY_CHECK_FOR_UPDATES = "check_for_updates";
        KEY_LATEST_RELEASE_BUILD = "latest_release_build";
        KEY_UPDATE_TIME_FLEXIBLE = "update_time_flexible";
        KEY_UPDATE_TIME_IMMEDIATE = "update_time_immediate";
        // Both timestamp keys are long-typed, so writers must store Long values, as
        // SaveAvailableTimestampLambda and SaveRequestTimestampLambda do.
        LAST_UPDATE_AVAILABLE_TIMESTAMP = PreferencesKeys.longKey("last_update_available_timestamp");
        LAST_UPDATE_REQUEST_TIMESTAMP = PreferencesKeys.longKey("last_update_request_timestamp");
    }

    public UpdateCheckRepository(SettingsStore dataSource) {
        super();
        FeatureToggles featureToggles = FeatureToggleFactory.create();
        this.dataSource = dataSource;
        this.settings = featureToggles;
        // lazy defaults to synchronized mode, so getDataStore runs at most once, on the first
        // store access rather than in the constructor.
        this.client$delegate = LazyKt.lazy(() -> dataSource.getDataStore());
    }

    // Removes both stored update timestamps from the preferences store
    public final Object checkForUpdates(Continuation continuation) {
        // edit applies the transform to a mutable copy and commits the result as one transaction.
        // The null continuation here is never used, because invoke always runs a fresh copy made
        // by create.
        Object result = PreferencesKt.edit((DataStore) client$delegate.getValue(), new SyncUpdateTimestampsLambda(2, null), continuation);
        // A suspended marker must go straight back to the caller so the coroutine can resume
        // later; only a finished edit becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object observeLatestRelease(Continuation continuation) {
        Flow flow = ((DataStore) client$delegate.getValue()).getData();
        // first suspends until the mapped flow yields a value, then stops collecting, and throws
        // NoSuchElementException if the flow ends empty.
        return FlowKt.first(new MappedFlow(12, flow), continuation);
    }
}
