/*
 * Drives EditActivity opened on the red hero skin: touches on PixelGridView, tool buttons found by
 * content description, the body-part dialogs, the colour picker round trip and saving to the game
 * folder. Grid cells are relative to the current BodyPartSection, so each check on skinBitmap adds
 * the section's offset. Touches go through dispatchTouchEvent, so the view's own handler maps them
 * to cells and paints.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.godaddy.android.colorpicker.HsvColor
import com.melvatec.common.model.GameSkin
import com.melvatec.editor.BodyPartSection
import com.melvatec.editor.PixelGridView
import com.melvatec.editor.Tool
import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.ColorPickerActivity
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.compose.ui.graphics.Color as ComposeColor

@RunWith(RobolectricTestRunner::class)
class EditScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() = closeLaunched()

    /**
     * ARGB value of the skin's untouched pixels.
     */
    private val red = 0xFFC62828.toInt()
    private lateinit var activity: EditActivity

    @Before
    fun openEditor() {
        activity = launch(EditActivity::class.java, GameSkin("hero_red.png"))
        rule.waitForIdle()
    }

    /**
     * The grid is a plain view, so it is found in the view tree rather than among Compose nodes.
     */
    private fun grid() = activity.window.decorView.find(PixelGridView::class.java)!!

    /** A touch on the centre of the grid's cell (x, y). */
    private fun touch(x: Int, y: Int) {
        val grid = grid()
        val section = activity.viewModel.pixelGridData.value!!.bodyPartSection
        // Assumes square cells laid out from the top-left corner. For example, a 320 by 480 grid
        // with an 8 by 12 section gives 40 on both axes, so cell (2, 3) is touched at (100, 140).
        val cell = minOf(grid.width.toFloat() / section.width, grid.height.toFloat() / section.height)
        // Only ACTION_DOWN is sent; painting a single cell here needs no move or up event.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (x + 0.5f) * cell, (y + 0.5f) * cell, 0))
        rule.waitForIdle()
    }

    private fun tool(label: String) {
        rule.onNodeWithContentDescription(label).performClick()
        rule.waitForIdle()
    }

    private fun choose(id: Int) {
        // Looks the option up in whichever AlertDialog was shown last, so a choice that opens a
        // new dialog is handled by the next call.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(id)!!.performClick()
        rule.waitForIdle()
    }

    @Test
    fun pencilPaintsAtTheSectionOffsetAndRefreshesThePreview() {
        rule.onNodeWithText("Edit skin").assertExists()
        // The first section is the body's front, at (20, 20) of the skin.
        touch(2, 3)
        // Cell (2, 3) is skin pixel (22, 23): the pencil paints black by default, the neighbour
        // keeps red, and the renderer's texture shows the same change.
        assertEquals(Color.BLACK, activity.skinBitmap.getPixel(22, 23))
        assertEquals(red, activity.skinBitmap.getPixel(23, 23))
        assertEquals(Color.BLACK, activity.renderer.texture.getPixel(22, 23))
    }

    @Test
    fun eraserClearsAndCopyColourPicksTheColourThePencilPaints() {
        tool("Eraser")
        touch(1, 1)
        // Cell (1, 1) of the front section is skin pixel (21, 21), now cleared to transparent.
        assertEquals(Color.TRANSPARENT, activity.skinBitmap.getPixel(21, 21))

        tool("Pencil")
        // Sets the colour through the view model rather than the picker.
        activity.viewModel.onColorSelected(Color.BLUE)
        rule.waitForIdle()
        touch(0, 0)
        activity.viewModel.onColorSelected(Color.BLACK)
        tool("Copy colour")
        touch(0, 0)
        // Copy colour loads the touched pixel's blue into the grid state and switches back to the
        // pencil, so the next touch paints blue.
        assertEquals(Color.BLUE, activity.viewModel.pixelGridData.value!!.color)
        assertEquals(Tool.PENCIL, activity.viewModel.pixelGridData.value!!.tool)
        touch(4, 4)
        assertEquals(Color.BLUE, activity.skinBitmap.getPixel(24, 24))
    }

    @Test
    fun choosingHeadFrontFirstLayerShowsThatSection() {
        tool("Select part")
        // Head, front, then first layer select the 8 by 8 section at (8, 8), so cell (7, 7) is
        // skin pixel (15, 15).
        choose(R.id.textViewHead)
        choose(R.id.imageViewFront)
        choose(R.id.textViewBody)
        assertEquals(BodyPartSection(8, 8, 8, 8), activity.viewModel.pixelGridData.value!!.bodyPartSection)
        touch(7, 7)
        assertEquals(Color.BLACK, activity.skinBitmap.getPixel(15, 15))

        tool("Select part")
        // Body, front, then overlay select the 8 by 12 section at (20, 36).
        choose(R.id.imageViewBody)
        choose(R.id.textViewFront)
        choose(R.id.textViewOverlay)
        assertEquals(BodyPartSection(20, 36, 8, 12), activity.viewModel.pixelGridData.value!!.bodyPartSection)
    }

    @Test
    fun colourPickerOkPaintsWithThePickedColourAndCancelChangesNothing() {
        tool("Palette")
        // Palette starts ColorPickerActivity for a result, passing the current colour in
        // color_extra.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ColorPickerActivity::class.java.name, request.component!!.className)
        assertEquals(Color.BLACK, request.getIntExtra("color_extra", 0))

        // Robolectric does not run the started activity, so the picker is launched by hand with
        // the captured intent.
        val picker = launch(ColorPickerActivity::class.java, intent = request)
        assertEquals(ComposeColor.Black, picker.viewModel.currentColor.value!!.toColor())
        picker.viewModel.onColorChanged(HsvColor.from(ComposeColor.Green))
        rule.onNodeWithText("OK").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        assertEquals(Color.GREEN, picked.getIntExtra("color_extra", 0))
        // Hands the picker's result back to the editor as the system would; the next touch then
        // paints green at (20, 20).
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picked)
        rule.waitForIdle()
        touch(0, 0)
        assertEquals(Color.GREEN, activity.skinBitmap.getPixel(20, 20))

        val cancelled = launch(ColorPickerActivity::class.java, intent = request)
        // onLast takes the last node with the text Cancel, the picker's, among any others.
        rule.onAllNodesWithText("Cancel").onLast().performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        rule.waitForIdle()
        // A cancelled result leaves the colour picked earlier.
        assertEquals(Color.GREEN, activity.viewModel.pixelGridData.value!!.color)
    }

    @Test
    fun savingFromTheEditorWritesTheEditedPixels() {
        val game = File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe").apply { mkdirs() }
        File(game, "options.txt").writeText("game_skintypefull:Standard_Steve\n")
        // Paints first, so the saved file must carry the edit and not the shipped skin.
        touch(0, 0)
        tool("Save")
        rule.onNodeWithText("Minecraft").performClick()
        rule.onNodeWithText("Watch an ad to save this skin?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
        val saved = BitmapFactory.decodeFile(File(game, "custom.png").path)
        // Pixel (20, 20) holds the painted black, and (30, 30), left untouched, still holds red.
        assertEquals(Color.BLACK, saved.getPixel(20, 20))
        assertEquals(red, saved.getPixel(30, 30))
        rule.onNodeWithText("Skin saved").assertExists()
    }
}
