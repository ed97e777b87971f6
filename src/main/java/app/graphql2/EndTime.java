package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for the optional string readableDistance, compared and hashed by that string.
 */
public final class EndTime {

  public final String readableDistance;

  public EndTime(String readableDistance) {
    this.readableDistance = readableDistance;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EndTime)) {
      return false;
    }
    EndTime that = (EndTime) other;
    return Intrinsics.areEqual(readableDistance, that.readableDistance);
  }

  public int hashCode() {
    // A null readableDistance hashes to 0, consistent with equals, where two nulls count as equal.
    return readableDistance == null ? 0 : readableDistance.hashCode();
  }

  public String toString() {
    return "EndTime(readableDistance=" + readableDistance + ")";
  }
}
