// Stand-in for the AppBrain ad service: there is no ad service here, so it shows no ad.
package com.appbrain;

import android.content.Context;

public final class AppBrain {
  private static final Ads ads = new Ads();

  public static Ads getAds() {
    return ads;
  }

  public static final class Ads {
    /**
     * A counter the public class lacks.
     */
    public int interstitialRequests;

    /** Returns whether an ad was shown: never, here. */
    public boolean showInterstitial(Context context) {
      interstitialRequests++;
      return false;
    }
  }
}
