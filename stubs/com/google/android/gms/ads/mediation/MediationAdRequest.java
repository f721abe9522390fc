// Stand-in for the Google Mobile Ads mediation SDK's MediationAdRequest, which no registry here serves.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
