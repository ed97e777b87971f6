/*
 * Immutable pair of the recording state that was last evaluated and the buttons kept for it. Value
 * equality over both fields lets the state flow skip results equal to the current one.
 */
package app.recording.buttons;

import app.util.AppUtils;

import java.util.List;

public final class ButtonsState {
    /**
     * Null only in the initial state created before any computation.
     */
    public final RecordingState2 buttonData;
    public final List visibleButtons;

    public ButtonsState(RecordingState2 recordingState2, List list) {
        // The button list must be non-null, although it may be empty.
        AppUtils.checkParameterNotNull(list, "visibleButtons");
        this.buttonData = recordingState2;
        this.visibleButtons = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonsState)) {
            return false;
        }
        ButtonsState buttonsState = (ButtonsState) obj;
        if (!AppUtils.objectsEqual(this.buttonData, buttonsState.buttonData) || !AppUtils.objectsEqual(this.visibleButtons, buttonsState.visibleButtons)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RecordingState2 recordingState2 = this.buttonData;
        // A null state adds 0, so the hash is 31 times the state's hash plus the list's hash.
        return this.visibleButtons.hashCode() + ((recordingState2 == null ? 0 : recordingState2.hashCode()) * 31);
    }

    public final String toString() {
        return "ButtonsState(buttonData=" + this.buttonData + ", visibleButtons=" + this.visibleButtons + ")";
    }
}
