/*
 * Drives alert visuals from a stream of readings. A reading above Constants.MaxEmfValue shows the
 * red view; if 25 seconds have passed since the previous high reading, it also fades the text and
 * communication layout in and restarts a chasing blink over four coloured views. Lower readings
 * hide the red view; once 25 seconds pass with no high reading, they fade the text and layout out
 * and remove the blink animations. lastUpdateTime and viewVisible carry this state between calls.
 */
package com.zk.teslamonitor.util

import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import com.zk.teslamonitor.databinding.FragmentCompassBinding

class AnimHelper(val binding: FragmentCompassBinding) {

    /**
     * Starts at 0, so the first reading always counts as more than 25 seconds after the last high
     * one.
     */
    private var lastUpdateTime = 0L
    val delay = 300L

    var viewVisible = true
    fun valueReceived(value: Double) {
        if (value > Constants.MaxEmfValue) {
            if (timeExceeded()) {
                showViews()
            }
            binding.viewRed.visibility = View.VISIBLE
            lastUpdateTime = System.currentTimeMillis()
        } else {
            // Example: a high reading at 0 s, then a low one at 10 s, hides only the red view; a
            // low one at 26 s fades the views out; later low readings only hide red, because
            // viewVisible is now false.
            if (timeExceeded() && viewVisible) {
                hideViews()
            } else {
                binding.viewRed.visibility = View.INVISIBLE
            }
        }
    }

    private fun showViews() {
        Log.d("d", "AnimHelperLogData->showViews(): ")
        viewVisible = true
        val fadeInAnim: Animation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnim.interpolator = LinearInterpolator();
        fadeInAnim.fillAfter = true
        fadeInAnim.duration = 500
        binding.textView.startAnimation(fadeInAnim)
        binding.communicationLayout.startAnimation(fadeInAnim)
        startBlinkingAnimation()
    }

    private fun hideViews() {
        viewVisible = false
        val fadeOutAnim: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnim.interpolator = LinearInterpolator();
        fadeOutAnim.fillAfter = true
        fadeOutAnim.duration = 500
        binding.textView.startAnimation(fadeOutAnim)
        binding.communicationLayout.startAnimation(fadeOutAnim)

        // Once the fade ends, the blink animations are removed from the four views.
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.viewGreen.animation = null
                binding.viewDarkGreen.animation = null
                binding.viewYellow.animation = null
                binding.viewDarkYellow.animation = null
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
    }

    private fun timeExceeded(): Boolean {
        return (System.currentTimeMillis() - lastUpdateTime) > 25000 // 25 seconds
    }

    fun startBlinkingAnimation() {
        // Offsets are staggered by delay: with delay 300, green fades in over 300 to 600 ms and
        // out over 600 to 900 ms, while dark yellow runs from 1200 to 1800 ms, and its end
        // restarts the whole sequence.
        binding.viewGreen.animation = getBlinkAnimation(delay * 1)
        binding.viewDarkGreen.animation = getBlinkAnimation(delay * 2)
        binding.viewYellow.animation = getBlinkAnimation(delay * 3)
        val ani = getBlinkAnimation(delay * 4)
        ani.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                startBlinkingAnimation()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.viewDarkYellow.animation = ani
    }

    private fun getBlinkAnimation(offset: Long): AnimationSet {
        val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = LinearInterpolator();
        fadeIn.startOffset = offset
        fadeIn.duration = 300
        fadeIn.fillAfter = true

        val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.interpolator = LinearInterpolator();
        fadeOut.startOffset = offset + 300
        fadeOut.duration = 300
        fadeOut.fillAfter = true

        // false keeps each child's own interpolator; fillAfter holds the final alpha after the set
        // ends.
        val animation = AnimationSet(false)
        animation.addAnimation(fadeIn)
        animation.addAnimation(fadeOut)
        animation.fillAfter = true
        return animation
    }


}
