package app.download;

import se.tv4.shared.businessrules.model.offline.OfflineData;
import app.util.AppUtils;

/**
 * Value pair of offline data and a float progress.
 */
public final class OfflineDataAndProgress {
    public final float progress;
    public final OfflineData offlineData;

    public OfflineDataAndProgress(OfflineData offlineData, float progress) {
        this.offlineData = offlineData;
        this.progress = progress;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineDataAndProgress)) return false;
        OfflineDataAndProgress other = (OfflineDataAndProgress) o;
        if (!AppUtils.objectsEqual(offlineData, other.offlineData)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(progress, other.progress) == 0 ? true : false;
    }

    public final int hashCode() {
        // offlineData must be non-null here, while equals accepts null.
        return Float.hashCode(progress) + (offlineData.hashCode() * 31);
    }

    public final String toString() {
        return "OfflineDataAndProgress(offlineData=" + offlineData + ", progress=" + progress + ")";
    }
}
