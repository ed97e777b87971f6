package base

/** How a screen asks its host to lay it out (BaseBindingFragment.layoutConfig). */
interface LayoutConfig

/** The host's default layout: the screen asks for nothing special. */
object DefaultLayoutConfig : LayoutConfig
