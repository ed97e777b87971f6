package se.tv4.shared.pubsub.remotelogout;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import app.pubsub.AnalyticsTracker;
import app.pubsub.PubSubEventListener;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


import kotlinx.coroutines.Job;

import common.MessageFlowMapper;
import kotlinx.coroutines.flow.MutableSharedFlow;

import handlers.ForwardingBlock;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Collects messages from the messaging service while the app is in the foreground.
 *
 * By implementing the {@link LifecycleObserver} interface, collection is managed automatically:
 *    When the app is going into the background, coroutine flow collection is canceled.
 *    When the app again is in the foreground, coroutine flow collection is started again.
 */
public final class RemoteLogoutHandlerDelegate implements LifecycleObserver {
  /**
   * Both statics must be set before the first ON_START, or onAppForegrounded fails as
   * uninitialized.
   */
  public static Context appContext;
  public static LifecycleOwner processLifecycleOwner;

  public static Job collectionJob;
  public static AnalyticsTracker messagingService;

  public static final RemoteLogoutHandlerDelegate INSTANCE = new RemoteLogoutHandlerDelegate();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  @Keep
  private final void onAppBackgrounded() {
    // Cancelling stops collection while the app is in the background; the next ON_START launches a
    // new job.
    final Job job = RemoteLogoutHandlerDelegate.collectionJob;
    if (job != null) {
      job.cancel(null);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @Keep
  private final void onAppForegrounded() {
    final AnalyticsTracker messagingService = RemoteLogoutHandlerDelegate.messagingService;
    if (messagingService == null) {
      Intrinsics.throwUninitializedPropertyAccessException("messagingService");
    }

    final MutableSharedFlow messageFlow = ((PubSubEventListener) messagingService).messageFlow;
    final MessageFlowMapper mapper = new MessageFlowMapper(messageFlow);
    final Flow flow = mapper;
    final Flow handledFlow = FlowKt.onEach(flow, new ForwardingBlock(2, null));

    final LifecycleOwner processLifecycleOwner = RemoteLogoutHandlerDelegate.processLifecycleOwner;
    if (processLifecycleOwner == null) {
      Intrinsics.throwUninitializedPropertyAccessException("processLifecycleOwner");
    }

    // The job is bound to the process lifecycle scope. Each start overwrites the field, and the
    // previous job was already cancelled on the stop before it.
    collectionJob = FlowKt.launchIn(handledFlow, LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner));
  }
}
