package com.melvatec.minecraft.MyHeroAcademiaSkins.base

/**
 * An error handler usable as (Throwable) -> Unit; subclasses say what onError does.
 */
abstract class BaseOnErrorConsumer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = onError(throwable)

    abstract fun onError(throwable: Throwable)
}
