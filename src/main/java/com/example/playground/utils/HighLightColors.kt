/*
 * Closed set of highlight colors, each carrying a packed ARGB int.
 */
package com.example.playground.utils

import android.graphics.Color

sealed class HighLightColors(val color: Int) {
    object Green : HighLightColors(Color.argb(255, 24, 184, 36))
    object Red : HighLightColors(Color.RED)
}
