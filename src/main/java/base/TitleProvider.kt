package base

/**
 * What a screen asks of its host's title bar (BindingFragment.getScreenConfig). The host reads it when the
 * screen comes to the front.
 */
interface TitleProvider

/** The screen sets no title of its own: the host keeps its default title. */
object DefaultTitleProvider : TitleProvider
