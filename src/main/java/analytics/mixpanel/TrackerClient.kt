package analytics.mixpanel

import mixpanelsdk.MixpanelInstance

/**
 * The client TrackerHolder builds on first use: the Mixpanel instance (the [engine]) every tracked
 * event's payload is sent through, under the event's name.
 */
class TrackerClient(val engine: MixpanelInstance)
