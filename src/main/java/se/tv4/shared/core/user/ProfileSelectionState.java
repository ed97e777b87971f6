package se.tv4.shared.core.user;

import W9.w_2;

/**
 * The setter suspends with a continuation, while the getter does not.
 */
public interface ProfileSelectionState {
    za.l_2 getShouldForceProfileSelection();

    Object setShouldForceProfileSelection(boolean shouldForce, aa.e_2<? super w_2> continuation);
}
