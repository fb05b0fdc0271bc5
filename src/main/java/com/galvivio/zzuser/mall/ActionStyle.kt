/*
 * Two named style choices, Primary and Outline, with no other data or behavior.
 */
package com.galvivio.zzuser.mall

enum class ActionStyle { Primary, Outline }
