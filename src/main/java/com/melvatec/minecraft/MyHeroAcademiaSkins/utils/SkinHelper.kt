/*
 * Writes a skin bitmap as a PNG, either to the device's picture storage or into a game data folder
 * on external storage. saveToGallery uses MediaStore on API 29 and later; on older versions it
 * writes a plain file and then sends a media-scanner broadcast. saveToGame replaces custom.png in
 * the game folder, then rewrites options.txt so that two skin settings name Standard_Custom. Both
 * methods return false instead of throwing when a step fails.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter

object SkinHelper {

    fun saveToGallery(context: Context, bitmap: Bitmap, name: String): Boolean {
        // On API 29 and later, inserting a MediaStore row yields a content URI under Pictures. A
        // null URI or a null output stream returns false.
        return if (Build.VERSION.SDK_INT >= 29) {

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                val stream = context.contentResolver.openOutputStream(it)
                stream?.use {
                    // PNG is lossless, so the quality value of 100 has no effect. The block
                    // returns true once compress returns.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    true
                } ?: false
            } ?: false
        } else {
            // The folder name is the app's package name, created directly under the external
            // storage root.
            val path = context.packageName
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + "/$path/")
            try {
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val outputStream = FileOutputStream(File(directory, name))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                try {
                    outputStream.close()
                    // The broadcast asks the media scanner to index the new file so that gallery
                    // apps can show it.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(directory, name))
                        )
                    )
                    return true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return false
        }
    }

    fun saveToGame(bitmap: Bitmap): Boolean {
        try {
            val gameDirectory =
                File(Environment.getExternalStorageDirectory().toString() + "/games/com.mojang/minecraftpe")
            // Any existing custom.png, matched case-insensitively, is deleted before the new one
            // is written.
            if (gameDirectory.isDirectory) {
                val fileNames = gameDirectory.list()
                if (fileNames != null) {
                    for (f in fileNames.indices) {
                        if (fileNames[f].equals("custom.png", ignoreCase = true)) {
                            File(gameDirectory, fileNames[f]).delete()
                        }
                    }
                }
            }
            // The path is used even when the isDirectory check failed. If the folder is missing,
            // this throws and the method returns false.
            val stream = FileOutputStream(gameDirectory.path + "/custom.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()

            // options.txt must already exist. It is read fully into memory so that matching lines
            // can be replaced in place.
            val filePath = File(gameDirectory, "options.txt")
            val list = ArrayList<String>()
            val fileInputStream = FileInputStream(filePath)
            val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                list.add(line.toString())
            }
            bufferedReader.close()
            fileInputStream.close()

            var skinTypeLine = ""
            var skinTypeIndex = -1

            // When several lines contain the key, only the index from the last match is kept, so
            // at most one line is replaced.
            for (i in list) {
                Log.i("mc", i)
                if (i.contains("game_skintypefull:")) {
                    skinTypeIndex = list.indexOf(i)
                    skinTypeLine = "game_skintypefull:Standard_Custom"
                }
            }

            // Removing and then inserting at the same index swaps the line without moving the
            // others; a match at index 3 stays at index 3.
            if (skinTypeIndex != -1) {
                list.removeAt(skinTypeIndex)
                list.add(skinTypeIndex, skinTypeLine)
            }

            var lastCustomSkinLine = ""
            var lastCustomSkinIndex = -1

            // The same single-line replacement is done for the game_lastcustomskinnew setting.
            for (i in list) {
                if (i.contains("game_lastcustomskinnew:")) {
                    lastCustomSkinIndex = list.indexOf(i)
                    lastCustomSkinLine = "game_lastcustomskinnew:Standard_Custom"
                }
            }
            if (lastCustomSkinIndex != -1) {
                list.removeAt(lastCustomSkinIndex)
                list.add(lastCustomSkinIndex, lastCustomSkinLine)
            }

            // Each line gets a trailing newline, and println adds one more at the end of the file.
            var optionsText = StringBuilder()
            for (i in list) {
                optionsText.append(i).append("\n")
            }

            val writer = FileOutputStream(filePath)
            val printWriter = PrintWriter(writer)
            printWriter.println(optionsText.toString())
            printWriter.flush()
            printWriter.close()
            writer.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
