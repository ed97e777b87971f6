package programsheet

import app.recording.buttons.RecordingState2

/** The programme sheet's button input: the programme's recording state and whether its buttons are enabled. */
data class ButtonState(@JvmField val buttonData: RecordingState2, @JvmField val enabled: Boolean)
