package com.galvivio.zzsport.detail.realtime.title

import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel

/**
 * Adds no members to BaseRealTimeViewModel and is open, so it can be subclassed.
 */
open class TitleRealTimeViewModel : BaseRealTimeViewModel()
