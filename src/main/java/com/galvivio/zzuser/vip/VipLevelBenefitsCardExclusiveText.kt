/*
 * Composable helper that returns the vip_level_exclusive string resource formatted with the given
 * level number.
 */
package com.galvivio.zzuser.vip

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvivio.zzuser.R

@Composable
private fun vipLevelBenefitsCardExclusiveText(level: Int): String =
    stringResource(R.string.vip_level_exclusive, level)
