package menu

import app.navigation.content.UiWithFlag
import navigation.LaunchType

/**
 * A menu a host opens at start: [menuId] names the menu ("kids"), [titleRes] is its title. As a
 * navigation action it sets the host's title; with [clearBackStack] it first empties the back stack.
 */
class MenuConfig(val menuId: String, val titleRes: Int, clearBackStack: Boolean) :
    UiWithFlag(LaunchType.CustomUi { activity -> activity.setTitle(titleRes) }, clearBackStack)
