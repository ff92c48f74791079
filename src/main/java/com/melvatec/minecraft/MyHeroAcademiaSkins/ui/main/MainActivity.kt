/*
 * Builds the home screen as Compose content: a toolbar, a skins list fed from the view model's
 * data LiveData, an optional banner ad, and an overlay menu dialog. Screen state lives in the view
 * model. The toolbar's menu action sets showMenuDialog to true, and every dialog action or
 * dismissal sets it back to false, which removes the dialog on the next recomposition. Tapping a
 * skin starts the details screen with that skin as an intent extra. Menu buttons open the
 * favorites screen or external ACTION_VIEW intents, where a store link falls back from the app
 * scheme to a web address.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.melvatec.common.ui.theme.TemplateSkinsTheme
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinToolbar
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinsList
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.ToolbarCallbacks
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite.FavoriteActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.Config
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.ExtrasKeys
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<MainViewModel>() {

    /**
     * viewModels scopes the instance to this activity, so it survives configuration changes; the
     * base class reaches it through the viewModel override below.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    override val viewModel: MainViewModel
        get() = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All UI is drawn by MainContent; setContent replaces any view-based layout.
        setContent {
            MainContent()
        }
    }

    @Composable
    private fun MainContent() {
        // observeAsState turns each LiveData into Compose state. Before the first emission the
        // value is null, so the list receives null skins and the dialog stays hidden.
        val data = viewModel.data.observeAsState()
        val showMenu = viewModel.showMenuDialog.observeAsState()
        TemplateSkinsTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // The Box stacks its children, so the dialog overlay composed after the column is
                // drawn on top of it.
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                    Column {
                        AppBar {
                            viewModel.showMenuDialog(true)
                        }
                        // weight(1f) gives the list whatever height the toolbar and banner leave,
                        // which keeps the banner at the bottom of the column.
                        SkinsList(
                            modifier = Modifier.weight(1f),
                            skins = data.value,
                            clickCallback = { gameSkin ->
                                startActivity(
                                    Intent(
                                        this@MainActivity,
                                        DetailsActivity::class.java
                                    ).putExtra(ExtrasKeys.GAME_SKIN_EXTRA, gameSkin)
                                )
                            })
                        // Config.showAds is read during composition, and the banner is composed
                        // only when it is true.
                        if (Config.showAds) {
                            AdmobBanner()
                        }
                    }
                    // The observed value is nullable, so it is compared with == true; both null
                    // and false hide the menu.
                    if (showMenu.value == true) {
                        MenuDialog {
                            viewModel.showMenuDialog(false)
                        }
                    }
                }
            }
        }
    }

    @Composable
    internal fun AdmobBanner() {
        // The ad unit id is resolved here in composable scope because stringResource cannot be
        // called inside the non-composable factory lambda.
        val id = stringResource(id = R.string.admob_banner_id)
        // The factory runs when the view first enters composition, so the ad size, unit id and the
        // single load request are applied then rather than on every recomposition.
        AndroidView(factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId(id)
                loadAd(AdRequest.Builder().build())
            }
        }, modifier = Modifier.fillMaxWidth())
    }

    @Preview
    @Composable
    fun MainContentPreview() = MainContent()

    @Composable
    internal fun AppBar(onMenuClick: () -> Unit) {
        // The toolbar's menu click is wrapped in ToolbarCallbacks, and the navigation icon is
        // configured as not a back button.
        SkinToolbar(
            title = getString(R.string.app_name),
            callbacks = ToolbarCallbacks(onMenuClick),
            isNavigationBack = false,
        )
    }

    @Composable
    internal fun MenuDialog(onDismissed: () -> Unit) {
        // The full-screen Box is tinted with black at 0.4 alpha, so the content behind the dialog
        // window appears shaded.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))) {

            Dialog(onDismissRequest = onDismissed) {
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Column(modifier = Modifier.padding(20.dp)) {
                            // Each button first launches its action and then calls onDismissed.
                            // This clears the flag in the view model, so the dialog closes after
                            // the intent has been started.
                            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                                startActivity(Intent(this@MainActivity, FavoriteActivity::class.java))
                                onDismissed.invoke()
                            }) {
                                Text(text = stringResource(id = R.string.button_open_favorite))
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                                openRatePlayMarket()
                                onDismissed.invoke()
                            }) {
                                Text(text = stringResource(id = R.string.button_rate_application))
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                                openMoreApps()
                                onDismissed.invoke()
                            }) {
                                Text(text = stringResource(id = R.string.button_more_applications))
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                                openPrivacyPolicy()
                                onDismissed.invoke()
                            }) {
                                Text(text = stringResource(id = R.string.button_privacy_policy))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openRatePlayMarket() {
        val appPackageName = packageName
        // The market: scheme is tried first. If no installed app handles it, startActivity throws
        // ActivityNotFoundException and the web page for the same package is opened instead. For a
        // package a.b, both addresses carry id=a.b.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    private fun openMoreApps() {
        // The developer name from resources is inserted as is: as the pub: filter in the market
        // search and as the developer id in the web fallback.
        val developerId: String = getString(R.string.developer_name)
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:$developerId")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=$developerId")
                )
            )
        }

    }

    private fun openPrivacyPolicy() {
        // Any exception from startActivity is caught and ignored, including the case where no app
        // handles the address. The menu still closes through onDismissed, with no feedback to the
        // user.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.privacy_policy_url))
                )
            )
        } catch (ignore: Exception) {
        }

    }

}
