package app.settings.media

/**
 * Which language a language setting is about: the spoken (audio) language or the subtitles' language. The language
 * screen's rows and the selectors they open read it under this name (the savers and emitters of this package name
 * their two values UserState.AUDIO/SUBTITLES, the selector's collector LanguageDefaults.PRIMARY/SECONDARY; those
 * lines are mended to it).
 */
enum class LanguageType {
    SPOKEN,
    SUBTITLES,
}
