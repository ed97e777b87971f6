package base

/** The screen's title is [text] (the toolbar's views.ViewUtils.applyTitle shows only the default title yet). */
class TitleText(val text: CharSequence) : TitleProvider
