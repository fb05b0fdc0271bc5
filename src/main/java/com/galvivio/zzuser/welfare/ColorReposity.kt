package com.galvivio.zzuser.welfare

import androidx.compose.runtime.staticCompositionLocalOf

// 使用 CompositionLocal
val LocalAppColors = staticCompositionLocalOf { Palettes.Light }
