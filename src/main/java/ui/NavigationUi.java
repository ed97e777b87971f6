package ui;

/**
 * How a navigation target is shown, in the Java forms the app.navigation.content classes take
 * (FragmentUi, ActivityUi, ActivityUiForResult, CustomUi, BottomNavigationUi, the player UIs):
 * each subclass holds its builder or content and compares by it.
 */
public abstract class NavigationUi {
}
