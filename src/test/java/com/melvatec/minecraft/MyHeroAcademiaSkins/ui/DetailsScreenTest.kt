/*
 * Drives DetailsActivity for the red hero skin through Compose nodes: its name and 3D texture, the
 * favourite heart stored through DataProvider, saving to the gallery through the MediaStore and to
 * the game folder on external storage, and the edit confirmation. Every activity comes from the
 * shared launch helper, and closeLaunched destroys them after each test so no composition keeps
 * running into the next one.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.melvatec.common.model.GameSkin
import com.melvatec.editor.Skin3DView
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = closeLaunched()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val red = GameSkin("hero_red.png")
    /**
     * ARGB value the red skin's texture is expected to hold at the sampled pixels.
     */
    private val redArgb = 0xFFC62828.toInt()

    /**
     * Waits for idle so the first composition is done before the test queries nodes.
     */
    private fun launch(skin: GameSkin = red): DetailsActivity =
        launch(DetailsActivity::class.java, skin).also { rule.waitForIdle() }

    /**
     * Walks the whole save flow: Save opens the destination chooser, the target opens the ad
     * confirmation, and Confirm runs the save. The last idle lets the save and its dialog or toast
     * finish before the caller checks them.
     */
    private fun saveThrough(target: String) {
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Where do you want to save the skin?").assertExists()
        rule.onNodeWithText(target).performClick()
        rule.onNodeWithText("Watch an ad to save this skin?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
    }

    @Test
    fun showsTheSkinsNameAndTexture() {
        val activity = launch()
        rule.onNodeWithText("Hero red").assertExists()
        // Skin3DView is a plain view rather than a Compose node, so it is found in the view tree
        // and its renderer's bitmap is read directly.
        val texture = activity.window.decorView.find(Skin3DView::class.java)!!.renderer.texture
        assertEquals(64, texture.width)
        assertEquals(redArgb, texture.getPixel(10, 10))
    }

    @Test
    fun heartTogglesTheFavouriteAndTheStateHolds() {
        val activity = launch()
        // back arrow, Save, Edit, then the heart
        rule.onAllNodes(hasClickAction())[3].performClick()
        rule.waitForIdle()
        // The favourite is stored through DataProvider, so a fresh launch reads it back.
        assertEquals(listOf(red), DataProvider.getFavorite(context))
        assertEquals(true, activity.viewModel.isFavorite().value)

        // A second launch of the same skin reads the stored state, while another skin reads false,
        // so the state is kept per skin.
        val again = launch()
        assertEquals(true, again.viewModel.isFavorite().value)
        assertFalse(launch(GameSkin("hero_blue.png")).viewModel.isFavorite().value!!)
        // Toggling through the view model removes the skin again and empties the stored list.
        again.viewModel.onFavoriteClicked(red)
        assertEquals(emptyList<GameSkin>(), DataProvider.getFavorite(context))
        assertEquals(false, again.viewModel.isFavorite().value)
    }

    @Test
    fun savesToTheGalleryThroughTheAdsConfirmation() {
        launch()
        saveThrough("Gallery")
        // single() also asserts that the save made exactly one insert into the resolver.
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("hero_red.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        rule.onNodeWithText("Skin saved").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Skin saved").assertDoesNotExist()
    }

    @Test
    fun savesToTheGameFolderAndItsOptions() {
        // Creates the game folder with an old custom skin and an options file whose skin keys the
        // save must rewrite.
        val game = File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe").apply { mkdirs() }
        File(game, "CUSTOM.PNG").writeText("old")
        File(game, "options.txt").writeText("gfx_fov:60\ngame_skintypefull:Standard_Steve\ngame_lastcustomskinnew:none\n")
        launch()
        saveThrough("Minecraft")
        // Passes if CUSTOM.PNG is gone or no longer holds "old"; on a case-insensitive file system
        // it is the same file as custom.png below.
        assertFalse(File(game, "CUSTOM.PNG").exists() && File(game, "CUSTOM.PNG").readText() == "old")
        assertEquals(redArgb, BitmapFactory.decodeFile(File(game, "custom.png").path).getPixel(0, 0))
        // Unrelated option lines stay as they were, both skin keys become Standard_Custom, and
        // blank lines are left out of the comparison.
        assertEquals(
            listOf("gfx_fov:60", "game_skintypefull:Standard_Custom", "game_lastcustomskinnew:Standard_Custom"),
            File(game, "options.txt").readLines().filter { it.isNotEmpty() }
        )
        rule.onNodeWithText("Skin saved").assertExists()
    }

    @Test
    fun withoutTheGameFolderSavingShowsTheProblemToast() {
        // No game folder exists here, so the save fails: only the toast reports it, and the
        // success dialog never appears.
        launch()
        saveThrough("Minecraft")
        assertEquals("There was a problem saving the skin", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Skin saved").assertDoesNotExist()
    }

    @Test
    fun editGoesThroughItsConfirmationToTheEditor() {
        val activity = launch()
        rule.onNodeWithText("Edit").performClick()
        rule.onNodeWithText("Cancel").performClick()
        // Cancel on the first prompt starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        rule.onNodeWithText("Edit").performClick()
        rule.onNodeWithText("Watch an ad to edit this skin?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
        // Confirm starts the editor with the same skin; the check relies on GameSkin equality, not
        // identity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertTrue(intent.getSerializableExtra("game_skin_extra") == red)
    }
}
