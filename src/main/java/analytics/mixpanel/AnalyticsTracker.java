/*
 * Contract for analytics sinks: set an identity, record events and screens, and set people and
 * super properties.
 */
package analytics.mixpanel;

import app.util.AppUtils;

import events.PeopleEvent;
import events.TrackEvent;

import org.json.JSONException;

public interface AnalyticsTracker {
  void identify(String distinctId);

  void track(TrackEvent event) throws JSONException;

  void trackScreen(AppUtils screen);

  void setPeopleProperties(PeopleEvent event);

  void setSuperProperty(String key, String value);
}
