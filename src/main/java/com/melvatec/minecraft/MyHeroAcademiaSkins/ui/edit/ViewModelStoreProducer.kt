/*
 * Supplies the activity's own view-model store as a function, so view models share its lifetime.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
