/*
 * Adapts one class to Kotlin's one-argument function interface, with its behaviour fixed by the
 * mode given at construction. HexIdGenerator passes mode 0 as the per-character transform when it
 * joins its random id.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;
import app.util.AppUtils;


// Mode 0 turns a character into a string; any other mode configures a JSON builder.
public final class KindedMapper implements Function1 {

    public final int mode;

    public KindedMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        Object res;
        switch (this.mode) {
            case 0:
                // The argument must be a Character; the cast throws for any other type.
                res = String.valueOf(((Character) p0).charValue());
                break;
            default:
                JsonBuilder builder = (JsonBuilder) p0;
                Json defaultJson = Json.Default;
                AppUtils.checkParameterNotNull(builder, "$this$Json");
                // Nothing is returned to the caller except Unit, since the builder is changed in
                // place.
                builder.setEncodeDefaults(true);
                builder.setIgnoreUnknownKeys(true);
                res = Unit.INSTANCE;
                break;
        }
        return res;
    }
}
