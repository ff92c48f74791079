/*
 * Reads and writes string values in a private SharedPreferences file named after the app's package
 * name. Writes use apply, so they are saved asynchronously.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.utils

import android.content.Context

object PreferenceController {

    const val FAV_LIST_KEY = "fav_list"

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)


    fun getString(context: Context, key: String, defaultValue: String? = "") =
        preferences(context).getString(key, defaultValue)

    fun putString(context: Context, key: String, value: String) =
        preferences(context).edit().putString(key, value).apply()

}
