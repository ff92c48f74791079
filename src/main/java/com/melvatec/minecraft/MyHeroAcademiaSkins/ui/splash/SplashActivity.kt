/*
 * The launch screen. It draws the logo centred on the splash colour, then opens MainActivity and
 * finishes itself when its view model emits openMain.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melvatec.common.ui.theme.ColorPalette
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: the logo on the splash colour, then the skins list.
 */
@AndroidEntryPoint
class SplashActivity : BaseActivity<SplashViewModel>() {

    /**
     * The view model is built by the default factory, and the activity's view model store holds
     * it.
     */
    override val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(
                modifier = Modifier.fillMaxSize().background(ColorPalette.splashBgColor),
                contentAlignment = Alignment.Center,
            ) {
                // The logo is decorative, so it has no content description.
                Image(painter = painterResource(R.drawable.logo), contentDescription = null)
            }
        }
        // Observed with this activity as the lifecycle owner, so the handler runs only while the
        // activity is started.
        viewModel.openMain.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing after starting MainActivity removes the splash from the back stack, so
            // back does not return to it.
            finish()
        }
    }
}
