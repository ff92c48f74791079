// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served here and whose ad
// service is not rebuilt: no ad server is reached. Only the members the app calls.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** A plain placeholder bar of banner height that reads "Ad". */
class AdView(context: Context) : TextView(context) {

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
    }

    fun setAdSize(adSize: AdSize) {
        minHeight = (adSize.height * resources.displayMetrics.density).toInt()
    }

    /** No banner is served, so the unit and the request go nowhere: the placeholder stays. */
    fun setAdUnitId(id: String) {}

    fun loadAd(request: AdRequest) {}
}
