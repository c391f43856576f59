package com.google.android.material.behavior

/** The behavior's swipe direction (its package field swipeDirection), under the name the tree reads. */
val SwipeDismissBehavior<*>.d: Int
    get() = swipeDirection
