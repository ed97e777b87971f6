/*
 * Apollo query data holding one nullable main menu; equality compares the menus, and hashing reads
 * the menu's items.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Query;

public final class MainMenuData implements Query.Data {
    public final MainMenu mainMenu;

    public MainMenuData(MainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainMenuData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainMenu, ((MainMenuData) obj).mainMenu)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        MainMenu mainMenu = this.mainMenu;
        if (mainMenu == null) {
            return 0;
        }
        // Hashes mainMenu.items rather than the MainMenu object, and returns 0 when there is no
        // menu.
        return mainMenu.items.hashCode();
    }

    public final String toString() {
        // The text form uses the generic Data( label, not the class name.
        StringBuilder stringBuilder = new StringBuilder("Data(mainMenu=");
        stringBuilder.append(this.mainMenu);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
