/*
 * Runs the skin editor. It reads a GameSkin from the starting intent, decodes its texture from the
 * assets into skinBitmap, and passes that bitmap to an MC3DRenderer shown in a Skin3DView. The
 * EditViewModel supplies PixelGridData, whose tool and colour drive the tool buttons and the
 * palette button. Choices flow back into the view model from three places: the chained body-part
 * dialogs, the colour-picker activity and the tool buttons. Saving runs a gallery-or-game dialog,
 * an ads confirmation, an interstitial through AdsManager and then SkinHelper, and ends in a saved
 * dialog or a toast. onCreate must set gameSkin, skinBitmap and renderer before any composable
 * reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Measurer
import androidx.lifecycle.ViewModelLazy
import com.melvatec.common.model.GameSkin
import com.melvatec.common.ui.theme.ColorPalette
import com.melvatec.common.ui.theme.TemplateSkinsTheme
import com.melvatec.editor.BodyPart
import com.melvatec.editor.MC3DRenderer
import com.melvatec.editor.Skin3DView
import com.melvatec.editor.Tool
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.ads.AdsManager
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.databinding.ChooseBodyPartDialogBinding
import com.melvatec.minecraft.MyHeroAcademiaSkins.databinding.ChooseBodyPartSideDialogBinding
import com.melvatec.minecraft.MyHeroAcademiaSkins.databinding.ChooseOverlayDialogBinding
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SaveSkinToDialog
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinToolbar
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.ToolbarCallbacks
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.ExtrasKeys
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.SkinHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the skin of "game_skin_extra" pixel by pixel, one body-part section at a time, with the 3D
 * preview refreshed after each edit. The content is MainContentLambda.
 */
@AndroidEntryPoint
class EditActivity : BaseActivity<EditViewModel>() {

    /**
     * Created lazily on first read of viewModel, by ViewModelLazy with producers built from this
     * activity.
     */
    override val viewModel: EditViewModel by ViewModelLazy(
        EditViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /**
     * Set once in onCreate from the intent extra. Its file name picks both the asset texture and
     * the gallery file name when saving.
     */
    private lateinit var gameSkin: GameSkin
    /**
     * The single texture bitmap. It is given to the renderer and is the bitmap saveSkin writes, so
     * a save stores whatever it holds at that moment.
     */
    lateinit var skinBitmap: Bitmap
    /**
     * Shared with the Skin3DView built in ContentBox, so both draw from the same renderer.
     */
    lateinit var renderer: MC3DRenderer

    /** RESULT_OK brings the picked colour, which the pencil then paints with. */
    private val colorPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val color = result.data?.getIntExtra(ExtrasKeys.COLOR_EXTRA, 0)
            // getIntExtra falls back to 0, so color is null only when the result has no data
            // intent. A cancel without data is ignored, and a non-OK result is ignored even when
            // data is present.
            if (result.resultCode == RESULT_OK && color != null) {
                viewModel.onColorSelected(color)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the intent must carry a GameSkin under GAME_SKIN_EXTRA. Otherwise this
        // cast throws and the screen never opens.
        @Suppress("DEPRECATION")
        gameSkin = intent.getSerializableExtra(ExtrasKeys.GAME_SKIN_EXTRA) as GameSkin
        // Loads the texture from the assets path given by sourceShort, skins/ plus the file name.
        skinBitmap = DataProvider.getSkinBitmap(this, gameSkin.sourceShort())
        renderer = MC3DRenderer(this, R.raw.mhf_alex)
        // The texture is set before setContent, so the first frame of the 3D view already shows
        // this skin.
        renderer.updateTexture(skinBitmap)
        renderer.mCharacter.setRunning(true)
        setContent {
            TemplateSkinsTheme {
                // MainContentLambda gets the activity and the observed saved and ad-loading
                // states. It returns a composable, which is invoked at once inside the theme.
                MainContentLambda(
                    this,
                    viewModel.skinSavedDialog.observeAsState(),
                    viewModel.showAdvertisementDialog.observeAsState()
                )()
            }
        }
    }

    @Composable
    fun AppBar(onBackClick: () -> Unit) {
        // Only the back callback is supplied. Wrapping it in AppBarBackClick passes whatever
        // action the caller chose.
        SkinToolbar(
            title = getString(R.string.title_edit_skin),
            callbacks = ToolbarCallbacks(AppBarBackClick(onBackClick)),
            isNavigationBack = true
        )
    }

    /** The 3D preview with the palette button above the pixel grid and its actions bar. */
    @Composable
    fun ContentBox() {
        val data = viewModel.pixelGridData.observeAsState()
        // Precondition: pixelGridData must already hold a value when ContentBox first composes,
        // because reading it with !! throws on null. derivedStateOf lets readers recompose only
        // when that value changes.
        val pixelGridData = remember { derivedStateOf { data.value!! } }
        Column(modifier = Modifier.fillMaxSize()) {
            // The preview row has a fixed 160 dp height. The 3D view takes the width the palette
            // button leaves.
            Row(modifier = Modifier.fillMaxWidth().height(160.dp), verticalAlignment = Alignment.CenterVertically) {
                // factory runs once per view. The view reuses the activity's renderer and scales
                // by the screen density.
                AndroidView(
                    factory = { Skin3DView(it, renderer, resources.displayMetrics.density) },
                    modifier = Modifier.weight(1f).fillMaxHeight()
                )
                // The button shows the current colour, and a tap opens the picker starting from
                // that colour.
                Button(
                    onClick = { openColorPicker(pixelGridData.value.color) },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(pixelGridData.value.color)),
                    modifier = Modifier.padding(16.dp).semantics { contentDescription = "Palette" },
                    content = ComposableSingletonsEditActivityKt.paletteIcon
                )
            }
            val density = LocalDensity.current
            // Remembered, so the measurer keeps the density of the first composition and is not
            // rebuilt on each recomposition.
            val measurer = remember { Measurer(density) }
            ConstraintLayout(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .semantics(mergeDescendants = false, properties = ContentBoxDesignInfo(measurer))
            ) {
                // The grid and tool buttons are laid out in this ConstraintLayout scope.
                // pixelGridData is passed as state, so they read the latest grid data.
                ContentBoxConstraintContent(this, 0, {}, this@EditActivity, pixelGridData)()
            }
        }
    }

