/*
 * Models one episode as a tree of small holder classes with final fields. The top-level fields
 * hold strings, string lists and nested holders, and each holder wraps a few fields or a further
 * holder, so a reader reaches a leaf through a chain such as info.headline.name.value. Every
 * holder from Content2 to Playback defines equals, hashCode and toString over all its fields, so
 * whole episodes compare by content. The closing classes, from BlockItem to ChapterRange, instead
 * build views from raw JSON maps through static of() factories, the field() lookup and
 * timestampOf(), returning null for non-map input.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The episode detail page's data (the episode query's "episode" object), as app/episode/mapping/EpisodeMapper
 * reads it: texts, numbers, licensing and rating, metadata lists (groups, related, labels), display colours, images
 * and the playback feed. Parsed by {@link EpisodeValueAdapter}; JSON field names are the field names.
 */
public final class Episode {
    /**
     * The identifying and plain text fields. Any of them may be null, since the constructor checks
     * none.
     */
    public final String id;
    public final String name;
    public final String shortTitle;
    public final String summary;
    public final String sourceUrl;
    /**
     * content, info, licensing, metadata and display each open a chain of nested holders,
     * described at their classes below; each reference may be null.
     */
    public final Content2 content;
    public final Info info;
    public final Licensing licensing;
    public final Metadata metadata;
    public final Display display;
    /**
     * categories, tagNames, credits and sections are plain string lists, which equals compares
     * element by element in order.
     */
    public final List<String> categories;
    /**
     * The episode number sits in a holder. A missing number is a null holder, while a present one
     * always carries a primitive int.
     */
    public final NumberValue number;
    public final List<String> tagNames;
    public final Header header;
    public final Text description;
    public final List<String> credits;
    public final List<String> sections;
    public final SeriesRef series;
    public final Text subtitle;
    public final List<Offer> offers;
    public final Tagline tagline;
    /**
     * timing and counter share the Counter type but are separate fields. equals compares timing
     * with timing and counter with counter, never one with the other.
     */
    public final Counter timing;
    public final Counter counter;
    public final List<Actor> actors;
    public final ImageSets imageSets;
    public final Playback playback;

    /**
     * Stores all 26 arguments in order, with no null checks and no list copies. Lists passed in
     * stay shared with the caller, and later changes to them show in equals and hashCode.
     */
    public Episode(String id, String name, String shortTitle, String summary, String sourceUrl, Content2 content, Info info, Licensing licensing, Metadata metadata, Display display, List<String> categories, NumberValue number, List<String> tagNames, Header header, Text description, List<String> credits, List<String> sections, SeriesRef series, Text subtitle, List<Offer> offers, Tagline tagline, Counter timing, Counter counter, List<Actor> actors, ImageSets imageSets, Playback playback) {
        this.id = id;
        this.name = name;
        this.shortTitle = shortTitle;
        this.summary = summary;
        this.sourceUrl = sourceUrl;
        this.content = content;
        this.info = info;
        this.licensing = licensing;
        this.metadata = metadata;
        this.display = display;
        this.categories = categories;
        this.number = number;
        this.tagNames = tagNames;
        this.header = header;
        this.description = description;
        this.credits = credits;
        this.sections = sections;
        this.series = series;
        this.subtitle = subtitle;
        this.offers = offers;
        this.tagline = tagline;
        this.timing = timing;
        this.counter = counter;
        this.actors = actors;
        this.imageSets = imageSets;
        this.playback = playback;
    }

