/*
 * Builds AdMob ad views into caller-supplied RelativeLayout containers and keeps one interstitial
 * that the constructor starts loading, so ShowInterstitial can show it once it is ready. The
 * constructor reads its interstitial unit id from AdConfig.getAdmob(), while the banner and native
 * methods take the id list as an argument. Both lists are read at the fixed positions below, and
 * each create call adds a new view to its container before requesting its ad.
 */
package syvotec.comlearning.education.helpers;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

import syvotec.comlearning.education.config.AdConfig;

public class AdManager {

    // The id list holds banner, native, interstitial in that order
    static final int BANNER = 0;
    static final int NATIVE = 1;
    static final int INTERSTITIAL = 2;
    /**
     * Ad heights in dp; the big variant is three times the small one.
     */
    static final int NATIVE_HEIGHT = 100;
    static final int BIG_NATIVE_HEIGHT = 300;

    Activity activity;
    InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
        // Loading starts here so the ad has time to arrive before ShowInterstitial is called.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdConfig.getAdmob().get(INTERSTITIAL));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void createSmartBannerAd(ArrayList<String> admob, RelativeLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(admob.get(BANNER));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void createNativeAd(ArrayList<String> admob, RelativeLayout container) {
        createNativeExpressAd(admob.get(NATIVE), NATIVE_HEIGHT, container);
    }

    public void createBigNativeAd(ArrayList<String> admob, RelativeLayout container) {
        createNativeExpressAd(admob.get(NATIVE), BIG_NATIVE_HEIGHT, container);
    }

    void createNativeExpressAd(String adUnitId, int height, RelativeLayout container) {
        NativeExpressAdView adView = new NativeExpressAdView(activity);
        // FULL_WIDTH lets the view span its container, so only the height comes from the caller.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, height));
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        // If the load has not finished or has failed, the call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
