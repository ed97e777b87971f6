/*
 * Decides whether a given button is shown for a recording state. Each button marker is tied to
 * RecordingDetails flags, checked by instanceof in turn. A state that is not RecordingDetails
 * hides every button, as does any button type not listed.
 */
package app.ui.controls;

import app.recording.RecordingDetails;
import app.recording.buttons.ButtonVisibilityRules;
import app.recording.buttons.CustomButton;
import app.recording.buttons.RecordingState2;

import java.util.List;

public final class ButtonVisibilityFilter extends ButtonVisibilityRules {
    public ButtonVisibilityFilter(List buttonTypes) {
        super(buttonTypes);
    }

    @Override
    public final boolean isCustomButtonVisible(CustomButton button, RecordingState2 state) {
        if (button instanceof PlayButton) {
            return (state instanceof RecordingDetails) && ((RecordingDetails) state).isPlayableRecording;
        }
        if (button instanceof FavoriteButton) {
            return (state instanceof RecordingDetails) && ((RecordingDetails) state).isSeriesPlayableNow;
        }
        if (button instanceof ReplayButton) {
            return (state instanceof RecordingDetails) && ((RecordingDetails) state).hasRecordings;
        }
        if (button instanceof MuteButton) {
            return (state instanceof RecordingDetails) && ((RecordingDetails) state).isRecordAndWatchEnabled;
        }
        if (button instanceof PinButton) {
            return (state instanceof RecordingDetails) && ((RecordingDetails) state).isRestricted;
        }
        // Any button type not matched above is hidden.
        if (!(button instanceof ResumeButton)) {
            return false;
        }
        if (state instanceof RecordingDetails) {
            RecordingDetails recordingDetails3 = (RecordingDetails) state;
            // ResumeButton needs all four: a future event, a positive time before start, no
            // recordings and a logged-in user; an availabilityTimeBeforeStart of 0 hides it even
            // for a future event.
            if (recordingDetails3.isAvailabilityFutureEvent && recordingDetails3.availabilityTimeBeforeStart > 0L && !recordingDetails3.hasRecordings && state.isLoggedIn()) {
                return true;
            }
        }
        return false;
    }
}
