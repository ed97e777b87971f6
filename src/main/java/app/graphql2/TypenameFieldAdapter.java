/*
 * Reads and writes a Profile's five fields inside a JSON object the caller has already opened, and
 * reads the nested avatar object through AvatarAdapter. read loops on selectName and stores each
 * known field. Once no further known name comes, it runs all five values through requireNonNull
 * and builds the Profile. write emits the five fields in a fixed order. AvatarAdapter reads the
 * avatar's __typename first, then rewinds the reader so PromoAdapter can read the rest of the same
 * object from its start.
 */
package app.graphql2;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * The profile fragment's adapter (Profile: id, alias, avatar, ageGroup, isCurrent). Its fields sit
 * in the object of the caller's "__typename" (TypenameAdapter2, TypenameWithTeaserAdapter): read()
 * reads them from the rewound object, write() writes them after the caller's "__typename". All
 * five are required; ageGroup travels as the enum's raw value, unknown values as UNKNOWN__.
 */
public final class TypenameFieldAdapter {
    /**
     * Positions in this list are the case numbers in read's switch. ageGroup, at index 3, is the
     * one field decoded by hand instead of through an Adapters entry.
     */
    public static final List<String> RESPONSE_NAMES =
            kotlin.collections.CollectionsKt.listOf(new String[]{"id", "alias", "avatar", "ageGroup", "isCurrent"});

    private TypenameFieldAdapter() {
    }

    public static Profile read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String alias = null;
        Avatar avatar = null;
        app.content.model.ProfileAgeGroup ageGroup = null;
        Boolean isCurrent = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    alias = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // The true flag asks ObjectAdapter to buffer the avatar object, which is what
                    // lets AvatarAdapter.fromJson rewind it and read it a second time.
                    avatar = (Avatar) new ObjectAdapter(AvatarAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // The age group arrives as a plain string. It is checked with requireNonNull
                    // before EnumDecoder.parse turns it into a ProfileAgeGroup.
                    String raw = reader.nextString();
                    AppUtils.requireNonNull(raw);
                    ageGroup = decoder.EnumDecoder.parse(raw);
                    break;
                case 4:
                    isCurrent = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached once selectName reports no further name from RESPONSE_NAMES, so this
                    // is the loop's only exit. All five values then go through requireNonNull
                    // before the Profile is constructed.
                    AppUtils.requireNonNull(id);
                    AppUtils.requireNonNull(alias);
                    AppUtils.requireNonNull(avatar);
                    AppUtils.requireNonNull(ageGroup);
                    AppUtils.requireNonNull(isCurrent);
                    return new Profile(id, alias, avatar, ageGroup, isCurrent);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Profile value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("alias");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.alias);
        writer.name("avatar");
        new ObjectAdapter(AvatarAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.avatar);
        writer.name("ageGroup");
        // ageGroup is written as the enum's value field, the raw string form that read passes to
        // EnumDecoder.parse.
        writer.value(value.ageGroup.value);
        writer.name("isCurrent");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent);
    }

    /** read() under the name TypenameWithTeaserAdapter calls it by. */
    public static Profile readProfile(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    /** write() under the name TypenameWithTeaserAdapter calls it by. */
    public static void writeProfile(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Profile value) {
        write(writer, customScalarAdapters, value);
    }

    /** The avatar object: "__typename", then the Promo fragment's fields of the same object. */
    static final class AvatarAdapter implements Adapter {
        static final AvatarAdapter INSTANCE = new AvatarAdapter();
        static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

        @Override
        public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String typename = null;
            // Keeps reading while selectName matches __typename. The first time it returns
            // anything else, the loop stops, leaving typename as the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // The fragment reads the same (buffered) object again from its start.
            reader.rewind();
            // PromoAdapter reads the Promo fields from the rewound object. typename is checked
            // only after that read.
            Promo promo = PromoAdapter.readPromo(reader, customScalarAdapters);
            AppUtils.requireNonNull(typename);
            return new Avatar(typename, promo);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
            Avatar avatar = (Avatar) obj;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, avatar.typename);
            PromoAdapter.writePromo(writer, customScalarAdapters, avatar.promo);
        }
    }
}
