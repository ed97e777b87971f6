package app.graphql2.series;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The series detail mapper's (app/mapper/ContentMapper) typed view of a playback feed's Block (the shared
 * {@link app.graphql2.Block} keeps the JSON fields as a map): its chapters, each {range{start{millis}, end{millis}}}.
 */
public final class Block {
    public final List<ChapterItem> chapters;

    public Block(List<ChapterItem> chapters) {
        this.chapters = chapters;
    }

    /** The view of a feed's block, or null for none; a missing or non-list "chapters" gives null chapters. */
    public static Block of(app.graphql2.Block block) {
        if (block == null) {
            return null;
        }
        List<Map<?, ?>> maps = Stage.maps(block.get("chapters"));
        if (maps == null) {
            return new Block(null);
        }
        List<ChapterItem> chapters = new ArrayList<>();
        for (Map<?, ?> map : maps) {
            chapters.add(ChapterItem.of(map));
        }
        return new Block(chapters);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Block && java.util.Objects.equals(chapters, ((Block) o).chapters);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(chapters);
    }

    @Override
    public String toString() {
        return "Block(chapters=" + chapters + ")";
    }
}
