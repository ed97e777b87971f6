package R

/**
 * Predicate that accepts every value.
 */
class AlwaysTrueLambda : (PanelSheetValue) -> Boolean {

    override fun invoke(value: PanelSheetValue): Boolean {
        return true
    }

    /**
     * One shared instance is enough because the predicate holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda()
    }
}