    /**
     * Compares all 26 fields with Objects.equals in declaration order and stops at the first
     * mismatch. Nested holders and lists compare by content through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Episode)) return false;
        Episode other = (Episode) o;
        return 
Objects.equals(this.id, other.id)                && Objects.equals(this.name, other.name)                && Objects.equals(this.shortTitle, other.shortTitle)                && Objects.equals(this.summary, other.summary)                && Objects.equals(this.sourceUrl, other.sourceUrl)                && Objects.equals(this.content, other.content)                && Objects.equals(this.info, other.info)                && Objects.equals(this.licensing, other.licensing)                && Objects.equals(this.metadata, other.metadata)                && Objects.equals(this.display, other.display)                && Objects.equals(this.categories, other.categories)                && Objects.equals(this.number, other.number)                && Objects.equals(this.tagNames, other.tagNames)                && Objects.equals(this.header, other.header)                && Objects.equals(this.description, other.description)                && Objects.equals(this.credits, other.credits)                && Objects.equals(this.sections, other.sections)                && Objects.equals(this.series, other.series)                && Objects.equals(this.subtitle, other.subtitle)                && Objects.equals(this.offers, other.offers)                && Objects.equals(this.tagline, other.tagline)                && Objects.equals(this.timing, other.timing)                && Objects.equals(this.counter, other.counter)                && Objects.equals(this.actors, other.actors)                && Objects.equals(this.imageSets, other.imageSets)                && Objects.equals(this.playback, other.playback);
    }

    /**
     * Hashes the same 26 fields that equals uses, so equal episodes get equal hashes. If a list
     * changes after the episode is put in a hash set, this hash changes too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, shortTitle, summary, sourceUrl, content, info, licensing, metadata, display, categories, number, tagNames, header, description, credits, sections, series, subtitle, offers, tagline, timing, counter, actors, imageSets, playback);
    }

    /**
     * Prints every field by name and recurses through the nested holders' toString, so the output
     * grows with the lists and nesting.
     */
    @Override
    public String toString() {
        return "Episode(" + "id=" + id + ", " + "name=" + name + ", " + "shortTitle=" + shortTitle + ", " + "summary=" + summary + ", " + "sourceUrl=" + sourceUrl + ", " + "content=" + content + ", " + "info=" + info + ", " + "licensing=" + licensing + ", " + "metadata=" + metadata + ", " + "display=" + display + ", " + "categories=" + categories + ", " + "number=" + number + ", " + "tagNames=" + tagNames + ", " + "header=" + header + ", " + "description=" + description + ", " + "credits=" + credits + ", " + "sections=" + sections + ", " + "series=" + series + ", " + "subtitle=" + subtitle + ", " + "offers=" + offers + ", " + "tagline=" + tagline + ", " + "timing=" + timing + ", " + "counter=" + counter + ", " + "actors=" + actors + ", " + "imageSets=" + imageSets + ", " + "playback=" + playback + ")";
    }

    /**
     * Pairs a Timestamp with an Airing under the content field; either may be null, and equals
     * requires both to match.
     */
    public static final class Content2 {
        public final Timestamp timestamp;
        public final Airing airing;