    @Composable
    fun PixelGridView(modifier: Modifier, data: PixelGridData) {
        // AndroidViewBinding inflates the layout once and reruns the update block on each
        // recomposition, so the grid view gets every new PixelGridData.
        AndroidViewBinding(PixelGridBindingInflater, modifier, PixelGridBindingBlock(data, this))
    }

    /**
     * Select part and Save are actions rather than tools, so they are never shown as selected.
     */
    @Composable
    fun SelectPartButton(modifier: Modifier) =
        ToolButton(modifier, "Select part", false, { selectBodyPart() }) {
            SelectPartButtonIcon(isSystemInDarkTheme())
        }

    /**
     * Highlighted while the grid's current tool is COPY_COLOR. A tap makes it the view model's
     * tool.
     */
    @Composable
    fun CopyColorButton(modifier: Modifier, data: PixelGridData) =
        ToolButton(modifier, "Copy colour", data.tool == Tool.COPY_COLOR, { viewModel.onToolSelected(Tool.COPY_COLOR) }) {
            CopyColorButtonIcon(isSystemInDarkTheme())()
        }

    /**
     * Highlighted while the current tool is PENCIL. Colours picked in the picker are what it
     * paints with.
     */
    @Composable
    fun PencilButton(modifier: Modifier, data: PixelGridData) =
        ToolButton(modifier, "Pencil", data.tool == Tool.PENCIL, { viewModel.onToolSelected(Tool.PENCIL) }) {
            PencilButtonIcon(isSystemInDarkTheme())()
        }

    /**
     * Highlighted while the current tool is ERASER.
     */
    @Composable
    fun EraserButton(modifier: Modifier, data: PixelGridData) =
        ToolButton(modifier, "Eraser", data.tool == Tool.ERASER, { viewModel.onToolSelected(Tool.ERASER) }) {
            EraserButtonIcon(isSystemInDarkTheme())()
        }

    @Composable
    fun SaveSkinButton(modifier: Modifier) =
        ToolButton(modifier, "Save", false, { viewModel.showSaveDialog(true) }) {
            SaveSkinButtonIcon(isSystemInDarkTheme())
        }

