/*
 * Shows an app-open ad when the app returns to the foreground. It counts started activities: when
 * the count rises from zero, and the last stop was not for a configuration change, it shows the ad
 * it holds, or starts a load if it has none. The load callbacks fill appOpenAd and clear
 * isLoading. The show callbacks clear the ad and load the next one. All of its state lives in
 * plain fields, updated by lifecycle and ad callbacks.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

/**
 * Keeps at most one app-open ad and shows it when the app comes to the foreground, that is when
 * the first of its activities starts, but not when one is recreated for a configuration change.
 * With no ad loaded the app goes on and a load starts; after a shown ad is dismissed the next one
 * loads.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    /**
     * Guards loadAd, so only one request is in flight at a time.
     */
    private var isLoading = false
    private var isShowing = false
    /**
     * The number of activities that have started and not yet stopped; zero means the app is in the
     * background.
     */
    private var startedActivities = 0
    /**
     * Records whether the last stopped activity was stopping for a configuration change, so the
     * start of its replacement shows no ad.
     */
    private var isChangingConfigurations = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        // The first load starts at construction, so an ad may be ready by the time the first
        // activity starts.
        loadAd()
    }

    private fun loadAd() {
        // Returns early while a load runs or an ad is held, so loadAd can be called from any path
        // without stacking requests.
        if (isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(AdsManager.TAG, "App open ad was loaded.")
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(AdsManager.TAG, loadAdError.toString())
                    isLoading = false
                }
            }
        )
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // With no ad, or one already on screen, the activity goes on without an ad and only a load
        // is attempted.
        if (ad == null || isShowing) {
            loadAd()
            return
        }
        // Set before show, so the callback receives the showed, dismissed and failed events of
        // this ad.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
            }

            // The ad is dropped after one showing and replaced by a fresh load.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowing = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowing = false
                loadAd()
            }
        }
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old count. On rotation, the old activity stops (count 1
        // to 0, flag true) and the new one starts (0 to 1). The flag blocks the ad, and the next
        // line clears it.
        if (startedActivities++ == 0 && !isChangingConfigurations) showAdIfAvailable(activity)
        isChangingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfigurations = activity.isChangingConfigurations
        startedActivities--
    }

    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
