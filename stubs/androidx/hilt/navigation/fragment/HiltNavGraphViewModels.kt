/*
 * Stand-in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels hands on
 * to navigation's own navGraphViewModels with the app's view-model factory, the activity's default
 * one (base.BaseActivity: the view models the app's component builds, the others by reflection).
 */
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { requireActivity().defaultViewModelProviderFactory }
