/*
 * A confirm-or-cancel alert that shows a caller-supplied message. It uses the app's confirm and
 * cancel strings for the buttons.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

/**
 * Asks before an ad is shown. Dismissing it counts as cancel.
 */
@Composable
fun AdsConfirmationDialog(
    text: String,
    onClickOk: () -> Unit,
    onClickCancel: () -> Unit,
) {
    // Tapping outside the dialog or pressing back calls onClickCancel, the same as the cancel
    // button. The dialog does not hide itself; the callbacks must change the state that shows it.
    AlertDialog(
        onDismissRequest = onClickCancel,
        confirmButton = { TextButton(onClick = onClickOk) { Text(stringResource(R.string.btn_confirm)) } },
        dismissButton = { TextButton(onClick = onClickCancel) { Text(stringResource(R.string.btn_cancel)) } },
        text = { Text(text) },
    )
}
