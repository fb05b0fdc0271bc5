/*
 * Gives composables the ColorSet that LocalAppColors provides at the current composition point.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppColors{
    val current: ColorSet
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
