// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served here and whose ad
// service is not rebuilt: no ad server is reached. Only the members the app calls.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Answers every load as a network with no fill does, unless a test has switched fill on. A filled
 * ad, when shown, runs its callbacks in the SDK's order: showed, impression, reward, dismissed,
 * or only failed-to-show when a test has switched showFails on.
 */
object StandInAdServer {

    /** Only a test's own call sets this. */
    @JvmStatic
    var fill = false

    internal fun <T> answer(callback: AdLoadCallback<T>, ad: () -> T) {
        Handler(Looper.getMainLooper()).post {
            if (fill) {
                callback.onAdLoaded(ad())
            } else {
                callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
            }
        }
    }

    /** Only a test's own call sets this: a loaded ad then fails to show, as the SDK reports it. */
    @JvmStatic
    var showFails = false

    internal fun show(callback: FullScreenContentCallback?, reward: OnUserEarnedRewardListener?) {
        if (showFails) {
            callback?.onAdFailedToShowFullScreenContent(AdError(0, "Internal error.", "com.google.android.gms.ads"))
            return
        }
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        reward?.onUserEarnedReward(RewardItem(1, "reward"))
        callback?.onAdDismissedFullScreenContent()
    }
}
