package ui

/** List helpers of the settings screens. */
object UiHelpers {
    /** Adds [item] to [items] when [condition] holds; a row whose condition fails is left out. */
    @JvmStatic
    fun <T> addIfEnabled(items: MutableList<T>, condition: () -> Boolean, item: T) {
        if (condition()) items.add(item)
    }
}
