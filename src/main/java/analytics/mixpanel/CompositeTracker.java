/*
 * Fans each AnalyticsTracker call out to every tracker in a list, in list order, so several sinks
 * receive the same identity, events, screens and properties. The list is kept as passed in and
 * read again on each call.
 */
package analytics.mixpanel;

import app.util.AppUtils;

import events.PeopleEvent;
import events.TrackEvent;

import java.util.List;

import org.json.JSONException;

public final class CompositeTracker implements AnalyticsTracker {

  /**
   * Raw list whose elements are cast to AnalyticsTracker while iterating, so an element of another
   * type fails with ClassCastException at call time.
   */
  public final List trackers;

  public CompositeTracker(List trackers) {
    this.trackers = trackers;
  }

  @Override
  public void setPeopleProperties(PeopleEvent event) {
    for (AnalyticsTracker tracker : (List<AnalyticsTracker>) this.trackers) {
      tracker.setPeopleProperties(event);
    }
  }

  @Override
  public void setSuperProperty(String key, String value) {
    for (AnalyticsTracker tracker : (List<AnalyticsTracker>) this.trackers) {
      tracker.setSuperProperty(key, value);
    }
  }

  @Override
  public void trackScreen(AppUtils screen) {
    for (AnalyticsTracker tracker : (List<AnalyticsTracker>) this.trackers) {
      tracker.trackScreen(screen);
    }
  }

  @Override
  public void track(TrackEvent event) throws JSONException {
    // A JSONException from one tracker ends the loop, so the trackers after it in the list do not
    // get the event.
    for (AnalyticsTracker tracker : (List<AnalyticsTracker>) this.trackers) {
      tracker.track(event);
    }
  }

  @Override
  public void identify(String distinctId) {
    for (AnalyticsTracker tracker : (List<AnalyticsTracker>) this.trackers) {
      tracker.identify(distinctId);
    }
  }
}
