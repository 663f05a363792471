/*
 * Removes the given image view from its LikeLayout when the animation ends, so finished animated
 * views do not build up in the layout.
 */
package com.lk.beautybuy.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class ViewRemovingListener(private val layout: LikeLayout,private val view: ImageView) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        layout.removeView(view)
    }
}