        public Content2(Timestamp timestamp, Airing airing) {
            this.timestamp = timestamp;
            this.airing = airing;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Content2)) return false;
            Content2 other = (Content2) o;
            return 
    Objects.equals(this.timestamp, other.timestamp)                && Objects.equals(this.airing, other.airing);
        }

        @Override
        public int hashCode() {
            return Objects.hash(timestamp, airing);
        }

        @Override
        public String toString() {
            return "Content2(" + "timestamp=" + timestamp + ", " + "airing=" + airing + ")";
        }
    }

    /**
     * Holds a primitive long, so a Timestamp always has a number; a missing one shows as a null
     * Timestamp reference instead. Objects.hash boxes the value and gives 31 +
     * Long.hashCode(value), so a value of 5 hashes to 36.
     */
    public static final class Timestamp {
        public final long value;

        public Timestamp(long value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Timestamp)) return false;
            Timestamp other = (Timestamp) o;
            // Objects.equals boxes both longs and compares the Long values, which gives the same
            // result as == on the primitives.
            return 
    Objects.equals(this.value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "Timestamp(" + "value=" + value + ")";
        }
    }

    /**
     * Pairs a text with a primitive long millis. millis cannot be null and is compared by value,
     * while text may be null.
     */
    public static final class Airing {
        public final String text;
        public final long millis;

        public Airing(String text, long millis) {
            this.text = text;
            this.millis = millis;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Airing)) return false;
            Airing other = (Airing) o;
            return 
    Objects.equals(this.text, other.text)                && Objects.equals(this.millis, other.millis);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, millis);
        }

        @Override
        public String toString() {
            return "Airing(" + "text=" + text + ", " + "millis=" + millis + ")";
        }
    }

    /**
     * Holds title, description and a primitive subtitled flag plus three nested holders. subtitled
     * is always true or false, never missing, while headline, quality and genres may each be null.
     */
    public static final class Info {
        public final String title;
        public final String description;
        public final boolean subtitled;
        public final Headline headline;
        public final Quality quality;
        public final Genres genres;

        public Info(String title, String description, boolean subtitled, Headline headline, Quality quality, Genres genres) {
            this.title = title;
            this.description = description;
            this.subtitled = subtitled;
            this.headline = headline;
            this.quality = quality;
            this.genres = genres;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Info)) return false;
            Info other = (Info) o;
            return 
    Objects.equals(this.title, other.title)                && Objects.equals(this.description, other.description)                && Objects.equals(this.subtitled, other.subtitled)                && Objects.equals(this.headline, other.headline)                && Objects.equals(this.quality, other.quality)                && Objects.equals(this.genres, other.genres);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, description, subtitled, headline, quality, genres);
        }

        @Override
        public String toString() {
            return "Info(" + "title=" + title + ", " + "description=" + description + ", " + "subtitled=" + subtitled + ", " + "headline=" + headline + ", " + "quality=" + quality + ", " + "genres=" + genres + ")";
        }
    }

    /**
     * A Headline only wraps a NameValue, so the name string sits two levels down, at
     * info.headline.name.value.
     */
    public static final class Headline {
        public final NameValue name;

        public Headline(NameValue name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Headline)) return false;
            Headline other = (Headline) o;
            return 
    Objects.equals(this.name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return "Headline(" + "name=" + name + ")";
        }
    }

    /**
     * Holds one string; two NameValues are equal when their strings are, nulls included.
     */
    public static final class NameValue {
        public final String value;

        public NameValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NameValue)) return false;
            NameValue other = (NameValue) o;
            return 
    Objects.equals(this.value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "NameValue(" + "value=" + value + ")";
        }
    }

    /**
     * Quality wraps a QualityFlag, which pairs an enabled boolean with a progress IntValue; the
     * full path is info.quality.flag.progress.value.
     */
    public static final class Quality {
        public final QualityFlag flag;

        public Quality(QualityFlag flag) {
            this.flag = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Quality)) return false;
            Quality other = (Quality) o;
            return 
    Objects.equals(this.flag, other.flag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(flag);
        }

        @Override
        public String toString() {
            return "Quality(" + "flag=" + flag + ")";
        }
    }

    /**
     * enabled is primitive and always set, while progress is a reference and may be null, so a
     * flag can be on without a progress number.
     */
    public static final class QualityFlag {
        public final boolean enabled;
        public final IntValue progress;

        public QualityFlag(boolean enabled, IntValue progress) {
            this.enabled = enabled;
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QualityFlag)) return false;
            QualityFlag other = (QualityFlag) o;
            return 
    Objects.equals(this.enabled, other.enabled)                && Objects.equals(this.progress, other.progress);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enabled, progress);
        }

        @Override
        public String toString() {
            return "QualityFlag(" + "enabled=" + enabled + ", " + "progress=" + progress + ")";
        }
    }

    /**
     * Wraps a primitive int for use where the holder itself may be null, and equals compares the
     * boxed values.
     */
    public static final class IntValue {
        public final int value;

        public IntValue(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IntValue)) return false;
            IntValue other = (IntValue) o;
            return 
    Objects.equals(this.value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "IntValue(" + "value=" + value + ")";
        }
    }

    /**
     * names holds GenreEntry items in order, each wrapping an ImageRef, and extra holds one
     * Attribution. Either field may be null, and the list order matters to equals.
     */
    public static final class Genres {
        public final List<GenreEntry> names;
        public final GenresExtra extra;

        public Genres(List<GenreEntry> names, GenresExtra extra) {
            this.names = names;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Genres)) return false;
            Genres other = (Genres) o;
            return 
    Objects.equals(this.names, other.names)                && Objects.equals(this.extra, other.extra);
        }

        @Override
        public int hashCode() {
            return Objects.hash(names, extra);
        }

        @Override
        public String toString() {
            return "Genres(" + "names=" + names + ", " + "extra=" + extra + ")";
        }
    }

    /**
     * Wraps one ImageRef; equality follows ImageRef's own equals.
     */
    public static final class GenreEntry {
        public final app.graphql2.ImageRef image;

        public GenreEntry(app.graphql2.ImageRef image) {
            this.image = image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GenreEntry)) return false;
            GenreEntry other = (GenreEntry) o;
            return 
    Objects.equals(this.image, other.image);
        }

        @Override
        public int hashCode() {
            return Objects.hash(image);
        }

        @Override
        public String toString() {
            return "GenreEntry(" + "image=" + image + ")";
        }
    }

    /**
     * Wraps one Attribution; equality follows Attribution's own equals.
     */
    public static final class GenresExtra {
        public final app.graphql2.Attribution attribution;

        public GenresExtra(app.graphql2.Attribution attribution) {
            this.attribution = attribution;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GenresExtra)) return false;
            GenresExtra other = (GenresExtra) o;
            return 
    Objects.equals(this.attribution, other.attribution);
        }

        @Override
        public int hashCode() {
            return Objects.hash(attribution);
        }

        @Override
        public String toString() {
            return "GenresExtra(" + "attribution=" + attribution + ")";
        }
    }

    /**
     * Groups availability data. available is a Boolean, so it has three states, true, false and
     * null, and equals treats null as different from false.
     */
    public static final class Licensing {
        public final Boolean available;
        public final Rating rating;
        public final LicenseWindow availability;

        public Licensing(Boolean available, Rating rating, LicenseWindow availability) {
            this.available = available;
            this.rating = rating;
            this.availability = availability;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Licensing)) return false;
            Licensing other = (Licensing) o;
            return 
    Objects.equals(this.available, other.available)                && Objects.equals(this.rating, other.rating)                && Objects.equals(this.availability, other.availability);
        }

        @Override
        public int hashCode() {
            return Objects.hash(available, rating, availability);
        }

        @Override
        public String toString() {
            return "Licensing(" + "available=" + available + ", " + "rating=" + rating + ", " + "availability=" + availability + ")";
        }
    }

    /**
     * value and percent are nullable Integers compared by numeric value through Integer.equals.
     * label may be null, so a rating can be just a label or just numbers.
     */
    public static final class Rating {
        public final Integer value;
        public final Integer percent;
        public final String label;

        public Rating(Integer value, Integer percent, String label) {
            this.value = value;
            this.percent = percent;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Rating)) return false;
            Rating other = (Rating) o;
            return 
    Objects.equals(this.value, other.value)                && Objects.equals(this.percent, other.percent)                && Objects.equals(this.label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, percent, label);
        }

        @Override
        public String toString() {
            return "Rating(" + "value=" + value + ", " + "percent=" + percent + ", " + "label=" + label + ")";
        }
    }

    /**
     * Wraps the rights text in a Text holder, reached as licensing.availability.rights.text.
     */
    public static final class LicenseWindow {
        public final Text rights;

        public LicenseWindow(Text rights) {
            this.rights = rights;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LicenseWindow)) return false;
            LicenseWindow other = (LicenseWindow) o;
            return 
    Objects.equals(this.rights, other.rights);
        }

        @Override
        public int hashCode() {
            return Objects.hash(rights);
        }

        @Override
        public String toString() {
            return "LicenseWindow(" + "rights=" + rights + ")";
        }
    }

    /**
     * The shared one-string holder used by description, subtitle, LicenseWindow.rights,
     * Badge.label and Media.label. Two Text objects are equal when their strings are.
     */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Text)) return false;
            Text other = (Text) o;
            return 
    Objects.equals(this.text, other.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text);
        }

        @Override
        public String toString() {
            return "Text(" + "text=" + text + ")";
        }
    }

    /**
     * Holds an id, a Legal holder and five lists. contentItems, recommendations and similar each
     * wrap AssetDto items in their own entry class, and every list keeps its order for equals.
     */
    public static final class Metadata {
        public final String id;
        public final List<GroupEntry> groups;
        public final Legal legal;
        public final List<ContentItemEntry> contentItems;
        public final List<RecommendationEntry> recommendations;
        public final List<SimilarEntry> similar;
        public final List<LabelEntry> labels;

        public Metadata(String id, List<GroupEntry> groups, Legal legal, List<ContentItemEntry> contentItems, List<RecommendationEntry> recommendations, List<SimilarEntry> similar, List<LabelEntry> labels) {
            this.id = id;
            this.groups = groups;
            this.legal = legal;
            this.contentItems = contentItems;
            this.recommendations = recommendations;
            this.similar = similar;
            this.labels = labels;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Metadata)) return false;
            Metadata other = (Metadata) o;
            return 
    Objects.equals(this.id, other.id)                && Objects.equals(this.groups, other.groups)                && Objects.equals(this.legal, other.legal)                && Objects.equals(this.contentItems, other.contentItems)                && Objects.equals(this.recommendations, other.recommendations)                && Objects.equals(this.similar, other.similar)                && Objects.equals(this.labels, other.labels);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, groups, legal, contentItems, recommendations, similar, labels);
        }

        @Override
        public String toString() {
            return "Metadata(" + "id=" + id + ", " + "groups=" + groups + ", " + "legal=" + legal + ", " + "contentItems=" + contentItems + ", " + "recommendations=" + recommendations + ", " + "similar=" + similar + ", " + "labels=" + labels + ")";
        }
    }

    /**
     * Pairs an ImageRef with an AssetDto; both compare through their own equals, and either may be
     * null.
     */
    public static final class GroupEntry {
        public final app.graphql2.ImageRef image;
        public final app.graphql2.AssetDto asset;

        public GroupEntry(app.graphql2.ImageRef image, app.graphql2.AssetDto asset) {
            this.image = image;
            this.asset = asset;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GroupEntry)) return false;
            GroupEntry other = (GroupEntry) o;
            return 
    Objects.equals(this.image, other.image)                && Objects.equals(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            return Objects.hash(image, asset);
        }

        @Override
        public String toString() {
            return "GroupEntry(" + "image=" + image + ", " + "asset=" + asset + ")";
        }
    }

    /**
     * startDate and endDate stay strings and are not parsed, so equals compares their text
     * exactly, and two spellings of one date are not equal.
     */
    public static final class Legal {
        public final String startDate;
        public final String endDate;

        public Legal(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Legal)) return false;
            Legal other = (Legal) o;
            return 
    Objects.equals(this.startDate, other.startDate)                && Objects.equals(this.endDate, other.endDate);
        }

        @Override
        public int hashCode() {
            return Objects.hash(startDate, endDate);
        }

        @Override
        public String toString() {
            return "Legal(" + "startDate=" + startDate + ", " + "endDate=" + endDate + ")";
        }
    }

    /**
     * ContentItemEntry, RecommendationEntry and SimilarEntry each hold one AssetDto, but each
     * equals checks its own class with instanceof. Entries of two different kinds therefore never
     * match, even when they hold the same item.
     */
    public static final class ContentItemEntry {
        public final app.graphql2.AssetDto item;

        public ContentItemEntry(app.graphql2.AssetDto item) {
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ContentItemEntry)) return false;
            ContentItemEntry other = (ContentItemEntry) o;
            return 
    Objects.equals(this.item, other.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(item);
        }

        @Override
        public String toString() {
            return "ContentItemEntry(" + "item=" + item + ")";
        }
    }

    /**
     * Same shape as ContentItemEntry, but its equals accepts only RecommendationEntry.
     */
    public static final class RecommendationEntry {
        public final app.graphql2.AssetDto item;

        public RecommendationEntry(app.graphql2.AssetDto item) {
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RecommendationEntry)) return false;
            RecommendationEntry other = (RecommendationEntry) o;
            return 
    Objects.equals(this.item, other.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(item);
        }

        @Override
        public String toString() {
            return "RecommendationEntry(" + "item=" + item + ")";
        }
    }

    /**
     * Same shape as ContentItemEntry, but its equals accepts only SimilarEntry.
     */
    public static final class SimilarEntry {
        public final app.graphql2.AssetDto item;

        public SimilarEntry(app.graphql2.AssetDto item) {
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SimilarEntry)) return false;
            SimilarEntry other = (SimilarEntry) o;
            return 
    Objects.equals(this.item, other.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(item);
        }

        @Override
        public String toString() {
            return "SimilarEntry(" + "item=" + item + ")";
        }
    }

    /**
     * One label string per entry; a null label is allowed and equals another null label.
     */
    public static final class LabelEntry {
        public final String label;

        public LabelEntry(String label) {
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LabelEntry)) return false;
            LabelEntry other = (LabelEntry) o;
            return 
    Objects.equals(this.label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label);
        }

        @Override
        public String toString() {
            return "LabelEntry(" + "label=" + label + ")";
        }
    }

    /**
     * Display starts the chain display.title.colorBlock.value.hex, and any level of it may be
     * null.
     */
    public static final class Display {
        public final DisplayTitle title;

        public Display(DisplayTitle title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Display)) return false;
            Display other = (Display) o;
            return 
    Objects.equals(this.title, other.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title);
        }

        @Override
        public String toString() {
            return "Display(" + "title=" + title + ")";
        }
    }

    /**
     * Pairs a title text with its ColorBlock; both must match for equals.
     */
    public static final class DisplayTitle {
        public final String text;
        public final ColorBlock colorBlock;

        public DisplayTitle(String text, ColorBlock colorBlock) {
            this.text = text;
            this.colorBlock = colorBlock;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DisplayTitle)) return false;
            DisplayTitle other = (DisplayTitle) o;
            return 
    Objects.equals(this.text, other.text)                && Objects.equals(this.colorBlock, other.colorBlock);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, colorBlock);
        }

        @Override
        public String toString() {
            return "DisplayTitle(" + "text=" + text + ", " + "colorBlock=" + colorBlock + ")";
        }
    }

    /**
     * Pairs a ColorValue with a name, compared separately, so the same hex under two names is not
     * equal.
     */
    public static final class ColorBlock {
        public final ColorValue value;
        public final String name;

        public ColorBlock(ColorValue value, String name) {
            this.value = value;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ColorBlock)) return false;
            ColorBlock other = (ColorBlock) o;
            return 
    Objects.equals(this.value, other.value)                && Objects.equals(this.name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, name);
        }

        @Override
        public String toString() {
            return "ColorBlock(" + "value=" + value + ", " + "name=" + name + ")";
        }
    }

    /**
     * Keeps the hex string exactly as given. equals compares the text, so "#FFF" and "#ffffff"
     * differ.
     */
    public static final class ColorValue {
        public final String hex;

        public ColorValue(String hex) {
            this.hex = hex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ColorValue)) return false;
            ColorValue other = (ColorValue) o;
            return 
    Objects.equals(this.hex, other.hex);
        }

        @Override
        public int hashCode() {
            return Objects.hash(hex);
        }

        @Override
        public String toString() {
            return "ColorValue(" + "hex=" + hex + ")";
        }
    }

    /**
     * Same shape as IntValue but a distinct class, so a NumberValue never equals an IntValue
     * holding the same int.
     */
    public static final class NumberValue {
        public final int value;

        public NumberValue(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NumberValue)) return false;
            NumberValue other = (NumberValue) o;
            return 
    Objects.equals(this.value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "NumberValue(" + "value=" + value + ")";
        }
    }

    /**
     * Header wraps a Badge, which wraps a Text, so the badge label is found at
     * header.badge.label.text.
     */
    public static final class Header {
        public final Badge badge;

        public Header(Badge badge) {
            this.badge = badge;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Header)) return false;
            Header other = (Header) o;
            return 
    Objects.equals(this.badge, other.badge);
        }

        @Override
        public int hashCode() {
            return Objects.hash(badge);
        }

        @Override
        public String toString() {
            return "Header(" + "badge=" + badge + ")";
        }
    }

    public static final class Badge {
        public final Text label;

        public Badge(Text label) {
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Badge)) return false;
            Badge other = (Badge) o;
            return 
    Objects.equals(this.label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label);
        }

        @Override
        public String toString() {
            return "Badge(" + "label=" + label + ")";
        }
    }

    /**
     * Pairs the series name with a Logo. The logo URL sits at series.logo.image.url, and any level
     * may be null.
     */
    public static final class SeriesRef {
        public final String name;
        public final Logo logo;

        public SeriesRef(String name, Logo logo) {
            this.name = name;
            this.logo = logo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SeriesRef)) return false;
            SeriesRef other = (SeriesRef) o;
            return 
    Objects.equals(this.name, other.name)                && Objects.equals(this.logo, other.logo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, logo);
        }

        @Override
        public String toString() {
            return "SeriesRef(" + "name=" + name + ", " + "logo=" + logo + ")";
        }
    }

    /**
     * Wraps one LogoImage.
     */
    public static final class Logo {
        public final LogoImage image;

        public Logo(LogoImage image) {
            this.image = image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Logo)) return false;
            Logo other = (Logo) o;
            return 
    Objects.equals(this.image, other.image);
        }

        @Override
        public int hashCode() {
            return Objects.hash(image);
        }

        @Override
        public String toString() {
            return "Logo(" + "image=" + image + ")";
        }
    }

    /**
     * Holds the URL string as given; equals compares it as text.
     */
    public static final class LogoImage {
        public final String url;

        public LogoImage(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LogoImage)) return false;
            LogoImage other = (LogoImage) o;
            return 
    Objects.equals(this.url, other.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url);
        }

        @Override
        public String toString() {
            return "LogoImage(" + "url=" + url + ")";
        }
    }

    /**
     * Each offer wraps an OfferPlayback whose only field is the spec string, so two offers match
     * when their specs match.
     */
    public static final class Offer {
        public final OfferPlayback playback;

        public Offer(OfferPlayback playback) {
            this.playback = playback;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Offer)) return false;
            Offer other = (Offer) o;
            return 
    Objects.equals(this.playback, other.playback);
        }

        @Override
        public int hashCode() {
            return Objects.hash(playback);
        }

        @Override
        public String toString() {
            return "Offer(" + "playback=" + playback + ")";
        }
    }

    public static final class OfferPlayback {
        public final String spec;

        public OfferPlayback(String spec) {
            this.spec = spec;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OfferPlayback)) return false;
            OfferPlayback other = (OfferPlayback) o;
            return 
    Objects.equals(this.spec, other.spec);
        }

        @Override
        public int hashCode() {
            return Objects.hash(spec);
        }

        @Override
        public String toString() {
            return "OfferPlayback(" + "spec=" + spec + ")";
        }
    }

    /**
     * Holds two strings, text and title; two Taglines are equal only when both strings match,
     * nulls included.
     */
    public static final class Tagline {
        public final String text;
        public final String title;

        public Tagline(String text, String title) {
            this.text = text;
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Tagline)) return false;
            Tagline other = (Tagline) o;
            return 
    Objects.equals(this.text, other.text)                && Objects.equals(this.title, other.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, title);
        }

        @Override
        public String toString() {
            return "Tagline(" + "text=" + text + ", " + "title=" + title + ")";
        }
    }

    /**
     * number is a nullable Integer, so a counter can carry just a label; both fields must match
     * for equals.
     */
    public static final class Counter {
        public final Integer number;
        public final String label;

        public Counter(Integer number, String label) {
            this.number = number;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Counter)) return false;
            Counter other = (Counter) o;
            return 
    Objects.equals(this.number, other.number)                && Objects.equals(this.label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(number, label);
        }

        @Override
        public String toString() {
            return "Counter(" + "number=" + number + ", " + "label=" + label + ")";
        }
    }

    /**
     * Holds an actor's name only. The actors list keeps its order, and that order matters to
     * Episode.equals.
     */
    public static final class Actor {
        public final String name;

        public Actor(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Actor)) return false;
            Actor other = (Actor) o;
            return 
    Objects.equals(this.name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return "Actor(" + "name=" + name + ")";
        }
    }

    /**
     * Wraps a single ImageSet, compared through ImageSet's own equals.
     */
    public static final class ImageSets {
        public final app.graphql2.ImageSet imageSet;

        public ImageSets(app.graphql2.ImageSet imageSet) {
            this.imageSet = imageSet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageSets)) return false;
            ImageSets other = (ImageSets) o;
            return 
    Objects.equals(this.imageSet, other.imageSet);
        }

        @Override
        public int hashCode() {
            return Objects.hash(imageSet);
        }

        @Override
        public String toString() {
            return "ImageSets(" + "imageSet=" + imageSet + ")";
        }
    }

    /**
     * Wraps the playback Feed, whose JSON maps the views below read.
     */
    public static final class Playback {
        public final app.graphql2.Feed feed;

        public Playback(app.graphql2.Feed feed) {
            this.feed = feed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Playback)) return false;
            Playback other = (Playback) o;
            return 
    Objects.equals(this.feed, other.feed);
        }

        @Override
        public int hashCode() {
            return Objects.hash(feed);
        }

        @Override
        public String toString() {
            return "Playback(" + "feed=" + feed + ")";
        }
    }

    // The detail mapper's views of the playback feed's JSON objects (app.graphql2.Stage and Block keep their fields as
    // read, see there): each built from one JSON object (a Map), or null for anything else.

    /** An item of the feed's "buy" object: its media's label. */
    public static final class BlockItem {
        /**
         * Like the other views here, BlockItem keeps Object's identity equals and hashCode, so two
         * views built from the same JSON compare unequal.
         */
        public final Media media;

        public BlockItem(Media media) {
            this.media = media;
        }

        /**
         * Returns null for non-map input. A map without a media entry still gives a BlockItem with
         * media null, because Media.of(null) returns null.
         */
        public static BlockItem of(Object json) {
            return json instanceof java.util.Map ? new BlockItem(Media.of(field(json, "media"))) : null;
        }
    }

    public static final class Media {
        public final Text label;

        public Media(Text label) {
            this.label = label;
        }

        /**
         * Looks up label before checking json. This causes no error, because field returns null
         * for non-map input.
         */
        public static Media of(Object json) {
            Object label = field(json, "label");
            // A label map gives a Text of its text entry, which may be null, and a text that is
            // not a string throws ClassCastException. For example, {label:{text:"HD"}} gives
            // Media(Text("HD")), while {label:"HD"} gives Media(null).
            return json instanceof java.util.Map ? new Media(label instanceof java.util.Map ? new Text((String) field(label, "text")) : null) : null;
        }
    }

    /** An offer of the feed's "play" object: its access state, {flag{access{enabled}}}. */
    public static final class StageOffer {
        public final OfferAccess access;

        public StageOffer(OfferAccess access) {
            this.access = access;
        }

        /**
         * Chains OfferAccess.of and AccessFlag.of down the path access.flag.access.enabled. A
         * missing level leaves a null field one level up instead of failing.
         */
        public static StageOffer of(Object json) {
            return json instanceof java.util.Map ? new StageOffer(OfferAccess.of(field(json, "access"))) : null;
        }
    }

    public static final class OfferAccess {
        public final AccessFlag flag;

        public OfferAccess(AccessFlag flag) {
            this.flag = flag;
        }

        /**
         * A map without a flag entry gives an OfferAccess whose flag is null.
         */
        public static OfferAccess of(Object json) {
            return json instanceof java.util.Map ? new OfferAccess(AccessFlag.of(field(json, "flag"))) : null;
        }
    }

    public static final class AccessFlag {
        public final AccessEnabled access;

        public AccessFlag(AccessEnabled access) {
            this.access = access;
        }

        /**
         * enabled is true only for a JSON true: {access:{enabled:true}} gives true, while a
         * missing value, a null or the string "true" gives false. An access entry that is not a
         * map gives a null AccessEnabled.
         */
        public static AccessFlag of(Object json) {
            Object access = field(json, "access");
            return json instanceof java.util.Map ? new AccessFlag(access instanceof java.util.Map ? new AccessEnabled(Boolean.TRUE.equals(field(access, "enabled"))) : null) : null;
        }
    }

    public static final class AccessEnabled {
        /**
         * Primitive, because AccessFlag.of has already turned any missing or non-true value into
         * false.
         */
        public final boolean enabled;

        public AccessEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** A chapter of the feed's "buy" object: its recordable window, range{from{value}, to{value}} (epoch milliseconds). */
    public static final class ChapterItem {
        public final ChapterRange range;

        public ChapterItem(ChapterRange range) {
            this.range = range;
        }

        /**
         * For example, {range:{from:{value:1000},to:{value:2500.7}}} gives a range from 1000 to
         * 2500, because timestampOf truncates through longValue. A range that is not a map gives a
         * ChapterItem with a null range.
         */
        public static ChapterItem of(Object json) {
            Object range = field(json, "range");
            return json instanceof java.util.Map ? new ChapterItem(range instanceof java.util.Map ? new ChapterRange(timestampOf(field(range, "from")), timestampOf(field(range, "to"))) : null) : null;
        }
    }

    public static final class ChapterRange {
        /**
         * Either end may be null when its value is missing or not a number, so a range can be open
         * at one side.
         */
        public final Timestamp from;
        public final Timestamp to;

        public ChapterRange(Timestamp from, Timestamp to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * Accepts any Number, so an int, long or double value all work. A string of digits is not a
     * Number and gives null.
     */
    private static Timestamp timestampOf(Object json) {
        Object value = field(json, "value");
        return value instanceof Number ? new Timestamp(((Number) value).longValue()) : null;
    }

    /**
     * The single lookup every view uses. Non-map input and a missing key both give null, so
     * callers cannot tell the two apart.
     */
    private static Object field(Object json, String name) {
        return json instanceof java.util.Map ? ((java.util.Map<?, ?>) json).get(name) : null;
    }
}
