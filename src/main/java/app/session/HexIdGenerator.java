package app.session;

import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import timestamp.Timestamp;
import kotlin.collections.CollectionsKt;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

public final class HexIdGenerator {

    public final Clock defaultProvider =
            Clock.systemUTC();

    public final List hexRanges =
            CollectionsKt.plus(new CharRange('0', '9'), (Iterable) new CharRange('a', 'f'));

    /**
     * The UTC instant of the session's last tracked event; set at construction, then by each event.
     */
    public Timestamp lastActivity =
            new Timestamp(Clock.systemUTC().instant());

    public String sessionId;

    public HexIdGenerator() {
        // The id is set at construction; AnalyticsTracker replaces it through newSessionId when a session times out.
        this.sessionId = newSessionId();
    }

    // Builds a 16-character id from random hex digits.
    public final String newSessionId() {
        // The inclusive range 1..16 gives sixteen passes; the index value itself is ignored.
        IntProgression range = new IntRange(1, 16);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));

        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();

            Character entry = (Character) CollectionsKt.random(this.hexRanges, Random.Default);
            entry.getClass();

            destination.add(entry);
        }

        // KindedMapper(0) turns each Character into a one-letter string, and the empty separator
        // joins them with no gaps.
        return CollectionsKt.joinToString(destination, "", "", "", -1, "...", new KindedMapper(0));
    }
}
