// Stand-in for Facebook Audience Network's AdError, which no registry here serves.
package com.facebook.ads;

public class AdError {
    private final String mErrorMessage;

    public AdError(int errorCode, String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
