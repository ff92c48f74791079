/*
 * Tests AdsManager under Robolectric, where StandInAdServer.fill decides whether loads succeed and
 * StandInAdServer.showFails whether shows fail. Before each test a bare Activity is built and the
 * main looper idled. After each test both flags are reset and the looper idled again. Load and
 * reload callbacks run only when a test idles the main looper, so each test's expectations depend
 * on where it idles.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ads

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.StandInAdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private lateinit var activity: Activity
    /**
     * Records each callback that fires, in firing order, so a test can check both which callbacks
     * ran and their sequence.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Lets any work posted during activity setup run before the test calls AdsManager.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun noFill() {
        StandInAdServer.fill = false
        StandInAdServer.showFails = false
        // The idle runs anything still queued after the flags are reset, so leftover loads are
        // answered with no fill.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Turns fill on and asks AdsManager to load the reward ads again; the idle delivers the load
     * callbacks, so the ads are ready when this returns.
     */
    private fun fill() {
        StandInAdServer.fill = true
        AdsManager.loadRewardAds(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withNoFillEveryShowReachesItsNotReadyCallback() {
        // With fill off, each show finds no ad and runs only its second callback, at once and in
        // call order.
        AdsManager.showVideoReward(activity, { calls += "rewarded" }, { calls += "video not ready" })
        AdsManager.showInterstitialReward(activity, { calls += "rewarded" }, { calls += "reward not ready" })
        AdsManager.showInterstitial(activity, { calls += "closed" }, { calls += "interstitial not ready" })
        assertEquals(listOf("video not ready", "reward not ready", "interstitial not ready"), calls)
    }

    @Test
    fun filledAdsRewardOnceDismissedThenFallBackUntilNoneIsLeft() {
        fill()
        repeat(3) { AdsManager.showVideoReward(activity, { calls += "rewarded" }, { calls += "not ready" }) }
        AdsManager.showInterstitial(activity, { calls += "closed" }, { calls += "interstitial not ready" })
        // A second interstitial right after the first gets its not-ready callback: the looper has
        // not run, so no reload has arrived.
        AdsManager.showInterstitial(activity, { calls += "closed" }, { calls += "interstitial not ready" })
        // The video, then the rewarded interstitial; each shown ad's slot is empty until its reload.
        assertEquals(listOf("rewarded", "rewarded", "not ready", "closed", "interstitial not ready"), calls)
        // Delivers the reloads the earlier shows started, so the interstitial is ready again.
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showInterstitial(activity, { calls += "closed again" }, {})
        assertEquals("closed again", calls.last())
    }

    @Test
    fun adsThatFailToShowAreDroppedAndReloadedWhileTheCallerGoesOn() {
        fill()
        StandInAdServer.showFails = true
        // With showFails on, neither the reward nor the close callback runs; each caller gets its
        // not-ready callback instead and can go on.
        AdsManager.showVideoReward(activity, { calls += "rewarded" }, { calls += "not ready" })
        AdsManager.showInterstitial(activity, { calls += "closed" }, { calls += "interstitial not ready" })
        assertEquals(listOf("not ready", "interstitial not ready"), calls)
        StandInAdServer.showFails = false
        // Turning showFails off does not bring the dropped ad back; its reload only lands after
        // the looper runs.
        AdsManager.showInterstitial(activity, { calls += "closed" }, { calls += "still not ready" })
        assertEquals("still not ready", calls.last())
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showInterstitial(activity, { calls += "closed" }, {})
        assertEquals("closed", calls.last())
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheForegroundAndTheNextLoads() {
        // Counts every "App open ad was loaded." log so far, so each number asserted below is a
        // running total.
        fun loads() = ShadowLog.getLogsForTag(AdsManager.TAG).count { it.msg == "App open ad was loaded." }
        StandInAdServer.fill = true
        // The instance is not kept, yet the later counts show it still reacts when activities
        // start.
        AppOpenManager(ApplicationProvider.getApplicationContext())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loads())
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Shown and dismissed on start, so the next ad loaded.
        assertEquals(2, loads())
        // Stopping and restarting the only activity takes the app to the background and back, so
        // another ad shows and a third load follows.
        controller.pause().stop()
        controller.restart()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, loads())
        // A rotation recreates the activity without leaving the foreground: no ad shows, none loads.
        controller.resume().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, loads())
    }
}
