package recordings;

import java.util.List;

/**
 * A recording row of a recordings list (ItemDiffCallback's default kind): its id, name, channel,
 * schedule text and tags. Two rows are the same recording when the ids match, and unchanged when
 * name, channel, schedule and the set of tags match.
 */
public final class Recording {
    public final String id;
    public final String name;
    public final String channel;
    public final String schedule;
    public final List<String> tags;

    public Recording(String id, String name, String channel, String schedule, List<String> tags) {
        this.id = id;
        this.name = name;
        this.channel = channel;
        this.schedule = schedule;
        this.tags = tags;
    }
}
