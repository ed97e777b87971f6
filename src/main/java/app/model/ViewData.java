/*
 * The plain, non-Parcelable result of resolving a label: an int type and optional text. Equality
 * and hashCode use both fields. The hash is ordinal(type) * 31 plus the text hash, with null text
 * counting as 0.
 */
package app.model;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import app.compose.ComposeNodeUtils;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class ViewData {
    public final String text;
    public final int type;

    public ViewData(int type, String text) {
        EnumHelper.checkParameterSet(type, "type");
        this.type = type;
        // text is not checked and may be null, for example when a date-pattern label has no
        // dynamic text.
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewData)) {
            return false;
        }
        ViewData viewData = (ViewData) obj;
        if (this.type != viewData.type) {
            return false;
        }
        return AppUtils.objectsEqual(this.text, viewData.text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = (EnumHelper.ordinal(this.type) * 31) + 0;
        String str = this.text;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewData(type=");
        sb.append(String.valueOf(EnumCodec.typeToString(this.type)));
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }
}
