/*
 * Returns the activity's default ViewModel factory, reading the property each time it is invoked.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DetailsActivityDefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
