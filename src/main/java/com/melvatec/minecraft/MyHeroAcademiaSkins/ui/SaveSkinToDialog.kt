/*
 * A dialog with two choices for where a skin is saved, the gallery or the game. Each choice is
 * reported through its own callback, and the caller decides what follows.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

/**
 * Asks where the skin goes: the gallery or the game's folder.
 */
@Composable
fun SaveSkinToDialog(
    onGallery: () -> Unit,
    onGame: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The gallery sits on the confirm button and the game on the dismiss button. Tapping outside
    // calls onDismiss and picks neither.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_save_skin_title)) },
        text = { Text(stringResource(R.string.dialog_save_skin_description)) },
        confirmButton = { TextButton(onClick = onGallery) { Text(stringResource(R.string.button_save_to_gallery)) } },
        dismissButton = { TextButton(onClick = onGame) { Text(stringResource(R.string.button_save_to_game)) } },
    )
}
