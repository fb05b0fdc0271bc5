package com.galvivio.zzsport.detail.fragment

/** 功能：leader list adapter factory Lambda */
internal fun LeaderListAdapterFactory(): () -> LeaderListAdapter = { LeaderListAdapter() }
