/*
 * Holds one state flow, seeded with an empty list and reachable through both fields.
 */
package app.elvito;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import extensions.ViewUtils;

public final class ElviTo {
    public final MutableStateFlow uiState = ViewUtils.stateFlowOf(EmptyList.INSTANCE);
    public final MutableStateFlow stateFlow = this.uiState;
}
