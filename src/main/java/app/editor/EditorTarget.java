package app.editor;

/**
 * What a settings editor is opened for: the page (e.g. the settings screen's debug page callback,
 * app.ui.dynamicpage.PageCallback) that a {@link Editor} from PlayerSettings.getEditor works on.
 */
public interface EditorTarget {
}
