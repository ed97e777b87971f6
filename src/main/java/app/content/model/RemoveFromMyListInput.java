/*
 * Immutable input naming content to remove from a list by id and ContentType, with value equality
 * and hashing over both fields.
 */
package app.content.model;

import app.util.AppUtils;

public final class RemoveFromMyListInput {
    public final String id;
    public final ContentType type;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveFromMyListInput)) {
            return false;
        }
        RemoveFromMyListInput removeFromMyListInput = (RemoveFromMyListInput) obj;
        // type is compared with != because each enum constant is a single instance.
        if (!AppUtils.objectsEqual(this.id, removeFromMyListInput.id) || this.type != removeFromMyListInput.type) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equals 31 times id's hash plus type's hash; the enum part is identity-based, so values
        // differ between runs.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "RemoveFromMyListInput(id=" + this.id + ", type=" + this.type + ")";
    }

    /**
     * Only id is null-checked; hashCode also needs a non-null type.
     */
    public RemoveFromMyListInput(String id, ContentType type) {
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
        this.type = type;
    }
}
