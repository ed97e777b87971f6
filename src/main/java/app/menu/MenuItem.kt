package app.menu

import profiles.ProfileData

/** An entry of the bottom-navigation menu (DynamicMenuManager.buildMenuItems): its id, label and order. */
sealed interface MenuItem {
    val id: String
    val label: String
    val order: Int
}

/** A fixed entry with its icon (a drawable resource). */
data class StaticMenuItem(
    override val id: String,
    override val label: String,
    override val order: Int,
    val iconRes: Int,
) : MenuItem

/** The profile entry: shows the active [profile]'s avatar, [iconRes] until it loads. */
data class ProfileMenuItem(
    val profile: ProfileData,
    override val label: String,
    val iconRes: Int,
    override val id: String,
    override val order: Int,
) : MenuItem
