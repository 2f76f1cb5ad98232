package com.media.aitivi.ui;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.media.aitivi.R;

import app.common.ads.callbacks.AdLoadListener;

/**
 * Shows an interstitial ad full screen, and finishes itself on back or on up.
 */
public class AdmobActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // Replace with your Ad Unit ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure the toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().show();
        }

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        setContentView(R.layout.fullscreen);

        // Load the interstitial ad if none is loaded yet, otherwise show it
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // Use AdLoadListener to handle ad loading outcomes
            InterstitialAd.load(this, adUnitId, adRequest, new AdLoadListener(this));
        } else {
            interstitialAd.show(this);
        }

        // Using OnBackPressedCallback to handle the back gesture
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishActivity(AdmobActivity.this);
            }
        };

        // Register the callback with the helper
        BackPressHelper.register(this, callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes first, then returns true for up.
        finish();
        return true;
    }

    public static void finishActivity(AdmobActivity activity) {
        activity.finish(); // Finish the activity
    }

    @Override
    public void onBackPressed() {
        // Clean up using the BackPressHelper
        BackPressHelper.release();
        finish();
    }
}
