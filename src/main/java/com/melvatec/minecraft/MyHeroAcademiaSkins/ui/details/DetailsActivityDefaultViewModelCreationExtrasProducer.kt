package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DetailsActivityDefaultViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A non-null result from extrasProducer is returned as it is, never combined with the
     * activity's default extras.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is set or it yields null
        extrasProducer?.let { extras ->
            extras()?.let { result ->
                return result
            }
        }

        return activity.defaultViewModelCreationExtras
    }

}
