package section

/** The bottom-navigation section a host belongs to; null for hosts outside the tabs. */
enum class NavigationSection(val tabId: Int) { START(100), TV(101), SPORT(102), PROFILE(103), NPVR(104) }
