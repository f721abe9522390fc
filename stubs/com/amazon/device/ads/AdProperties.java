// Stand-in for the Amazon Mobile Ads SDK's AdProperties, which no registry here serves.
package com.amazon.device.ads;

public class AdProperties {
}
