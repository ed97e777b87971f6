package analytics.mixpanel;


import kotlin.LazyKt;

import kotlin.Lazy;

import mixpanelsdk.MixpanelInstance;

public final class TrackerHolder implements app.playback.Tracker {

  public final Lazy client;

  public TrackerHolder(MixpanelInstance instance) {
    // Reading the field makes sure LogTags is initialized.
    int version = LogTags.VERSION;
    // Nothing is built here; construction waits until client is first read.
    client = LazyKt.lazy(() -> new TrackerClient(instance));
  }
}
