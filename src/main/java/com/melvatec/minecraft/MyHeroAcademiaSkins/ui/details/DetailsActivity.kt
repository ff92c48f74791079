/*
 * Shows one game skin passed in through the launching intent: a rotating 3D preview, a favourite
 * toggle, and Save and Edit buttons. Dialog visibility is kept in DetailsViewModel LiveData, which
 * the composables observe; the button handlers only flip those flags. Save runs storage-permission
 * check, then a Gallery/Minecraft choice dialog, then an interstitial ad, then the actual write.
 * Edit runs a confirmation dialog, then a rewarded video, then EditActivity. gameSkin and
 * skinBitmap are set in onCreate before setContent, so every composable can read them.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvatec.common.model.GameSkin
import com.melvatec.common.ui.theme.Dark
import com.melvatec.common.ui.theme.Light
import com.melvatec.common.ui.theme.TemplateSkinsTheme
import com.melvatec.editor.MC3DRenderer
import com.melvatec.editor.Skin3DView
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.ads.AdsManager
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinToolbar
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.ToolbarCallbacks
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.ExtrasKeys
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.SkinHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsActivity : BaseActivity<DetailsViewModel>() {

    /**
     * Registered as a field initializer so it is in place before the activity reaches STARTED,
     * which AndroidX requires. The callback only shows a toast and does not resume the save, so
     * after granting, the user has to tap Save again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(this, getString(R.string.now_you_can_save_skins), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    /**
     * Set once in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var gameSkin: GameSkin
    /**
     * Loaded once and shared by the 3D renderer texture and both save targets, so what is saved is
     * exactly what is previewed.
     */
    private lateinit var skinBitmap: Bitmap
    override val viewModel: DetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the launching intent to carry a GameSkin under GAME_SKIN_EXTRA. A missing extra
        // makes the non-null cast throw and the activity fails to start.
        @Suppress("DEPRECATION")
        gameSkin = intent.getSerializableExtra(ExtrasKeys.GAME_SKIN_EXTRA) as GameSkin
        skinBitmap =
            DataProvider.getSkinBitmap(this, gameSkin.sourceShort())
        // Hands the skin to the view model before any UI observes its LiveData.
        viewModel.initGameSkin(gameSkin)
        setContent {
            TemplateSkinsTheme {
                DetailsActivityMainContent(
                    viewModel.skinSavedDialog.observeAsState(false),
                    viewModel.adsForEditDialog.observeAsState(false),
                    viewModel.adsForSaveDialog.observeAsState(),
                    viewModel.saveSkinToDialog.observeAsState(false),
                    this
                )()
            }
        }
        // Asks for storage permission up front on older devices; the returned flag is ignored
        // here.
        checkPermissions()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Preview
    private fun MainContent() {
        // The states are nullable until the LiveData emits, so each check below compares with ==
        // true and treats null as hidden.
        val skinSavedDialog by viewModel.skinSavedDialog.observeAsState()
        val saveSkinToDialog by viewModel.saveSkinToDialog.observeAsState()
        val adsForEditDialog by viewModel.adsForEditDialog.observeAsState()
        val showAdvertisementDialog by viewModel.showAdvertisementDialog.observeAsState()
        TemplateSkinsTheme {
            Column(modifier = Modifier.fillMaxSize()) {
                AppBar(onBackClick = { finish() })
                ContentBox()
            }
            if (saveSkinToDialog == true) {
                // Both buttons close the dialog first, then start the ad. Gallery passes true and
                // Minecraft passes false to showAdsForSaveAction. Tapping outside only closes the
                // dialog and saves nothing.
                AlertDialog(
                    onDismissRequest = { viewModel.showSaveSkinToDialog(false) },
                    confirmButton = {
                        TextButton(onClick = {
                            viewModel.showSaveSkinToDialog(false)
                            showAdsForSaveAction(true)
                        }) {
                            Text(text = "Gallery")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            viewModel.showSaveSkinToDialog(false)
                            showAdsForSaveAction(false)
                        }) {
                            Text(text = "Minecraft")
                        }
                    }
                )
            }
            if (adsForEditDialog == true) {
                // The only way forward to the editor is the OK button. Dismissing by tapping
                // outside just clears the flag.
                AlertDialog(
                    onDismissRequest = { viewModel.showAdsForEditDialog(false) },
                    confirmButton = {
                        TextButton(onClick = {
                            viewModel.showAdsForEditDialog(false)
                            showAdsForEditAction()
                        }) {
                            Text(text = stringResource(id = android.R.string.ok))
                        }
                    }
                )
            }
            if (skinSavedDialog == true) {
                AlertDialog(
                    onDismissRequest = { viewModel.showSkinSavedDialog(false) },
                    confirmButton = {
                        TextButton(onClick = { viewModel.showSkinSavedDialog(false) }) {
                            Text(text = stringResource(id = android.R.string.ok))
                        }
                    }
                )
            }
            // Loading indicator while an advertisement is being prepared
            if (showAdvertisementDialog == true) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }

    /**
     * Public wrapper that exposes the private MainContent for tooling preview.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MainContentPreview() = MainContent()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun AppBar(onBackClick: () -> Unit) {
        // Reads gameSkin, so it can only be composed after onCreate has run.
        SkinToolbar(
            title = gameSkin.name(),
            callbacks = ToolbarCallbacks(
                onNavigationClick = remember(onBackClick) { { onBackClick() } }
            ),
            isNavigationBack = true
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ContentBox() {
        // A null value (not yet loaded) renders the same as false, showing the outline icon.
        val isFavorite by viewModel.isFavorite().observeAsState()
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (renderRef, buttonsRef) = createRefs()
                // Top is pinned to the parent and bottom to the button row, with fillToConstraints
                // height. The preview therefore takes all vertical space the buttons leave.
                RenderedView(
                    modifier = Modifier
                        .constrainAs(renderRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(buttonsRef.top)
                            height = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                )
                Row(
                    modifier = Modifier
                        .constrainAs(buttonsRef) {
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth()
                ) {
                    Button(onClick = { onSaveButtonClicked() }) {
                        Text(text = stringResource(id = R.string.save))
                    }
                    Button(onClick = { onEditButtonClicked() }) {
                        Text(text = stringResource(id = R.string.edit))
                    }
                }
            }
            // Declared after the ConstraintLayout inside the outer Box, so the favourite button
            // draws on top of the 3D view in the top-end corner.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                // The view model toggles the state and isFavorite re-emits, which swaps the icon.
                Button(onClick = { viewModel.onFavoriteClicked(gameSkin) }) {
                    Icon(
                        imageVector = if (isFavorite == true) {
                            Icons.Default.Favorite
                        } else {
                            Icons.Default.FavoriteBorder
                        },
                        contentDescription = null,
                    )
                }
            }
        }
    }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun RenderedView(darkTheme: Boolean = isSystemInDarkTheme(), modifier: Modifier) {
        Box(
            modifier = modifier
                .background(if (darkTheme) Dark.mainBg else Light.mainBg)
        ) {
            // The factory runs only when the view is first created. The renderer gets the model
            // resource and the current skinBitmap then, and later recompositions do not reload the
            // texture.
            AndroidView(factory = {
                val render = MC3DRenderer(this@DetailsActivity, R.raw.mhf_alex)
                render.updateTexture(skinBitmap)
                render.mCharacter.setRunning(true)
                Skin3DView(it, render, resources.displayMetrics.density)
            })
        }
    }

    private fun onSaveButtonClicked() {
        // When permission is still missing, this returns without opening the choice dialog. The
        // request launched inside checkPermissions is the only effect.
        if (!checkPermissions()) return
        viewModel.showSaveSkinToDialog(true)
    }

    private fun saveSkin(isGallery: Boolean) {
        // Checked again because the ad delay sits between the choice and the write.
        if (!checkPermissions()) return

        // Gallery saving also receives the skin's fileName. Saving to the game uses only the
        // bitmap.
        val saved =
            if (isGallery) SkinHelper.saveToGallery(this, skinBitmap, gameSkin.fileName)
            else SkinHelper.saveToGame(skinBitmap)

        // A true result shows the success dialog. A false result shows only a short toast and sets
        // no view-model flag.
        if (saved) {
            viewModel.showSkinSavedDialog(true)
        } else {
            Toast.makeText(this, getString(R.string.problem_save_skin), Toast.LENGTH_SHORT).show()
        }

    }

    private fun onEditButtonClicked() {
        viewModel.showAdsForEditDialog(true)
    }

    fun showAdsForEditAction() {
        // Local helper that passes the same GameSkin extra on to EditActivity, which repeats the
        // contract this activity reads in onCreate.
        fun openEdit() {
            Intent(this, EditActivity::class.java).also {
                it.putExtra(ExtrasKeys.GAME_SKIN_EXTRA, gameSkin)
                startActivity(it)
            }
        }
        // Both callbacks call openEdit, so the editor opens whichever of them AdsManager invokes.
        AdsManager.showVideoReward(
            this,
            { openEdit() },
            { openEdit() }
        )
    }

    fun showAdsForSaveAction(saveToGallery: Boolean) {
        // Both callbacks call saveSkin with the same target, so the save proceeds whichever of
        // them AdsManager invokes.
        AdsManager.showInterstitial(
            this,
            { saveSkin(saveToGallery) },
            { saveSkin(saveToGallery) }
        )
    }

    private fun checkPermissions(): Boolean {
        var isGranted = true
        // WRITE_EXTERNAL_STORAGE is checked only up to API 28 (P). On API 29 and above this always
        // returns true without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Starts the asynchronous system prompt and reports false right away. The grant,
                // if any, arrives later in requestPermissionLauncher's callback.
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                isGranted = false
            }
        }
        return isGranted
    }

}
