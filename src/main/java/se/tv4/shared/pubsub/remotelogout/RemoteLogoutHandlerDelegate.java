package se.tv4.shared.pubsub.remotelogout;

import extensions.FlowKt;

import flows.StateFlow;

import app.pubsub.AnalyticsTracker;
import app.pubsub.PubSubEventListener;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


import jobs.Badge;
import jobs.ListMetadata;

import common.Flow2;
import common.MessageFlowMapper;
import common.ContinuationHandle;

import handlers.ForwardingBlock;

import app.util.AppUtils;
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

  public static ListMetadata collectionJob;
  public static AnalyticsTracker messagingService;

  public static final RemoteLogoutHandlerDelegate INSTANCE = new RemoteLogoutHandlerDelegate();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  @Keep
  private final void onAppBackgrounded() {
    // Cancelling stops collection while the app is in the background; the next ON_START launches a
    // new job.
    final Badge job = RemoteLogoutHandlerDelegate.collectionJob;
    if (job != null) {
      job.cancel(null);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @Keep
  private final void onAppForegrounded() {
    final AnalyticsTracker messagingService = RemoteLogoutHandlerDelegate.messagingService;
    if (messagingService == null) {
      AppUtils.throwUninitialized("messagingService");
    }

    final ContinuationHandle messageFlow = ((PubSubEventListener) messagingService).messageFlow;
    final MessageFlowMapper mapper = new MessageFlowMapper(messageFlow);
    final StateFlow flow = new StateFlow(20, mapper);
    final Flow2 handledFlow = FlowKt.collectWith(new ForwardingBlock(2, null), flow);

    final LifecycleOwner processLifecycleOwner = RemoteLogoutHandlerDelegate.processLifecycleOwner;
    if (processLifecycleOwner == null) {
      AppUtils.throwUninitialized("processLifecycleOwner");
    }

    // The job is bound to the process lifecycle scope. Each start overwrites the field, and the
    // previous job was already cancelled on the stop before it.
    collectionJob = FlowKt.launchIn(handledFlow, LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner));
  }
}
