package analytics.mixpanel;

import app.ui.screens.DispatchingLambda;

import kotlin.LazyKt;

import kotlin.Lazy;

import mixpanelsdk.MixpanelInstance;

public final class TrackerHolder {

  public final Lazy lazyInstance;

  public TrackerHolder(MixpanelInstance instance) {
    // Reading the field makes sure LogTags is initialized.
    int version = LogTags.VERSION;
    // Nothing is built here; construction waits until lazyInstance is first read.
    lazyInstance = LazyKt.lazy(new DispatchingLambda(2, instance));
  }
}
