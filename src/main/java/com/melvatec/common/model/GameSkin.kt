package com.melvatec.common.model

import java.io.Serializable

/**
 * A skin of the assets, named by its file: the preview is preview/<fileName> and the texture
 * skins/<fileName>. Equal by value, so favourites read back from JSON match the listed skins.
 */
data class GameSkin(val fileName: String) : Serializable {

    /** The file name without its extension, underscores as spaces: "hero_red.png" is "Hero red". */
    fun name(): String =
        fileName.substringBeforeLast('.').replace('_', ' ').replaceFirstChar { it.uppercaseChar() }

    /** The asset path of the skin texture. */
    fun sourceShort(): String = "skins/$fileName"
}
