package com.galvivio.zzsport.detail.fragment.moreanchors
