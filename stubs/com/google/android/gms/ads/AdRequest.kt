// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served here and whose ad
// service is not rebuilt: no ad server is reached. Only the members the app calls.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class RequestConfiguration private constructor() {

    class Builder {
        fun setTestDeviceIds(ids: List<String>) = this

        fun build() = RequestConfiguration()
    }
}
