// Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves. Sizes are in dp;
// the smart banner's -1 and -2 stand for full width and automatic height.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int mHeight;

    public AdSize(int width, int height) {
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }
}
