package base

/** The screen's title is [text] (the toolbar's views.ViewUtils.applyTitle shows it). */
class TitleText(val text: CharSequence) : TitleProvider
