/*
 * Checks FavoriteActivity against favourites stored through DataProvider. The list shows only
 * stored skins, a click asks for DetailsActivity for a result, and a skin un-favourited there
 * drops out of the list once that result comes back.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.melvatec.common.model.GameSkin
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite.FavoriteActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = closeLaunched()

    @Test
    fun listsFavouritesAndDropsOneUnfavouritedInDetails() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DataProvider.addToFavorites(context, GameSkin("hero_blue.png"))
        DataProvider.addToFavorites(context, GameSkin("hero_red.png"))
        // Adding the same skin twice stores it once, so the count is 2.
        DataProvider.addToFavorites(context, GameSkin("hero_red.png"))
        assertEquals(2, DataProvider.getFavorite(context).size)

        val favorites = launch(FavoriteActivity::class.java)
        rule.onNodeWithText("Favorites").assertExists()
        rule.onNodeWithText("Hero blue").assertExists()
        rule.onNodeWithText("Hero green").assertDoesNotExist()
        rule.onNodeWithText("Hero red").performClick()
        // The row click starts DetailsActivity for a result; its intent is reused below to deliver
        // that result.
        val forResult = shadowOf(favorites).nextStartedActivityForResult
        assertEquals(DetailsActivity::class.java.name, forResult.intent.component!!.className)

        // The details screen of that skin un-favourites it, as its heart does.
        val details = launch(DetailsActivity::class.java, GameSkin("hero_red.png"))
        details.viewModel.onFavoriteClicked(GameSkin("hero_red.png"))
        details.finish()
        // A cancelled result with no data is enough: the list is rebuilt on return, as the checks
        // that follow show.
        shadowOf(favorites).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null)
        rule.waitForIdle()
        // Matching a clickable node checks for a list row, not just any text with that name.
        rule.onNode(hasText("Hero red") and hasClickAction()).assertDoesNotExist()
        rule.onNode(hasText("Hero blue") and hasClickAction()).assertExists()

        // The back arrow closes the list.
        rule.onAllNodes(hasClickAction())[0].performClick()
        // isFinishing shows the back arrow called finish on the list.
        assertTrue(favorites.isFinishing)
    }
}
