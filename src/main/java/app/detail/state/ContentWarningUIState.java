/*
 * An immutable value holding the content-warning state for a detail screen: an optional icon
 * function, an optional text function and a flag for showing the message. Two states compare equal
 * when all three fields match, using each function's own equals. This lets a state holder skip
 * updates when a new state equals the old one.
 */
package app.detail.state;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;

import kotlin.jvm.functions.Function1;

public final class ContentWarningUIState {
  public final Function1 warningIcon;
  public final Function1 warningText;
  public final boolean shouldShowWarningMessage;

  /**
   * The default state has no icon, no text and the message hidden.
   */
  public ContentWarningUIState() {
    this(null, null, false);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentWarningUIState)) {
      return false;
    }
    ContentWarningUIState contentWarningUIState = (ContentWarningUIState) obj;
    return AppUtils.objectsEqual(this.warningIcon, contentWarningUIState.warningIcon) && AppUtils.objectsEqual(this.warningText, contentWarningUIState.warningText) && this.shouldShowWarningMessage == contentWarningUIState.shouldShowWarningMessage;
  }

  public final int hashCode() {
    Function1 icon = this.warningIcon;
    int iHashCode = (icon == null ? 0 : icon.hashCode()) * 31;
    Function1 text = this.warningText;
    // Each null function adds 0, and the flag adds 1 when true. For example, both functions null
    // with the flag set gives ((0*31 + 0)*31) + 1 = 1.
    return ((iHashCode + (text != null ? text.hashCode() : 0)) * 31) + (this.shouldShowWarningMessage ? 1 : 0);
  }

  public final String toString() {
    StringBuilder sb2 = new StringBuilder("ContentWarningUIState(warningIcon=");
    sb2.append(this.warningIcon);
    sb2.append(", warningText=");
    sb2.append(this.warningText);
    sb2.append(", shouldShowWarningMessage=");
    return ComposeNodeUtils.concat(sb2, this.shouldShowWarningMessage, ")");
  }

  public ContentWarningUIState(Function1 warningIcon, Function1 warningText, boolean shouldShowWarningMessage) {
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.shouldShowWarningMessage = shouldShowWarningMessage;
  }
}
