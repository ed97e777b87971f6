package app.navigation.content;

import ui.NavigationUi;

/**
 * Pairs a NavigationUi with a flag for clearing the back stack.
 */
public class UiWithFlag {
    public final NavigationUi content;
    public final boolean clearBackStack;

    public UiWithFlag(NavigationUi content, boolean clearBackStack) {
        this.content = content;
        this.clearBackStack = clearBackStack;
    }

    /**
     * Defaults clearBackStack to false.
     */
    public UiWithFlag(NavigationUi content) {
        this.content = content;
        this.clearBackStack = false;
    }
}
