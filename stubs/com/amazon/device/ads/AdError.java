// Stand-in for the Amazon Mobile Ads SDK's AdError, which no registry here serves.
package com.amazon.device.ads;

public class AdError {
    public enum ErrorCode {
        NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR
    }

    private final ErrorCode mCode;

    public AdError(ErrorCode code) {
        mCode = code;
    }

    public ErrorCode getCode() {
        return mCode;
    }
}
