// Stand-in for the player engine SDK (se.b17g.player), which no registry serves: only the members the app calls.
package se.b17g.player.exceptions;

import se.dalnodex.common.exceptions.CoreException;

/** A download (offline) request for mediaId failed: the asset was not valid, or the download could not be set up. */
public class OfflineException extends CoreException {
    public static final int ASSET_NOT_VALID = 0;

    public final String mediaId;
    public final int errorCode;

    private OfflineException(String mediaId, int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.mediaId = mediaId;
        this.errorCode = errorCode;
    }

    /** The gateway gave no usable ticket for mediaId; cause is the gateway's error, if any. */
    public static OfflineException createForAssetNotValid(String mediaId, CoreException cause) {
        return new OfflineException(mediaId, ASSET_NOT_VALID, "Asset not valid for download: " + mediaId, cause);
    }

    /** A failure without an exception behind it, e.g. code 1 for a stream format that cannot be downloaded. */
    public static OfflineException createNonExceptionError(String mediaId, int errorCode) {
        return new OfflineException(mediaId, errorCode, "Download of " + mediaId + " failed with code " + errorCode, null);
    }
}
