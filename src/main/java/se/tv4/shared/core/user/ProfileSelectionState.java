/*
 * Holds whether profile selection must be forced, read as a Flow and changed through a suspending
 * setter.
 */
package se.tv4.shared.core.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProfileSelectionState {
    Flow getShouldForceProfileSelection();

    Object setShouldForceProfileSelection(boolean shouldForce, Continuation<? super Unit> continuation);
}
