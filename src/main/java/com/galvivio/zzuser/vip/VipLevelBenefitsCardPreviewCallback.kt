/*
 * Two-string callback that ignores both of its arguments and does nothing.
 */
package com.galvivio.zzuser.vip

private val VipLevelBenefitsCardPreviewCallback: (String, String) -> Unit = { _, _ -> }
