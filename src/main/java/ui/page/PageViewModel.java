package ui.page;

import androidx.lifecycle.x0_2;

/**
 * Abstract base with no members of its own.
 */
public abstract class PageViewModel extends x0_2 {
}
