/*
 * Immutable value holder for a single label string, compared by that label.
 */
package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

public final class Accessibility {

  public final String label;

  public Accessibility(String label) {
    this.label = label;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Accessibility)) {
      return false;
    }
    Accessibility that = (Accessibility) other;
    return Intrinsics.areEqual(label, that.label);
  }

  /**
   * Calls label.hashCode() directly, so hashing needs a non-null label even though equals compares
   * nulls through Intrinsics.areEqual.
   */
  public int hashCode() {
    return label.hashCode();
  }

  public String toString() {
    return "A11y(label=" + label + ")";
  }
}
