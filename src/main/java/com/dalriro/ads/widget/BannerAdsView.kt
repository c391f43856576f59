/*
 * Hosts an AdView child looked up by id 0 and drives it from lifecycle callbacks. Resume and pause
 * follow the owner's resume and pause, and both the owner's destroy and the view's detach destroy
 * it. The null-safe lookups make each callback do nothing when no such child exists. On detach it
 * also stops observing the host activity's lifecycle.
 */
package com.dalriro.ads.widget

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import compat.CompatActivity
import utils.findActivity

class BannerAdsView protected constructor() : FrameLayout(null), DefaultLifecycleObserver {
    override fun onDetachedFromWindow() {
        val adView = findViewById<AdView>(0)
        adView?.destroy()

        val context = context
        (findActivity(context) as? CompatActivity)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    private val adSizeValue: AdSize
        get() = throw NullPointerException()

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(0)
        adView?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(0)
        adView?.pause()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val adView = findViewById<AdView>(0)
        adView?.destroy()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
