package analytics.mixpanel;

import app.ui.dispatch.CollectionUtils;

import app.ui.dispatch.ListUtils;

import app.util.AppUtils;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

import mixpanelsdk.MixpanelInstance;

import random.HexRandom;

import ranges.CharRange;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import viewutils.ViewUtils;

public final class SessionManager {

  public final MixpanelInstance mixpanel;
  public final ArrayList hexChars;
  public Instant lastActive;

  public SessionManager(MixpanelInstance mixpanelInstance) {
    AppUtils.checkParameterNotNull(mixpanelInstance, "mixpanelInstance");
    this.mixpanel = mixpanelInstance;
    // Character codes 48–57 and 97–102 are '0'–'9' and 'a'–'f', so ids use lowercase hex.
    this.hexChars =
        ListUtils.listOf(
            new CharRange((char) 48, (char) 57),
            new CharRange((char) 97, (char) 102));
    this.lastActive = Instant.now();

    // Every manager starts with a session id already stored.
    startNewSession();
  }

  /** Stores a new random 16 character hex session id. */
  public void startNewSession() {
    // The range 1..16 is inclusive, giving 16 random hex characters, such as "3fa09c1e7b42d5a8".
    IntProgression intProgression = new IntRange(1, 16, 1);
    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(intProgression, 10));
    IntProgressionIterator it = intProgression.iterator();
    while (it.hasNext) {
      it.next();
      Character character = (Character) ListUtils.randomElement(hexChars, HexRandom.INSTANCE);
      character.getClass();
      arrayList.add(character);
    }
    String joinToString =
        ListUtils.joinToString(arrayList, "", null, null, HexCharTransform.INSTANCE, 30);
    ViewUtils.setProperty(this.mixpanel, "session_id", joinToString);
  }

  public void updateActivity() {
    Instant now = Instant.now();
    // Only a gap strictly over 30 minutes since the last call starts a new session. lastActive
    // moves forward on every call.
    if (now.isAfter(lastActive.plus(30L, ChronoUnit.MINUTES))) {
      startNewSession();
    }
    this.lastActive = now;
  }
}
