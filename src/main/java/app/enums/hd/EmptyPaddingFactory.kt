package app.enums.hd

import app.lazy.grid.GridState

object EmptyPaddingFactory : () -> Any {
    override fun invoke(): Any {
        // Each call returns a fresh GridState(0, 0), so no state is shared between callers.
        return GridState(0, 0)
    }
}
