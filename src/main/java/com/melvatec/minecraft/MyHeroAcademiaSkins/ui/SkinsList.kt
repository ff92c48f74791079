/*
 * Shows skins as a two-column lazy grid of cards. Each card decodes its preview bitmap from the
 * assets at preview/ plus the skin's file name and shows it above the skin's display name. A tap
 * on a card hands that GameSkin to the caller's callback.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvatec.common.model.GameSkin
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider

/**
 * A scrolling grid of the skins, each its preview from the assets' preview folder and its name.
 * null (not loaded yet) shows an empty grid.
 */
@Composable
fun SkinsList(
    modifier: Modifier = Modifier,
    skins: List<GameSkin>?,
    clickCallback: (GameSkin) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
    ) {
        // A null list renders as an empty grid rather than failing.
        items(skins ?: emptyList()) { skin ->
            SkinItem(skin, clickCallback)
        }
    }
}

@Composable
private fun SkinItem(skin: GameSkin, clickCallback: (GameSkin) -> Unit) {
    val context = LocalContext.current
    // Keyed by the skin, so the bitmap is decoded once per item and again only when the item shows
    // a different skin.
    val preview = remember(skin) {
        DataProvider.getSkinBitmap(context, "preview/${skin.fileName}").asImageBitmap()
    }
    // Padding comes before clickable, so the gap around the card does not take taps.
    Card(modifier = Modifier.padding(8.dp).clickable { clickCallback(skin) }) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(8.dp)) {
            // FilterQuality.None scales the small pixel preview up without smoothing, which keeps
            // its pixel edges sharp. The square aspect ratio fits it to the column width.
            Image(
                bitmap = preview,
                contentDescription = skin.name(),
                filterQuality = FilterQuality.None,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
            Text(text = skin.name(), modifier = Modifier.padding(top = 8.dp))
        }
    }
}
