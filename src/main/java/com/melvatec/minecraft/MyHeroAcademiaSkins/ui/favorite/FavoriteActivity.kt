/*
 * Shows a full-screen list of skins taken from the view model's data, under a toolbar titled from
 * the favorite title resource. The toolbar's back action closes the screen. Tapping a skin opens
 * the details screen for a result. Whenever that screen returns, the view model reloads its data,
 * so the list reflects anything changed there.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvatec.common.ui.theme.TemplateSkinsTheme
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinToolbar
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinsList
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.ToolbarCallbacks
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.ExtrasKeys
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteActivity : BaseActivity<FavoriteViewModel>() {
    override val viewModel: FavoriteViewModel by viewModels()
    /**
     * Registered as a property so it exists before the activity starts, which the Activity Result
     * API requires. The result code and data are ignored, so a reload happens on every return from
     * details, including a plain back press.
     */
    private val detailsResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.reloadData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainContent() }
    }

    @Composable
    private fun MainContent() {
        // The state holds null until the LiveData first emits, and that null is passed on to the
        // list as-is.
        val state = viewModel.data.observeAsState()
        TemplateSkinsTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                Column {
                    AppBar {
                        this@FavoriteActivity.finish()
                    }
                    // weight(1f) gives the list all the height left below the toolbar.
                    SkinsList(
                        modifier = Modifier.weight(1f),
                        skins = state.value
                    ) { gameSkin ->
                        val intent =
                            Intent(this@FavoriteActivity, DetailsActivity::class.java).apply {
                                // The tapped skin travels to the details screen as an intent extra
                                // under the shared key.
                                putExtra(ExtrasKeys.GAME_SKIN_EXTRA, gameSkin)
                            }
                        // Launching through the listener, rather than a plain start, is what
                        // triggers the reload when details closes.
                        detailsResultListener.launch(intent)
                    }
                }
            }
        }
    }

    @Composable
    private fun AppBar(
        onBackClick: () -> Unit
    ) {
        SkinToolbar(
            title = stringResource(id = R.string.title_favorite),
            callbacks = ToolbarCallbacks(onBackClick),
            isNavigationBack = true
        )
    }
}
