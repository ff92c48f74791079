/*
 * Shows a full-screen color picker, seeded from a color passed in by the caller, and sends the
 * chosen color back as an activity result. The view model holds the live pick: onCreate seeds it
 * before building the UI, the picker's callback updates it, and the preview square observes it.
 * The activity's own currentColor only fixes the picker's starting position. Cancel and the
 * toolbar's back action finish without a result, while confirm returns the view model's color as
 * an ARGB int under the same extra key the input used.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import com.melvatec.common.ui.theme.TemplateSkinsTheme
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinToolbar
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.ToolbarCallbacks
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.ExtrasKeys
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the dependencies here, which lets the viewModels() delegate below build a view
 * model that may need injected arguments.
 */
@AndroidEntryPoint
class ColorPickerActivity : BaseActivity<ColorPickerViewModel>() {

    /**
     * The view model is scoped to this activity and survives configuration changes, which is why
     * onCreate checks it before falling back to the intent extra.
     */
    override val viewModel: ColorPickerViewModel by viewModels()

    /**
     * The starting color as an ARGB int. onCreate sets it once before setContent, and picks never
     * update it, so recomposition always hands the picker this same initial color.
     */
    var currentColor: Int = Color.Black.toArgb()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same "color_extra" key carries the reply in onConfirmButtonClicked. With no extra,
        // the picker starts at opaque black; once recreated, it starts at the kept pick.
        currentColor = viewModel.currentColor.value?.toColor()?.toArgb()
            ?: intent.getIntExtra(ExtrasKeys.COLOR_EXTRA, Color.Black.toArgb())
        // Seeds the view model so the preview and the confirmed result match the starting color
        // even if the user never moves the picker; a recreated screen sets the kept pick again.
        viewModel.onColorChanged(viewModel.currentColor.value ?: HsvColor.from(Color(currentColor)))
        setContent {
            TemplateSkinsTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        val (cancelButton, confirmButton) = createRefs()

                        // Calling finish() without setResult leaves the caller with the default
                        // RESULT_CANCELED and no color extra.
                        Button(
                            onClick = { finish() },
                            modifier = Modifier.constrainAs(cancelButton) {
                                start.linkTo(parent.start, margin = 16.dp)
                                // The two buttons link to each other's edges, forming a horizontal
                                // chain. Because both use fillToConstraints, they split the bottom
                                // row between the 16dp margins.
                                end.linkTo(confirmButton.start, margin = 16.dp)
                                bottom.linkTo(parent.bottom, margin = 16.dp)
                                width = Dimension.fillToConstraints
                            }) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                        Button(
                            onClick = { onConfirmButtonClicked() },
                            modifier = Modifier.constrainAs(confirmButton) {
                                start.linkTo(cancelButton.end, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                                bottom.linkTo(parent.bottom, margin = 16.dp)
                                width = Dimension.fillToConstraints
                            }) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                        Column(modifier = Modifier.fillMaxSize()) {
                            SkinToolbar(
                                title = stringResource(R.string.pick_color_title),
                                callbacks = ToolbarCallbacks(onNavigationClick = { finish() }),
                                isNavigationBack = true
                            )
                            Box(modifier = Modifier.padding(16.dp)) {
                                // This is rebuilt from the fixed currentColor on every
                                // recomposition. Changes therefore flow out only through the
                                // callback into the view model and are not fed back as the
                                // picker's input.
                                val color = HsvColor.from(Color(currentColor))
                                ClassicColorPicker(
                                    modifier = Modifier.height(300.dp),
                                    color = color
                                ) { hsvColor: HsvColor ->
                                    viewModel.onColorChanged(hsvColor)
                                }
                            }
                        }

                        // Observing the LiveData recomposes only when the view model posts a new
                        // pick. The value is null until the first value arrives, which is why the
                        // preview falls back to black.
                        val updatedColor by viewModel.currentColor.observeAsState()
                        // This second full-size column is layered over the first, so the 100dp
                        // preview card sits at the screen's center independently of the picker
                        // column.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Card(
                                modifier = Modifier
                                    .width(100.dp)
                                    .height(100.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = CardDefaults.elevatedCardElevation()
                            ) {
                                // Preview of the currently selected color
                                Surface(
                                    color = Color(updatedColor?.toColor()?.toArgb() ?: Color.Black.toArgb()),
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This reads the view model rather than currentColor, so the result reflects the latest pick.
     * Because onCreate seeds the view model, confirming without touching the picker returns the
     * starting color.
     */
    fun onConfirmButtonClicked() {
        // A fresh, empty Intent is used only as the carrier for the result extra.
        val intent = Intent()
        intent.putExtra(ExtrasKeys.COLOR_EXTRA, viewModel.currentColor.value?.toColor()?.toArgb())
        setResult(RESULT_OK, intent)
        finish()
    }
}
