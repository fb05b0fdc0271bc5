package com.galvivio.zzsport.util;

/**
 * Final class with no members, so it holds no state.
 */
public final class UtilPlaceholder {}
