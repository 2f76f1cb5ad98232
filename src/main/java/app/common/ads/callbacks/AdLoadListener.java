/*
 * Receives the result of an interstitial ad load for AdmobActivity.
 */
package app.common.ads.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.media.aitivi.ui.AdmobActivity;

/** Keeps a loaded interstitial in the activity and shows it; a failed load finishes the activity. */
public class AdLoadListener extends InterstitialAdLoadCallback {
    public final AdmobActivity activity;

    public AdLoadListener(AdmobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Stored on the activity before show, so the activity holds the ad while it is on screen.
        activity.interstitialAd = interstitialAd;
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // With no ad to show, finishing closes the activity.
        activity.finish();
    }
}
