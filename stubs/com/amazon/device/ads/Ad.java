// Stand-in for the Amazon Mobile Ads SDK's Ad, which no registry here serves.
package com.amazon.device.ads;

public interface Ad {
}
