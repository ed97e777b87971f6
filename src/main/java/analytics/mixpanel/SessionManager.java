/*
 * Keeps a random session id as a super property on the SDK instance and replaces it after
 * inactivity. Creating the manager starts a session at once. Each updateActivity call compares the
 * current time with the last activity time, starts a new session when more than 30 minutes have
 * passed, and then records the current time.
 */
package analytics.mixpanel;

import kotlin.collections.CollectionsKt;


import app.util.AppUtils;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

import mixpanelsdk.MixpanelInstance;

import kotlin.random.Random;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import viewutils.ViewUtils;

public final class SessionManager {

  public final MixpanelInstance mixpanel;
  public final ArrayList hexChars;
  public Instant lastActive;

  public SessionManager(MixpanelInstance mixpanelInstance) {
    AppUtils.checkParameterNotNull(mixpanelInstance, "mixpanelInstance");
    this.mixpanel = mixpanelInstance;
    // Characters 0 to 9 and then a to f, sixteen in all: the alphabet for session ids.
    this.hexChars = (ArrayList)
        CollectionsKt.plus(
            new CharRange((char) 48, (char) 57),
            new CharRange((char) 97, (char) 102));
    this.lastActive = Instant.now();

    startNewSession();
  }

  /** Stores a new random 16 character hex session id. */
  public void startNewSession() {
    IntProgression intProgression = IntProgression.Companion.fromClosedRange(1, 16, 1);
    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intProgression, 10));
    IntIterator it = intProgression.iterator();
    while (it.hasNext()) {
      it.next();
      // Each of the 16 positions is drawn independently, so characters can repeat.
      Character character = (Character) CollectionsKt.random(hexChars, Random.Default);
      character.getClass();
      arrayList.add(character);
    }
    String joinToString =
        CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", HexCharTransform.INSTANCE);
    ViewUtils.setProperty(this.mixpanel, "session_id", joinToString);
  }

  public void updateActivity() {
    Instant now = Instant.now();
    // Example: last active at 10:00, a call at 10:31 rotates the id, while a call at exactly 10:30
    // does not, because isAfter is strict.
    if (now.isAfter(lastActive.plus(30L, ChronoUnit.MINUTES))) {
      startNewSession();
    }
    // Updated on every call, so the 30 minute window runs from the latest activity, not from the
    // start of the session.
    this.lastActive = now;
  }
}
