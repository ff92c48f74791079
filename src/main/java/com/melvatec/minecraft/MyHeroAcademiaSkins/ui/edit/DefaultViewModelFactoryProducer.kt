/*
 * Supplies a component activity's default view-model factory as a no-argument function, so it can
 * be passed anywhere a factory-producing lambda is expected.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
