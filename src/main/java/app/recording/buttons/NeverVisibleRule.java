/*
 * Rules variant that hides every custom button, while standard buttons still follow the shared
 * rules inherited from the base class.
 */
package app.recording.buttons;

import app.util.AppUtils;

import java.util.List;

public final class NeverVisibleRule extends ButtonVisibilityRules {
    public NeverVisibleRule(List list) {
        super(list);
    }

    @Override // app.recording.buttons.ButtonVisibilityRules
    public final boolean isCustomButtonVisible(CustomButton customButton, RecordingState2 recordingState) {
        AppUtils.checkParameterNotNull(customButton, "button");
        return false;
    }
}
