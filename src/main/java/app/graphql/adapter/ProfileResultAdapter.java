/*
 * Converts the result of assuming a profile, a polymorphic type, between JSON and AssumedProfile.
 * fromJson reads __typename first and throws if it is absent. For each of three fragments it then
 * evaluates BooleanExpressions against that typename. On a match it rewinds the reader and hands
 * it to the fragment's static read helper: ProfileTokenAdapter for the success type,
 * CodeHolderAdapter for the wrong-pin-code error, and ErrorCodeAdapter for a list of error types.
 * toJson mirrors this by writing __typename and then the fields of each non-null fragment into the
 * same object.
 */
package app.graphql.adapter;

import app.graphql.AssumedProfile;
import app.graphql.CodeData;
import app.graphql.ErrorCode;
import app.graphql.ProfileTokenData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class ProfileResultAdapter implements Adapter {

    public static final ProfileResultAdapter INSTANCE = new ProfileResultAdapter();
    /**
     * __typename is the only key read directly; fragment fields are picked up by the read helpers
     * after rewinding.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        AssumedProfile assumedProfile = (AssumedProfile) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(assumedProfile, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, assumedProfile.typename);
        ProfileTokenData profileTokenData = assumedProfile.profileToken;
        // Each fragment is written only when non-null, so for a wrong-pin-code result both the
        // code fields and the error-code fields follow __typename.
        if (profileTokenData != null) {
            ProfileTokenAdapter.write(writer, customScalarAdapters, profileTokenData);
        }
        CodeData codeData = assumedProfile.code;
        if (codeData != null) {
            CodeHolderAdapter.write(writer, customScalarAdapters, codeData);
        }
        ErrorCode errorCode = assumedProfile.errorCode;
        if (errorCode != null) {
            ErrorCodeAdapter.write(writer, customScalarAdapters, errorCode);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        ProfileTokenData profileTokenData;
        CodeData codeData;
        ErrorCode errorCode;
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Repeated __typename keys overwrite one another, so the last one read is used.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Fragment selection depends entirely on the typename, so its absence stops reading with
        // IllegalStateException.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // Matches only AssumeProfileResultOk; any other typename leaves profileTokenData null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AssumeProfileResultOk"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            // Rewinds so the token fragment reads the object's fields from the start, including
            // fields already passed while looking for __typename.
            jsonReader.rewind();
            profileTokenData = ProfileTokenAdapter.read(jsonReader, customScalarAdapters);
        } else {
            profileTokenData = null;
        }
        // Matches only the wrong-pin-code error type, which the error-code list below also
        // matches.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AssumeProfileResultWrongPinCodeError"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            jsonReader.rewind();
            codeData = CodeHolderAdapter.read(jsonReader, customScalarAdapters);
        } else {
            codeData = null;
        }
        // AssumeProfileResultWrongPinCodeError appears in this list too, so for that typename both
        // codeData and errorCode are read, each after its own rewind call. A typename matching
        // none of the three checks leaves all parts null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AddToUserChannelListResultGeneralError", "RemoveFromUserChannelListResultGeneralError", "AddToMyListResultGeneralError", "RemoveFromMyListResultGeneralError", "RemoveListFromContinueWatchingResultGeneralError", "ScheduleRecordingResultError", "UnscheduleRecordingResultError", "DeleteRecordingResultError", "AssumeProfileResultWrongPinCodeError", "UpdateChildLockResultMalformedPinCodeError", "UpdateChildLockResultNoPinCodeAllowedError", "DeleteProfileResultGeneralError", "DeleteProfileResultCannotDeleteActiveProfileError", "UpdateProfileResultThemeNotAllowedError", "UpdateProfileResultProfileDoesNotExistError", "UpdateProfileResultGeneralError", "CreateProfileResultGeneralError", "CreateProfileResultThemeNotAllowedError", "CreateProfileResultMaxNumberOfProfilesError"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            jsonReader.rewind();
            errorCode = ErrorCodeAdapter.read(jsonReader, customScalarAdapters);
        } else {
            errorCode = null;
        }
        // For typename AssumeProfileResultOk the result holds profileTokenData, with codeData and
        // errorCode null.
        return new AssumedProfile(typename, profileTokenData, codeData, errorCode);
    }
}
