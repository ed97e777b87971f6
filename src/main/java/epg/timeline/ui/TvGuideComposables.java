/*
 * Holds two ComposableContent constants that are built once, when the class loads. The header
 * constant uses SpacerItem.Empty and the row constant uses SpacerItem.Spacer; both pass false as
 * the last argument.
 */
package epg.timeline.ui;

import composable.ComposableContent;
import composable.ComposableRegistry;

public abstract class TvGuideComposables {
    public static final ComposableContent tableauHeaderContent;
    public static final ComposableContent tableauRowContent;

    static {
        SpacerItem empty = SpacerItem.Empty;
        Object sentinel = ComposableRegistry.sentinel;
        tableauHeaderContent = new ComposableContent(865128655, empty, false);
        SpacerItem spacer = SpacerItem.Spacer;
        tableauRowContent = new ComposableContent(-1366570614, spacer, false);
    }
}
