package app.navigation.content;

import navigation.LaunchType;

/**
 * Pairs a LaunchType with a flag for clearing the back stack.
 */
public class UiWithFlag {
    public final LaunchType content;
    public final boolean clearBackStack;

    public UiWithFlag(LaunchType content, boolean clearBackStack) {
        this.content = content;
        this.clearBackStack = clearBackStack;
    }

    /**
     * Defaults clearBackStack to false.
     */
    public UiWithFlag(LaunchType content) {
        this.content = content;
        this.clearBackStack = false;
    }

    /**
     * The launch type the hosts dispatch on (the content).
     */
    public final LaunchType getLaunchType() {
        return this.content;
    }
}
