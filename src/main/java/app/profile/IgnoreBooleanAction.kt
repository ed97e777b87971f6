package app.profile

/** Boolean change handler that does nothing. */
class IgnoreBooleanAction : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit

    companion object {
        /**
         * The handler holds no state, so one instance serves every caller.
         */
        val IGNORE = IgnoreBooleanAction()
    }
}
