package app.viewmodel2;

import androidx.lifecycle.x0_2;

/**
 * Abstract base with no members of its own; it only fixes the parent type.
 */
public abstract class BaseStreamViewModel extends x0_2 {
}
