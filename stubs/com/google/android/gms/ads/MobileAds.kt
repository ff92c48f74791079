// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served here and whose ad
// service is not rebuilt: no ad server is reached. Only the members the app calls.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    /** Nothing to start: reports at once that initialization has finished. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }

    /** No ad server is asked, so there is nothing for the configuration to reach. */
    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {}
}
