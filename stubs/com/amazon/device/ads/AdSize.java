// Stand-in for the Amazon Mobile Ads SDK's AdSize, which no registry here serves. Sizes are in dp.
package com.amazon.device.ads;

public class AdSize {
    public static final AdSize SIZE_320x50 = new AdSize(320, 50);

    private final int mHeight;

    public AdSize(int width, int height) {
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }
}
