/*
 * Sets up the app's ad services when the process starts. It starts the Mobile Ads SDK, applies a
 * test-device request configuration, and creates the app-open ad manager with this application.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.melvatec.minecraft.MyHeroAcademiaSkins.ads.AdsManager
import com.melvatec.minecraft.MyHeroAcademiaSkins.ads.AppOpenManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SkinsApplication : Application() {

    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()

        // The callback runs once SDK initialization completes, so the first preload of all three
        // ad kinds waits for it.
        MobileAds.initialize(this) {
            AdsManager.loadRewardAds(this@SkinsApplication)
        }

        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
            .build()
        MobileAds.setRequestConfiguration(configuration)
        appOpenManager = AppOpenManager(this)
    }
}
