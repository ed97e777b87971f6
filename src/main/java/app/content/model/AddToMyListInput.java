/*
 * Immutable input pairing a content id with its ContentType, with value equality and hashing over
 * both fields.
 */
package app.content.model;

import app.util.AppUtils;

public final class AddToMyListInput {
    public final String id;
    public final ContentType type;

    /**
     * Only id goes through AppUtils.checkParameterNotNull; contentType is stored as given, yet
     * hashCode needs it non-null.
     */
    public AddToMyListInput(String id, ContentType contentType) {
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
        this.type = contentType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToMyListInput)) {
            return false;
        }
        AddToMyListInput addToMyListInput = (AddToMyListInput) obj;
        return AppUtils.objectsEqual(this.id, addToMyListInput.id) && this.type == addToMyListInput.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equals 31 times the id hash plus the type hash; enum hashes are identity-based, so the
        // result is stable only within one run.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "AddToMyListInput(id=" + this.id + ", type=" + this.type + ")";
    }
}
