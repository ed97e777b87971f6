/*
 * Converts a Profile to and from the five JSON fields id, alias, ageGroup, isCurrent and avatar,
 * with TypenameWithPromoAdapter handling the nested avatar object. Writing emits the fields in
 * that fixed order, and the helper that writes isCurrent also writes the "avatar" name. The avatar
 * object is collected in a map unless the writer is already a map writer. Reading accepts the
 * fields in any order, turns the age group string into a ProfileAgeGroup through EnumDecoder, and
 * requires all five fields.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.content.model.ProfileAgeGroup;
import app.graphql.Profile;
import app.graphql.ProfileAvatar;
import app.util.AppUtils;
import helper.JsonWriting;
import kotlin.collections.CollectionsKt;
import decoder.EnumDecoder;
import helper.EnumHelper;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class ProfileAdapter3 implements Adapter {

    public static final ProfileAdapter3 INSTANCE = new ProfileAdapter3();

    /**
     * Positions in this list are the case labels in fromJson: 0 is id, 1 is alias, 2 is ageGroup,
     * 3 is isCurrent and 4 is avatar.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "alias", "ageGroup", "isCurrent", "avatar"});

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        Profile value = (Profile) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("alias");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.alias);
        writer.name("ageGroup");
        AppUtils.checkParameterNotNull(value.ageGroup, "value");
        // The age group goes out as the plain string held in its value field, and fromJson reads
        // it back with nextString instead of through an adapter.
        writer.value(value.ageGroup.value);
        writer.name("isCurrent");
        // Writes isCurrent, followed by the name of the "avatar" field
        EnumHelper.writeNamedValue(value.isCurrent, Adapters.BooleanAdapter, writer, customScalarAdapters, "avatar");
        // A buffered object is first collected in a map writer unless the writer already is one
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            // The map writer gets an opened object, so root() holds the full avatar map, which
            // writeAny then copies under the "avatar" name written earlier.
            TypenameWithPromoAdapter.INSTANCE.toJson(mapWriter, customScalarAdapters, value.avatar);
            mapWriter.endObject();
            Object buffered = mapWriter.root();
            AppUtils.requireNonNull(buffered);
            JsonWriting.writeAny(writer, buffered);
        } else {
            // A map writer takes the avatar fields directly, and the fields come out the same
            // either way.
            writer.beginObject();
            TypenameWithPromoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.avatar);
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String alias = null;
        ProfileAgeGroup ageGroup = null;
        Boolean isCurrent = null;
        ProfileAvatar avatar = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    alias = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // The age group is read as a raw string and passed to EnumDecoder.parse for
                    // conversion.
                    String nextString = reader.nextString();
                    AppUtils.requireNonNull(nextString);
                    ageGroup = ProfileAgeGroup.UNKNOWN__;
                    ageGroup = EnumDecoder.parse(nextString);
                    break;
                case 3:
                    isCurrent = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // Buffering is on for the avatar object, which matches the buffered write path
                    // in toJson.
                    avatar = (ProfileAvatar) new ObjectAdapter(TypenameWithPromoAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If any of the five keys is missing, its variable stays null, and each is
                    // checked before the Profile is built.
                    AppUtils.requireNonNull(id);
                    AppUtils.requireNonNull(alias);
                    AppUtils.requireNonNull(ageGroup);
                    AppUtils.requireNonNull(isCurrent);
                    // isCurrent is unboxed only after its null check, so a missing "isCurrent" is
                    // caught by that check and not by a NullPointerException here.
                    boolean booleanValue = isCurrent;
                    AppUtils.requireNonNull(avatar);
                    return new Profile(id, alias, ageGroup, booleanValue, avatar);
            }
        }
    }
}
