package app.viewmodel3;

import androidx.lifecycle.x0_2;

/**
 * Abstract root for the app's view models; it adds no members of its own.
 */
public abstract class BaseViewModel extends x0_2 {
}
