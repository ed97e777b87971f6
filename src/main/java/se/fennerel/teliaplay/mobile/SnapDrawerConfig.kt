package se.fennerel.teliaplay.mobile

/** Whether the bottom sheets of the navigation host snap to their expanded state. */
class SnapDrawerConfig(val snapToExpanded: Boolean = true)
