/*
 * Keeps shared composable lambdas for a color picker screen: cancel and confirm button labels read
 * from string resources, plus an empty content block for slots that need no content.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

object ComposableSingletonsColorPickerActivityKt {


    /**
     * The RowScope receiver lets these labels fill button content slots.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit =
        { Text(stringResource(id = R.string.btn_cancel)) }

    internal val confirmButtonText: @Composable RowScope.() -> Unit =
        { Text(stringResource(id = R.string.btn_confirm)) }


    internal val emptyContent: @Composable () -> Unit =
        { }

}
