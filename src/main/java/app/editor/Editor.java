package app.editor;

/**
 * An editor of a settings source, handed out by PlayerSettings.getEditor for an {@link EditorTarget}
 * (e.g. app.preferences.PerformanceConfigurationEditor). A source with nothing to edit returns null.
 */
public interface Editor {
}
