// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served here and whose ad
// service is not rebuilt: no ad server is reached. Only the members the app calls.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class InitializationStatus
