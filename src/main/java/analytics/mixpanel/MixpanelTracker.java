/*
 * Sends analytics to a single SDK instance while keeping a session id current. The session manager
 * is created lazily on first use. Before a property, event or identity reaches the instance, the
 * tracker calls its updateActivity, so a gap of more than 30 minutes gives a fresh session id
 * first.
 */
package analytics.mixpanel;

import android.os.Bundle;


import app.util.AppUtils;

import android.util.Log;

import app.screens.ScreenComposablesKt;

import events.PeopleEvent;
import events.TrackEvent;

import kotlin.LazyKt;

import java.util.Set;

import kotlin.Lazy;

import mixpanelsdk.BasePlayer;
import mixpanelsdk.MixpanelInstance;
import mixpanelsdk.PersistentState;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import viewutils.ViewUtils;

public final class MixpanelTracker implements AnalyticsTracker {
  public final Lazy session;
  public final MixpanelInstance instance;
  public final LogTags tagHolder;

  public MixpanelTracker(MixpanelInstance instance) {
    this.instance = instance;
    this.tagHolder = new LogTags();
    // Lazy, so the SessionManager, whose constructor already sets a session id, is created only
    // when the first tracking call needs it.
    this.session = LazyKt.lazy(new DispatchingLambdaMixpanel(3, this));
  }

  @Override
  public void setPeopleProperties(PeopleEvent event) {
    String obj = event.value;

    // A null value skips both the activity update and the property write.
    if (obj != null) {
      ((SessionManager) this.session.getValue()).updateActivity();
      ViewUtils.setProperty(instance, event.key, obj);
    }
  }

  @Override
  public void setSuperProperty(String key, String obj) {
    ((SessionManager) this.session.getValue()).updateActivity();
    LogTags tagHolder = this.tagHolder;
    tagHolder.getClass();
    ViewUtils.setProperty(instance, key, obj);
  }

  @Override
  public void trackScreen(AppUtils screen) {
    String tag = screen.getTag();
    Bundle extras = screen.getExtras();
    String key = screen.getKey();
    // Writes page_name, taken from the screen key, into the same extras bundle, so it is sent
    // along with the other parameters.
    ScreenComposablesKt.putTruncatedString("page_name", key, extras);

    JSONObject jSONObject = new JSONObject();
    Set<String> keys = extras.keySet();
    AppUtils.requireNonNullConcat(keys, "params.keySet()");
    // Each extra is wrapped on its own; one that throws is logged and left out instead of aborting
    // the whole event.
    for (String str : keys) {
      try {
        jSONObject.put(str, JSONObject.wrap(extras.get(str)));
      } catch (Throwable th) {
        Timber.e(th);
      }
    }

    tagHolder.getClass();
    AppUtils.checkParameterNotNull(tag, "action");
    ((SessionManager) this.session.getValue()).updateActivity();
    // The screen tag is the event name, and the collected extras are its properties.
    instance.sendEvent(jSONObject, tag);
  }

  @Override
  public void track(TrackEvent event) throws JSONException {
    String json = event.json;
    if (json != null) {
      // Malformed JSON throws JSONException here, before the activity update, so the caller sees
      // the failure and no activity is recorded.
      JSONObject jSONObject = new JSONObject(json);
      ((SessionManager) this.session.getValue()).updateActivity();
      instance.sendEvent(jSONObject, event.name);
    }
  }

  @Override
  public void identify(String distinctId) {
    ((SessionManager) this.session.getValue()).updateActivity();
    MixpanelInstance mixpanelAPI = instance;
    // When opted out, nothing is stored or sent, although activity was already updated above.
    if (!mixpanelAPI.isOptedOut()) {
      if (distinctId == null) {
        Log.w("MixpanelAPI.API", "Can't identify with null distinct_id.");
      } else {
        // The nested blocks lock the same state object again, which Java monitors allow; each one
        // loads the state first if it is not loaded yet.
        synchronized (mixpanelAPI.persistentState) {
          String oldDistinctId;
          PersistentState persistentState = mixpanelAPI.persistentState;
          synchronized (persistentState) {
            if (!persistentState.loaded) {
              persistentState.load();
            }
            oldDistinctId = persistentState.distinctId;
          }
          // Identifying with the id already stored sends nothing and only writes the id to
          // preferences below.
          if (!distinctId.equals(oldDistinctId)) {
            // Ids with this prefix are refused before any state changes, and the early return also
            // skips the preferences write.
            if (distinctId.startsWith("$device:")) {
              Log.w("MixpanelAPI.API", "Can't identify with '$device:' distinct_id.");
              return;
            }
            PersistentState persistentState2 = mixpanelAPI.persistentState;
            synchronized (persistentState2) {
              if (!persistentState2.loaded) {
                persistentState2.load();
              }
              persistentState2.distinctId = distinctId;
              persistentState2.persist();
            }
            PersistentState persistentState3 = mixpanelAPI.persistentState;
            synchronized (persistentState3) {
              if (!persistentState3.loaded) {
                persistentState3.load();
              }
              // Only the first earlier id is kept as anonymousId; later identify calls leave it
              // alone. Example: stored id abc, then identify user1 sets distinctId user1 and, if
              // anonymousId was null, anonymousId abc.
              if (persistentState3.anonymousId == null) {
                persistentState3.anonymousId = oldDistinctId;
                persistentState3.anonymousIdSet = true;
                persistentState3.persist();
              }
            }
            PersistentState persistentState4 = mixpanelAPI.persistentState;
            synchronized (persistentState4) {
              if (!persistentState4.loaded) {
                persistentState4.load();
              }
              persistentState4.identified = true;
              persistentState4.persist();
            }
            // A JSONException here is only logged; the state changes above stay persisted.
            try {
              JSONObject jSONObject = new JSONObject();
              jSONObject.put("$anon_distinct_id", oldDistinctId);
              mixpanelAPI.sendEvent(jSONObject, "$identify");
            } catch (JSONException unused) {
              Log.w("MixpanelAPI.API", "Could not track $identify event");
            }
          }
          // Runs for both new and unchanged ids, but not after the prefix check returns early.
          BasePlayer.storeDistinctId(mixpanelAPI.preferences, distinctId);
        }
      }
    }
  }
}
