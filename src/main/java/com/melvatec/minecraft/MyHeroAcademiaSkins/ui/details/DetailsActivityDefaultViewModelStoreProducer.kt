/*
 * Returns the activity's own ViewModelStore, reading the property each time it is invoked.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailsActivityDefaultViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
