// Stand-in for the Amazon Mobile Ads SDK's AdTargetingOptions, which no registry here serves.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
