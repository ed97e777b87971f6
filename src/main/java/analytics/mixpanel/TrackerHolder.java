package analytics.mixpanel;

import app.ui.screens.DispatchingLambda;

import flow.FlowKt;

import lazy.Lazy2;

import mixpanelsdk.MixpanelInstance;

public final class TrackerHolder {

  public final Lazy2 lazyInstance;

  public TrackerHolder(MixpanelInstance instance) {
    // Reading the field makes sure LogTags is initialized.
    int version = LogTags.VERSION;
    // Nothing is built here; construction waits until lazyInstance is first read.
    lazyInstance = FlowKt.lazy(new DispatchingLambda(2, instance));
  }
}
