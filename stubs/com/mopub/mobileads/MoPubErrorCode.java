// Stand-in for the MoPub SDK's MoPubErrorCode, which no registry here serves.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL, SERVER_ERROR, INTERNAL_ERROR, NETWORK_TIMEOUT, NETWORK_INVALID_STATE, NETWORK_NO_FILL
}