    /** The chosen tool shows in the selected button colour. */
    @Composable
    private fun ToolButton(
        modifier: Modifier,
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        icon: @Composable () -> Unit
    ) {
        // The background and label are applied before clickable, and the padding after it. The
        // whole padded box takes taps, and the icon sits inset in the centre.
        Box(
            modifier = modifier
                .background(if (selected) ColorPalette.editToolButtonSelectedColor else ColorPalette.editToolButtonColor)
                .semantics { contentDescription = label }
                .clickable(onClick = onClick)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
    }

    /** The save dialog: gallery or game, then the ads confirmation of MainContentLambda. */
    @Composable
    fun AlertDialogView() {
        val showSaveDialog by viewModel.showSaveDialog.observeAsState()
        // A null value, before anything has been posted, counts as hidden.
        if (showSaveDialog == true) {
            // Either choice closes this dialog, then asks for the ads confirmation with the chosen
            // target. Dismissing only closes it.
            SaveSkinToDialog(
                onGallery = {
                    viewModel.showSaveDialog(false)
                    viewModel.showAdsForSaveDialog(true, true)
                },
                onGame = {
                    viewModel.showSaveDialog(false)
                    viewModel.showAdsForSaveDialog(true, false)
                },
                onDismiss = { viewModel.showSaveDialog(false) }
            )
        }
    }

    fun showAdsForSaveAction(saveToGallery: Boolean) {
        // Both callbacks save, so a missing ad never blocks saving.
        AdsManager.showInterstitial(
            this,
            { saveSkin(saveToGallery) },
            { saveSkin(saveToGallery) }
        )
    }

    /**
     * SkinHelper reports success as a Boolean. The gallery path also uses the skin's file name,
     * while the game path takes only the bitmap.
     */
    private fun saveSkin(isGallery: Boolean) {
        val saved =
            if (isGallery) SkinHelper.saveToGallery(this, skinBitmap, gameSkin.fileName)
            else SkinHelper.saveToGame(skinBitmap)
        // Success opens the skin-saved dialog through the view model. Failure shows a short toast,
        // and no dialog appears.
        if (saved) {
            viewModel.showSkinSavedDialog(true)
        } else {
            Toast.makeText(this, getString(R.string.problem_save_skin), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openColorPicker(color: Int) {
        // The picker gets the current colour under COLOR_EXTRA and replies through
        // colorPickerLauncher.
        colorPickerLauncher.launch(
            Intent(this, ColorPickerActivity::class.java).putExtra(ExtrasKeys.COLOR_EXTRA, color)
        )
    }

    /** Body part, then side, then layer; the last choice sets the section of the grid. */
    private fun selectBodyPart() {
        // The first of three chained dialogs. Each choice opens the next, and only the layer
        // choice changes the view model.
        val binding = ChooseBodyPartDialogBinding.inflate(layoutInflater)
        // The image and label of each part share one action, so tapping either one picks that
        // part.
        showChoice(
            R.string.choose_body_part_title, binding.root,
            listOf(
                listOf(binding.imageViewHead, binding.textViewHead) to BodyPart.HEAD,
                listOf(binding.imageViewBody, binding.textViewBody) to BodyPart.BODY,
                listOf(binding.imageViewLeftArm, binding.textViewLeftArm) to BodyPart.LEFT_ARM,
                listOf(binding.imageViewRightArm, binding.textViewRightArm) to BodyPart.RIGHT_ARM,
                listOf(binding.imageViewLeftLeg, binding.textViewLeftLeg) to BodyPart.LEFT_LEG,
                listOf(binding.imageViewRightLeg, binding.textViewRightLeg) to BodyPart.RIGHT_LEG,
            ).map { (views, part) -> views to { selectSide(part) } }
        )
    }

    private fun selectSide(part: BodyPart) {
        val binding = ChooseBodyPartSideDialogBinding.inflate(layoutInflater)
        // The side index comes from list order: front 0, back 1, left 2, right 3, top 4, bottom 5.
        showChoice(
            R.string.choose_body_part, binding.root,
            listOf(
                listOf(binding.imageViewFront, binding.textViewFront),
                listOf(binding.imageViewBack, binding.textViewBack),
                listOf(binding.imageViewLeft, binding.textViewLeft),
                listOf(binding.imageViewRight, binding.textViewRight),
                listOf(binding.imageViewTop, binding.textViewTop),
                listOf(binding.imageViewBottom, binding.textViewBottom),
            ).mapIndexed { side, views -> views to { selectLayer(part, side) } }
        )
    }

    private fun selectLayer(part: BodyPart, side: Int) {
        val binding = ChooseOverlayDialogBinding.inflate(layoutInflater)
        // The layer index is 0 for the body and 1 for the overlay. The section number is side plus
        // 6 times layer, 0 to 11. For example, back with overlay is 1 + 6 = 7.
        showChoice(
            R.string.choose_overlay_body_part_title, binding.root,
            listOf(
                listOf(binding.imageViewBody, binding.textViewBody),
                listOf(binding.imageViewOverlay, binding.textViewOverlay),
            ).mapIndexed { layer, views ->
                views to { viewModel.onBodyPartSectionChanged(part.getBodyPartSection(side + 6 * layer)) }
            }
        )
    }

    private fun showChoice(title: Int, root: View, choices: List<Pair<List<View>, () -> Unit>>) {
        // show() both builds and displays the dialog. The returned handle lets each click listener
        // dismiss it.
        val dialog = AlertDialog.Builder(this).setTitle(title).setView(root).show()
        choices.forEach { (views, choose) ->
            views.forEach { view ->
                view.setOnClickListener {
                    // The dialog is dismissed before the choice runs, so the next dialog in the
                    // chain opens after this one has closed.
                    dialog.dismiss()
                    choose()
                }
            }
        }
    }
}
