/*
 * Carries a failure in the offline API as a CoreException with an error context, a fatal flag and
 * a numeric code. The only constructor is private and reached through createForNetworkError, which
 * fixes errorCode at NETWORK_ERROR, extraNum1 at -1 and extraString1 empty. toString maps
 * errorCode to a label.
 */
package se.b17g.player.exceptions;

import se.dalnodex.common.exceptions.CoreException;

public class OfflineApiException extends CoreException {

	/**
	 * SESSION_NOT_AUTHENTICATED, STREAM_LIMIT_REACHED and PORTABILITY_REQUIRED have no case in
	 * toString and print as UNKNOWN_ERROR.
	 */
	public static final int UNKNOWN_ERROR = 0;
	public static final int NETWORK_ERROR = 1;
	public static final int NOT_FOUND_ERROR = 2;
	public static final int PUBLISH_ERROR = 3;
	public static final int GEO_ERROR = 4;
	public static final int USER_DENIED_ERROR = 5;
	public static final int SESSION_NOT_AUTHENTICATED = 6;
	public static final int UNAUTHORIZED = 7;
	public static final int NOT_STARTED = 8;
	public static final int STREAM_LIMIT_REACHED = 9;
	public static final int PORTABILITY_REQUIRED = 19;
	public static final int ASSET_PLAYBACK_PROXY_BLOCKED = 1121;
	public final int errorCode;
	public final int extraNum1;
	public final String extraString1;
	public final boolean isFatal;
	private final String errorContext;

	/**
	 * Private, so every instance gets errorCode 1 whatever the cause.
	 */
	private OfflineApiException(String errorContex, Throwable cause, boolean isFatal) {
		super(errorContex, cause);
		this.errorContext = errorContex;
		this.errorCode = 1;
		this.isFatal = isFatal;
		this.extraNum1 = -1;
		this.extraString1 = "";
	}

	public static OfflineApiException createForNetworkError(String errorContext, Exception exception, boolean isFatal) {
		return new OfflineApiException(errorContext, exception, isFatal);
	}

	/**
	 * Returns a constant string, not the numeric errorCode field; read the field for the number.
	 */
	public String getErrorCode() {
		return "";
	}

	public String getErrorContext() {
		return errorContext;
	}

	@Override
	public boolean isFatal() {
		return isFatal;
	}

	@Override
	public String toString() {
		String errorStr;
		// As built, this always takes the NETWORK_ERROR case, giving "ApiException NETWORK_ERROR
		// extraNum1=-1 extraString1=" followed by the empty extra string.
		switch (errorCode) {
			case NETWORK_ERROR:
				errorStr = "NETWORK_ERROR";
				break;
			case NOT_FOUND_ERROR:
				errorStr = "NOT_FOUND_ERROR";
				break;
			case PUBLISH_ERROR:
				errorStr = "PUBLISH_ERROR";
				break;
			case GEO_ERROR:
				errorStr = "GEO_ERROR";
				break;
			case USER_DENIED_ERROR:
				errorStr = "USER_DENIED_ERROR";
				break;
			case UNAUTHORIZED:
				errorStr = "UNAUTHORIZED";
				break;
			case NOT_STARTED:
				errorStr = "STREAM_NOT_STARTED";
				break;
			case ASSET_PLAYBACK_PROXY_BLOCKED:
				errorStr = "ASSET_PLAYBACK_PROXY_BLOCKED";
				break;
			default:
				errorStr = "UNKNOWN_ERROR";
				break;
		}
		return "ApiException " + errorStr + " extraNum1=" + extraNum1 + " extraString1=" + extraString1;
	}
}
