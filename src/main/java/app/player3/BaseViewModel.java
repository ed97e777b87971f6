package app.player3;

import androidx.lifecycle.x0_2;

/**
 * Shared abstract base for this package's view models; it declares no members itself.
 */
public abstract class BaseViewModel extends x0_2 {
}
