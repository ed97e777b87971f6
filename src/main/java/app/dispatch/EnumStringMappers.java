/*
 * Static helpers that turn small 1-based integer codes into fixed strings, with two string
 * builders and two Compose helpers that create an object and register it with a Composer. Each
 * code mapper is an independent switch. layerTypeName and maskModeName return the text "null" for
 * an unknown code. The other mappers use `throw null`, which raises a NullPointerException, so
 * callers must pass only listed codes. The remember helpers store the new object through
 * Composer.updateRememberedValue before returning it, so the caller holds the same instance the
 * composer keeps.
 */
package app.dispatch;

import format.LongFormatter;
import kotlin.jvm.functions.Function0;
import R.KeyedState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Declared abstract and holding only static members, so it is used without creating an instance.
 */
public abstract class EnumStringMappers {

    // Maps a numeric index to its corresponding string value.
    public static String layerTypeName(int value) {
        // Codes start at 1. Zero, negatives and anything above 7 fall to the default, which
        // returns the four-letter string "null" rather than a null reference: layerTypeName(8)
        // gives "null".
        switch (value) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    // Maps an enum to its string name.
    public static String maskModeName(int value) {
        // Only 1 to 5 are named. Any other code also yields the string "null", not an exception.
        switch (value) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    // Maps an enum to its string name.
    public static String uuidTypeName(int value) {
        // Only 1 to 3 are valid. `throw null` makes any other code raise a NullPointerException.
        switch (value) {
            case 1:
                return "CONFIGURATION_UUID";
            case 2:
                return "OCQ_UUID";
            case 3:
                return "C_UUID";
            default:
                throw null;
        }
    }

    // Maps an enum to its string name.
    public static String expressionOperatorName(int value) {
        // Codes 1 to 7. Any other code throws a NullPointerException.
        switch (value) {
            case 1:
                return "MULT";
            case 2:
                return "ADD";
            case 3:
                return "SUBSTRACT";
            case 4:
                return "DIVIDE";
            case 5:
                return "LOWER_CASE";
            case 6:
                return "UPPER_CASE";
            case 7:
                return "ABS";
            default:
                throw null;
        }
    }

    // Maps an enum to its string name.
    public static String compositeOperatorName(int value) {
        // Codes 1 to 4. Any other code throws a NullPointerException.
        switch (value) {
            case 1:
                return "OR";
            case 2:
                return "AND";
            case 3:
                return "MIN";
            case 4:
                return "MAX";
            default:
                throw null;
        }
    }

    // Appends the formatted value followed by the suffix.
    public static void appendLongTo(
            long value, StringBuilder builder, String suffix) {

        // The Object cast selects StringBuilder.append(Object), which appends String.valueOf of
        // the formatter's result. The suffix follows with nothing between them.
        builder.append((Object) LongFormatter.format(value));
        builder.append(suffix);
    }

    // Concatenates the three strings in order.
    public static String concatThree(
            String value, String name, String separator) {

            // No separator is inserted between the arguments; the third one is simply appended
            // last. concatThree("a", "b", ":") gives "ab:", and a null argument becomes the text
            // "null".
            return value + name + separator;
    }

    // Creates a holder and stores it as the composer's remembered value.
    public static MutableInteractionSource rememberStateHolder(androidx.compose.runtime.Composer comp) {

        MutableInteractionSource holder = InteractionSourceKt.MutableInteractionSource();
        // Storing before returning lets later recompositions read this same instance back from the
        // composer.
        comp.updateRememberedValue(holder);

        return holder;
    }

    // Creates a keyed state and stores it as the composer's remembered value.
    public static KeyedState rememberKeyedState(Function0 action, int dirty, androidx.compose.runtime.Composer comp) {

        // Both arguments pass unchanged to the KeyedState constructor.
        KeyedState holder = new KeyedState(action, dirty);
        comp.updateRememberedValue(holder);

        return holder;
    }

    // Maps an enum value to its corresponding string name (e.g., people, events).
    public static String audienceTypeName(int value) {
        // Codes 1 to 4 map to lowercase names. Any other code throws a NullPointerException.
        switch (value) {
            case 1:
                return "events";
            case 2:
                return "people";
            case 3:
                return "anonymous_people";
            case 4:
                return "groups";
            default:
                throw null;
        }
    }

    // Maps a number value to its corresponding enum value (e.g., 1, 2).
    public static int audienceTypeCode(int value) {
        // Returns 1 and 2 unchanged and throws a NullPointerException for anything else, so it
        // works only as a range check. audienceTypeCode(3) throws even though audienceTypeName(3)
        // succeeds.
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    // Maps an enum to its string key.
    public static String feedbackDialogKey(int value) {
        // Codes 1 to 8. Any other code throws a NullPointerException.
        switch (value) {
            case 1:
                return "feedbackSubmitted";
            case 2:
                return "close";
            case 3:
                return "rateApp";
            case 4:
                return "provideFeedback";
            case 5:
                return "noThanks";
            case 6:
                return "maybeLater";
            case 7:
                return "back";
            case 8:
                return "alert";
            default:
                throw null;
        }
    }

    // Maps an enum to its string key.
    public static String mediaCaptureDialogKey(int value) {
        // Codes 1 to 13. Any other code throws a NullPointerException.
        switch (value) {
            case 1:
                return "cancel";
            case 2:
                return "alertTitleDeleteMediaCapture";
            case 3:
                return "delete";
            case 4:
                return "alertTitleReplaceMediaCapture";
            case 5:
                return "alertBodyReplaceMediaCapture";
            case 6:
                return "replace";
            case 7:
                return "wifiAlertTitle";
            case 8:
                return "wifiAlertBody";
            case 9:
                return "gotIt";
            case 10:
                return "videoLimitationAlertTitle";
            case 11:
                return "videoLimitationAlertBody";
            case 12:
                return "permissionDenyTitle";
            case 13:
                return "permissionDenyBody";
            default:
                throw null;
        }
    }
}
