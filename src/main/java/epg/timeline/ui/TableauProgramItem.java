/*
 * Value pairing an EPG program with its index in a list. Two items are equal only when both the
 * program and the index match, so the same program at two positions counts as two different items.
 */
package epg.timeline.ui;

import app.util.AppUtils;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram;

public final class TableauProgramItem {
    public final EpgDatabaseProgram epgDatabaseProgram;
    public final int listIndex;

    public TableauProgramItem(EpgDatabaseProgram epgDatabaseProgram, int i) {
        this.epgDatabaseProgram = epgDatabaseProgram;
        this.listIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableauProgramItem)) {
                return false;
            }
            TableauProgramItem tableauProgramItem = (TableauProgramItem) obj;
            if (!AppUtils.objectsEqual(this.epgDatabaseProgram, tableauProgramItem.epgDatabaseProgram) || this.listIndex != tableauProgramItem.listIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the index hash with 31 times the program hash. It dereferences the program, so
        // an item with a null program throws here.
        return Integer.hashCode(this.listIndex) + (this.epgDatabaseProgram.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TableauProgramItem(epgDatabaseProgram=" + this.epgDatabaseProgram + ", listIndex=" + this.listIndex + ")";
    }
}
