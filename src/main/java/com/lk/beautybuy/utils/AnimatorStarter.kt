/*
 * Starts the given AnimatorSet when the animation it listens to ends, which chains one animation
 * after another.
 */
package com.lk.beautybuy.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class AnimatorStarter(private val set:AnimatorSet) : AnimatorListenerAdapter(){

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        set.start()
    }
}
