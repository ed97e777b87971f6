package base

/** The screen's title is [text]: the host shows it in its title bar. */
class TitleText(val text: CharSequence) : TitleProvider
