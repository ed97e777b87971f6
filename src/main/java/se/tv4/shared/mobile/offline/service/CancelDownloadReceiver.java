/*
 * Cancels one download when a broadcast arrives: the "asset_id" string extra is passed to the
 * download manager resolved from the global Koin container.
 */
package se.tv4.shared.mobile.offline.service;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.offline2.OfflineSettings;

import kotlin.jvm.internal.Reflection;

import app.offline2.OfflineDownloadManager;

import org.koin.core.context.GlobalContext;

public final class CancelDownloadReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * Resolved on the first onReceive rather than at construction, so creating the receiver does
     * not touch Koin.
     */
    public final Lazy downloadService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(Reflection.getOrCreateKotlinClass(OfflineSettings.class), null, null));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra;
        // A null intent or a missing extra ends the call without doing anything.
        if (intent == null || (stringExtra = intent.getStringExtra("asset_id")) == null) {
            return;
        }
        ((OfflineDownloadManager) (OfflineSettings) this.downloadService.getValue()).cancelDownload(stringExtra);
    }
}
