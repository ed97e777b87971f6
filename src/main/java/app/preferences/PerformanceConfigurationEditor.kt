package app.preferences

import app.editor.Editor
import app.editor.EditorTarget
import app.playback.PlayerSettings

/**
 * The editor PreferencePerformanceConfiguration hands out for a settings page (e.g. the debug
 * page of the settings screen). The kind is the R8-merged variant number its maker passes (18 for
 * the performance configuration). Nothing in the tree reads an editor's state yet, so it holds none
 * (only the settings and page it was opened for are named by the call).
 */
class PerformanceConfigurationEditor(
    settings: PlayerSettings,
    target: EditorTarget,
    kind: Int,
) : Editor
