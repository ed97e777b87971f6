/*
 * Base of the result types, carrying an optional list of metadata strings and requiring each
 * subclass to define toString.
 */
package app.result;

import java.util.ArrayList;

public abstract class BaseResult {
    public ArrayList metadataList;

    public final void addMetadata(String metadata) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        // The list is created on first use, so metadataList stays null until addMetadata is first
        // called.
        if (this.metadataList == null) {
            this.metadataList = new ArrayList<>();
        }
        ArrayList arrayList = this.metadataList;
        if (arrayList != null) {
            arrayList.add(metadata);
        }
    }

    @Override
    public abstract String toString();
}
