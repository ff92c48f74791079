/*
 * Lists skin entries from the "preview" asset folder, decodes asset images into bitmaps, and keeps
 * a favorites list as a JSON array in preferences. Each favorites change reads the whole stored
 * list, edits it in memory and writes it back, so GameSkin equality decides what counts as a
 * duplicate or a removal.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvatec.common.model.GameSkin

object DataProvider {

    fun getSkins(context: Context): List<GameSkin> {
        // A null result from assets.list gives an empty list; each file name becomes one GameSkin.
        return context.assets.list("preview")?.map { GameSkin(it) } ?: listOf()
    }

    fun getSkinBitmap(context: Context, fileName: String): Bitmap {
        return context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
    }

    fun getFavorite(context: Context):List<GameSkin>{
        val listGson = PreferenceController.getString(context,PreferenceController.FAV_LIST_KEY,"[]")
        // The TypeToken keeps the element type so Gson rebuilds GameSkin objects, and the "[]"
        // default yields an empty list.
        val type = object: TypeToken<List<GameSkin>>(){}.type
        return Gson().fromJson(listGson,type)
    }
    fun addToFavorites(context: Context, gameSkin: GameSkin){
        val list = getFavorite(context).toMutableList()
        // Adding a skin already present leaves the stored list unchanged.
        if (list.contains(gameSkin)) return
        list.add(gameSkin)
        val stringList = Gson().toJson(list)
        PreferenceController.putString(context,PreferenceController.FAV_LIST_KEY,stringList)
    }

    fun removeFromFavorites(context: Context,gameSkin: GameSkin){
        val list = getFavorite(context).toMutableList()
        list.remove(gameSkin)
        val stringList = Gson().toJson(list)
        PreferenceController.putString(context,PreferenceController.FAV_LIST_KEY,stringList)
    }

}
