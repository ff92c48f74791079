/*
 * Runs MainActivity through createAndroidComposeRule, which launches it before each test, and
 * waits up to 5 s for the skins list. The tests check the list and the details intent, the banner
 * AdView, and the intents behind the toolbar menu. Started intents are read from Robolectric's
 * shadow in start order.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.ads.AdView
import com.melvatec.common.model.GameSkin
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite.FavoriteActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun waitForList() {
        // The list fills in asynchronously, so node queries made before this wait could find
        // nothing.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Hero red")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Each call removes the next started intent from the shadow's queue, so calls must match
     * starts one for one.
     */
    private fun nextStarted(): Intent = shadowOf(rule.activity).nextStartedActivity

    private fun openMenuAndClick(button: String) {
        // The toolbar's menu icon is the screen's first clickable node.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.onNodeWithText(button).performClick()
        rule.waitForIdle()
        // Checks that the menu closed, so the next call can open it again from the first clickable
        // node.
        rule.onNodeWithText(button).assertDoesNotExist()
    }

    @Test
    fun listsEachShippedSkinAndOpensItsDetails() {
        rule.onNodeWithText("Hero blue").assertExists()
        rule.onNodeWithText("Hero green").assertExists()
        rule.onNodeWithText("Hero red").performClick()
        val intent = nextStarted()
        assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(GameSkin("hero_red.png"), intent.getSerializableExtra("game_skin_extra"))
    }

    @Test
    fun showsTheBannerUnderTheList() {
        val banner = rule.activity.window.decorView.find(AdView::class.java)!!
        // The banner shows the text "Ad" and has a laid-out height above zero.
        assertEquals("Ad", banner.text)
        assertTrue(banner.height > 0)
    }

    @Test
    fun menuOpensFavoritesAndThePrivacyPolicy() {
        openMenuAndClick("Favorites")
        assertEquals(FavoriteActivity::class.java.name, nextStarted().component!!.className)
        openMenuAndClick("Privacy policy")
        assertEquals(Uri.parse("https://melvatec.com/privacy-policy"), nextStarted().data)
    }

    @Test
    fun rateAndMoreAppsUseTheMarketAndFallBackToTheWeb() {
        // Robolectric does not check activities yet, so the market intents start as they are.
        openMenuAndClick("Rate")
        assertEquals("market://details?id=com.melvatec.minecraft.MyHeroAcademiaSkins", nextStarted().dataString)
        openMenuAndClick("More apps")
        assertEquals("market://search?q=pub:Melvatec", nextStarted().dataString)

        // With no market app, only the browser takes the view intents.
        shadowOf(rule.activity.application).checkActivities(true)
        listOf(
            "http://play.google.com/store/apps/details?id=com.melvatec.minecraft.MyHeroAcademiaSkins",
            "https://play.google.com/store/apps/developer?id=Melvatec",
        ).forEach {
            shadowOf(rule.activity.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse(it)),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
            )
        }
        openMenuAndClick("Rate")
        assertEquals("http://play.google.com/store/apps/details?id=com.melvatec.minecraft.MyHeroAcademiaSkins", nextStarted().dataString)
        openMenuAndClick("More apps")
        assertEquals("https://play.google.com/store/apps/developer?id=Melvatec", nextStarted().dataString)
    }
}
