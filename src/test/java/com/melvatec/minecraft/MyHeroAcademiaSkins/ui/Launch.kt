package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melvatec.common.model.GameSkin

private val launched = mutableListOf<ActivityScenario<*>>()

/**
 * Launches an activity as another screen of the app would, with the skin in "game_skin_extra".
 * AndroidViewModelFactory keeps the first Application it saw in a static field, which outlives
 * the Application of one Robolectric test; it is cleared first so view models get this test's.
 * Call closeLaunched after each test.
 */
fun <A : Activity> launch(
    cls: Class<A>,
    skin: GameSkin? = null,
    intent: Intent = Intent(ApplicationProvider.getApplicationContext(), cls),
): A {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply {
        isAccessible = true
        set(null, null)
    }
    skin?.let { intent.putExtra("game_skin_extra", it) }
    lateinit var activity: A
    launched += ActivityScenario.launch<A>(intent).onActivity { activity = it }
    return activity
}

/** Destroys what launch started: a composition left running keeps Compose from idling later. */
fun closeLaunched() {
    launched.forEach { it.close() }
    launched.clear()
}

/** The first view of class cls in the tree under view. */
fun <V : View> View.find(cls: Class<V>): V? =
    if (cls.isInstance(this)) cls.cast(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(cls) } }
