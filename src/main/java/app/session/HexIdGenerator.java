package app.session;

import app.random.DefaultRandom;
import app.ranges.CharRange;
import app.ranges.IntProgression;
import app.ranges.IntProgressionIterator;
import app.ranges.IntRange;
import timestamp.Timestamp;
import kotlin.collections.CollectionsKt;

import java.time.Clock;
import java.util.ArrayList;

public final class HexIdGenerator {

    public final DefaultProvider defaultProvider =
            AppLifecycleObserver.INSTANCE;

    public final ArrayList hexRanges =
            CollectionsKt.listOf(new CharRange('0', '9'), new CharRange('a', 'f'));

    /**
     * Records the UTC instant when this generator was constructed.
     */
    public Timestamp createdAt =
            new Timestamp(Clock.systemUTC().instant());

    public String id;

    public HexIdGenerator() {
        // The id is fixed at construction; callers wanting a new value call generateId themselves.
        this.id = generateId();
    }

    // Builds a 16-character id from random hex digits.
    public final String generateId() {
        // The inclusive range 1..16 gives sixteen passes; the index value itself is ignored.
        IntProgression range = new IntRange(1, 16, 1);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));

        IntProgressionIterator iterator = range.iterator();
        while (iterator.hasNext) {
            iterator.nextInt();

            Character entry = (Character) CollectionsKt.random(this.hexRanges, DefaultRandom.INSTANCE);
            entry.getClass();

            destination.add(entry);
        }

        // KindedMapper(0) turns each Character into a one-letter string, and the empty separator
        // joins them with no gaps.
        return CollectionsKt.joinToString(destination, "", "", "", -1, "...", new KindedMapper(0));
    }
}
