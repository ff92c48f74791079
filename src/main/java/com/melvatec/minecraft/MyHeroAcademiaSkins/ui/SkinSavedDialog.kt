/*
 * Shows a confirmation that a skin was saved, over a 40% black layer that fills the space it is
 * given. The OK button and any dismiss request both call the single onDismissed callback, so the
 * caller decides when to stop showing the dialog.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

@Composable
fun SkinSavedDialog(
    onDismissed: () -> Unit,
) {
    Box(
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
    ) {
        // Dismissing by back press or an outside tap runs the same callback as the OK button.
        AlertDialog(
            onDismissRequest = { onDismissed() },
            confirmButton = { Button(onClick = { onDismissed() }) { Text(stringResource(R.string.dialog_skin_saved_button_ok)) } },
            title = { Text("Skin saved") },
            text = { Text("The skin has been saved.") },
        )
    }
}
