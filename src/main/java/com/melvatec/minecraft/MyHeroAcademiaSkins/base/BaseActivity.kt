package com.melvatec.minecraft.MyHeroAcademiaSkins.base

import androidx.activity.ComponentActivity

/**
 * The screens' base: each declares its view model, which needs only the Application and comes
 * from the activity's default factory.
 */
abstract class BaseActivity<VM : BaseViewModel> : ComponentActivity() {
    abstract val viewModel: VM
}
