package ui

/** List helpers of the settings screens, and view helpers. */
object UiHelpers {
    /** Adds [item] to [items] when [condition] holds; a row whose condition fails is left out. */
    @JvmStatic
    fun <T> addIfEnabled(items: MutableList<T>, condition: () -> Boolean, item: T) {
        if (condition()) items.add(item)
    }

    /** Clips [view] to a rounded outline of [radius] pixels (the rental sheet's corners). */
    @JvmStatic
    fun clipToRoundedOutline(view: android.view.View, radius: Float) {
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: android.view.View, outline: android.graphics.Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }
}
