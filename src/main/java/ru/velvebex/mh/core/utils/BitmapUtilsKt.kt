/*
 * Returns a new bitmap in which each pixel whose channels are all within tolerance of fromColor
 * takes targetColor's red, green and blue.
 */
package ru.velvebex.mh.core.utils

import android.graphics.Bitmap
import android.graphics.Color

fun Bitmap.replaceColor(
    fromColor: Int,
    targetColor: Int, alphaAccuracy: Int = 32, colorAccuracy: Int = 16,
): Bitmap {
    val fromAlpha = Color.alpha(fromColor)
    val fromRed = Color.red(fromColor)
    val fromGreen = Color.green(fromColor)
    val fromBlue = Color.blue(fromColor)
    val targetAlpha = Color.alpha(targetColor)
    val targetRed = Color.red(targetColor)
    val targetGreen = Color.green(targetColor)
    val targetBlue = Color.blue(targetColor)

    val width: Int = this.width
    val height: Int = this.height
    // The whole image is copied into one int array of width*height pixels.
    val totalPixels = width * height
    val pixels = IntArray(totalPixels)
    getPixels(pixels, 0, width, 0, 0, width, height)



    for (i in 0 until totalPixels) {
        val color = pixels[i]
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // With the defaults and fromColor 0xFF808080, a pixel with alpha 0xE0 (difference 31 ≤ 32)
        // and red 0x90 (difference 16 ≤ 16) matches, but red 0x91 does not.
        val deltaAlpha = Math.abs(fromAlpha - alpha) <= alphaAccuracy
        val deltaRed = Math.abs(fromRed - red) <= colorAccuracy
        val deltaGreen = Math.abs(fromGreen - green) <= colorAccuracy
        val deltaBlue = Math.abs(fromBlue - blue) <= colorAccuracy
        if (deltaAlpha && deltaRed && deltaGreen && deltaBlue) {
            // The pixel keeps its own alpha, so semi-transparent edges stay semi-transparent.
            pixels[i] = Color.argb(alpha, targetRed, targetGreen, targetBlue)
        }
    }
    // The result has the source's size and config; the source bitmap itself is left unchanged.
    val result = Bitmap.createBitmap(
        width, height,
        config!!
    )
    result.setPixels(pixels, 0, width, 0, 0, width, height)
    return result
}
