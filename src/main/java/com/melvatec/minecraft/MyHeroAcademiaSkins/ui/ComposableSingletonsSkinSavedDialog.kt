/*
 * Holds three composable lambdas, each created once as an object field. One takes a RowScope and
 * two take only the Composer and change flags. Each body draws nothing and only skips to the end
 * of its group when allowed.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
internal object ComposableSingletonsSkinSavedDialogKt {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(42562065, false) { _: RowScope, composer: Composer, changed: Int ->
    // Nothing to recompose when the inputs are unchanged
    if ((changed and 17) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-858517891, false) { composer: Composer, changed: Int ->
    if ((changed and 17) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1273844708, false) { composer: Composer, changed: Int ->
    if ((changed and 17) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
