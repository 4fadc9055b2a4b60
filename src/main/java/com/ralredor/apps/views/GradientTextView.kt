/*
 * Draws its text with a two-color linear gradient. Each constructor first lets the base class
 * apply its arguments, so the text is already set, and then builds a LinearGradient running from
 * (0, 0) to (text width, text size). setGradientColors builds the gradient again with new colors
 * and redraws. The gradient's end point is measured only at these moments, so text changes made
 * later keep the old span, and CLAMP fills anything past it with the end color.
 */
package com.ralredor.apps.views

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralredor.apps.R

class GradientTextView : AppCompatTextView {
    /**
     * Kotlin runs this initializer after the super constructor and before each constructor body,
     * so context is available and the colors are ready when the shader is built.
     */
    private var gradientColors: IntArray = intArrayOf(
        ContextCompat.getColor(
            context,
            R.color.gradientStart
        ), ContextCompat.getColor(
            context,
            R.color.gradientEnd
        )
    )
    private var gradientShader: LinearGradient

    constructor(context: Context) : super(context) {
        // Example: for text 40 px wide at a text size of 48 px, the gradient runs diagonally from
        // (0, 0) to (40, 48); empty text measures 0, which leaves it purely vertical.
        gradientShader = LinearGradient(
            0f, 0f, paint.measureText(text.toString()),
            textSize, gradientColors, null, Shader.TileMode.CLAMP
        )
        paint.shader = gradientShader
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gradientShader = LinearGradient(
            0f, 0f, paint.measureText(text.toString()),
            textSize, gradientColors, null, Shader.TileMode.CLAMP
        )
        paint.shader = gradientShader
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        gradientShader = LinearGradient(
            0f, 0f, paint.measureText(text.toString()),
            textSize, gradientColors, null, Shader.TileMode.CLAMP
        )
        paint.shader = gradientShader
    }

    /**
     * Replaces both colors and measures the current text again; invalidate then forces a redraw
     * with the new shader.
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        gradientColors = intArrayOf(startColor, endColor)
        gradientShader = LinearGradient(
            0f, 0f, paint.measureText(text.toString()),
            textSize, gradientColors, null, Shader.TileMode.CLAMP
        )
        paint.shader = gradientShader
        invalidate()
    }
}
