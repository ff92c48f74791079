package com.melvatec.minecraft.MyHeroAcademiaSkins

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melvatec.common.model.GameSkin
import com.melvatec.minecraft.MyHeroAcademiaSkins.ads.AdsManager
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main.MainActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity) and
 * follows it to the skins list, then opens the editor; a PNG of each screen goes to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashOpensTheSkinsList() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is SkinsApplication)
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        // The ads SDK started and the rewarded interstitial and interstitial loads were answered
        // (no fill from the stand-in), as were the rewarded video and app-open loads.
        val adLogs = ShadowLog.getLogsForTag(AdsManager.TAG).map { it.msg }
        assertEquals(2, adLogs.count { it == "onAdFailedToLoad" })
        assertTrue(adLogs.count { it.startsWith("{ Code: 3") } >= 2)
        lateinit var next: android.content.Intent
        splash.onActivity { activity ->
            screenshot(activity, "1-splash")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            next = shadowOf(activity).nextStartedActivity
            assertTrue(activity.isFinishing)
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = ActivityScenario.launch<MainActivity>(next)
        compose.waitUntil(5_000) { compose.onAllNodes(hasTextOf("Hero red")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Hero green").assertExists()
        main.onActivity { screenshot(it, "2-main") }
        main.close()
        // The editor, whose tool buttons each show their word.
        val edit = ActivityScenario.launch<EditActivity>(
            android.content.Intent(ApplicationProvider.getApplicationContext(), EditActivity::class.java)
                .putExtra("game_skin_extra", GameSkin("hero_red.png"))
        )
        compose.waitForIdle()
        edit.onActivity { screenshot(it, "3-edit") }
        edit.close()
        splash.close()
    }

    private fun hasTextOf(text: String) = androidx.compose.ui.test.hasText(text)

    companion object {
        /** A PNG of the activity's window, taken with PixelCopy. */
        fun screenshot(activity: Activity, name: String) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
            shadowOf(Looper.getMainLooper()).idle()
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
