// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** A presentable item of one section of its parent (the overlays keep what they show for the item itself). */
public interface OneSectionPresentableItem extends PresentableItem {
}
