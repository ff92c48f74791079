/*
 * Keeps at most one loaded ad of each of three kinds (rewarded video, rewarded interstitial and
 * plain interstitial) in shared nullable slots. The asynchronous load callbacks fill these slots
 * on success and clear them on failure. Each show method reads its slot, attaches a full-screen
 * callback and shows the ad. Dismissal or a failure to show empties the slot and starts a new
 * load, so a loaded ad object is shown only once. A rewarded-video request falls back to the
 * rewarded interstitial, whose failure ends in the caller's not-ready callback. The first loads
 * start through loadRewardAds, and a show call on an empty slot also starts a load.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

object AdsManager {
    const val TAG = "AdsManager"
    /**
     * A null slot means no ad of this kind is ready. Load callbacks set these slots, and show
     * callbacks clear them after one use.
     */
    private var videoRewardedAd: RewardedAd? = null
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * The three loads run independently and report back later, so any slot may still be null when
     * this returns. A show call made right after startup can therefore take the not-ready path.
     */
    fun loadRewardAds(context: Context) {
        loadRewardVideo(context)
        loadRewardInterstitial(context)
        loadInterstitial(context)
    }

    private fun loadRewardVideo(context: Context) {
        val adRequest = AdRequest.Builder().build()
        // The result arrives through the callback below. A failed load leaves the slot null, and
        // the next show call for this kind retries the load.
        RewardedAd.load(context,
            context.getString(R.string.admob_reward_video_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    videoRewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "Reward video ad was loaded.")
                    videoRewardedAd = ad
                }
            }
        )
    }

    private fun loadRewardInterstitial(context: Context) {
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(context,
            context.getString(R.string.admob_reward_interstitial_id),
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d(TAG, "Interstitial reward ad was loaded.")
                    rewardedInterstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad")
                    rewardedInterstitialAd = null
                }
            }
        )
    }

    private fun loadInterstitial(context: Context) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            context.getString(R.string.admob_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad")
                    interstitialAd = null
                }

                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    Log.d(TAG, "Interstitial ad was loaded.")
                    interstitialAd = loadedAd
                }
            }
        )
    }

    /**
     * Falls back to the rewarded interstitial when no video is loaded or the video fails to show,
     * and reaches notReadyCallback only if neither can be shown. onRewarded runs after the ad is
     * dismissed, and only if the reward listener fired before that.
     */
    fun showVideoReward(
        activity: Activity,
        onRewarded: () -> Unit,
        notReadyCallback: () -> Unit
    ) {
        // The local copy lets the null check and the show call below work on one instance, even if
        // a load callback replaces the field in between.
        val ad = videoRewardedAd
        if (ad != null) {
            Log.d(TAG, "show video reward")
            // This flag is shared by the reward listener and the dismissal callback. For example,
            // if the user closes the video before earning the reward, the listener never sets it
            // and onRewarded is skipped.
            var rewarded = false
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // The slot is emptied before reloading so a later call cannot show this spent
                    // ad while the new load is pending.
                    videoRewardedAd = null
                    loadRewardVideo(activity)
                    if (rewarded) onRewarded()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    videoRewardedAd = null
                    loadRewardVideo(activity)
                    // A failed show is not reported to the caller here. The rewarded interstitial
                    // gets the same callbacks and decides between onRewarded and notReadyCallback.
                    showInterstitialReward(activity, onRewarded, notReadyCallback)
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            ad.show(
                activity,
                OnUserEarnedRewardListener { rewardItem ->
                    rewarded = true
                    Log.d(TAG, "User earned the reward.")
                }
            )
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            // The reload only helps later calls. This call goes straight to the fallback and does
            // not wait for the new video.
            loadRewardVideo(activity)
            showInterstitialReward(activity, onRewarded, notReadyCallback)
        }
    }

    /**
     * Works like showVideoReward but has no further fallback. An empty slot triggers
     * notReadyCallback right away, and an ad that fails to show triggers it too.
     */
    fun showInterstitialReward(
        activity: Activity,
        onRewarded: () -> Unit,
        notReadyCallback: () -> Unit
    ) {
        val rewAd = rewardedInterstitialAd
        if (rewAd != null) {
            Log.d(TAG, "show interstitial reward")
            // This flag is set by the listener during the show and read at dismissal, following
            // the same reward rule as the video path.
            var rewarded = false
            rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.i(TAG, "onAdFailedToShowFullScreenContent")
                    rewardedInterstitialAd = null
                    loadRewardInterstitial(activity)
                    // This is the end of the fallback chain, so a failure here reports not-ready
                    // and never grants the reward.
                    notReadyCallback()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.i(TAG, "onAdShowedFullScreenContent")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.i(TAG, "onAdDismissedFullScreenContent")
                    rewardedInterstitialAd = null
                    loadRewardInterstitial(activity)
                    if (rewarded) onRewarded()
                }
            }
            rewAd.show(
                activity,
                OnUserEarnedRewardListener { rewardItem ->
                    rewarded = true
                    Log.d(TAG, "User earned the reward.")
                }
            )
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            loadRewardInterstitial(activity)
            // The caller hears not-ready immediately, while the reload continues in the background
            // for the next request.
            notReadyCallback()
        }
    }

    /**
     * onClose runs only after a shown interstitial is dismissed. When none is loaded, or it fails
     * to show, a reload starts and notReadyCallback runs instead of onClose.
     */
    fun showInterstitial(activity: Activity, onClose: () -> Unit, notReadyCallback: () -> Unit) {
        // The same snapshot pattern as the rewarded paths is used. There is no reward listener, so
        // only dismissal or failure decides which caller callback runs.
        val ad = interstitialAd
        if (ad != null) {
            Log.d(TAG, "Show interstitial")
            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.i(TAG, "onAdDismissedFullScreenContent")
                    interstitialAd = null
                    // The reload starts before onClose so the caller's next step does not have to
                    // trigger it. onClose does not wait for the load to finish.
                    loadInterstitial(activity)
                    onClose()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "onAdFailedToShowFullScreenContent")
                    interstitialAd = null
                    loadInterstitial(activity)
                    // A failure to show goes to notReadyCallback, not onClose, so callers must
                    // handle continuing from both callbacks.
                    notReadyCallback()
                }
            }
            ad.show(activity)
        } else {
            Log.d(TAG, "Interstitial ad not ready")
            loadInterstitial(activity)
            // Calling notReadyCallback synchronously means the caller can continue at once when no
            // interstitial is loaded.
            notReadyCallback()
        }
    }
}
