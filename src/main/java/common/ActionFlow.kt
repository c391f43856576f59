package common

import kotlinx.coroutines.flow.Flow

/*
 * The newUI view models' action plumbing (HomeViewModel's names; the classes are not in the tree).
 */

/**
 * The actions a view model's screen sends ([source], BaseViewModel.actions) that the step [kind]
 * reads. The home screen's action classes are not in the tree, so every action passes.
 */
class ActionFlow(@JvmField val source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by source

/** A mapLatest block (value, continuation) of a view model ([owner]); its body is not in the tree: the value passes. */
class LatestTransform(arity: Int, completion: Any?, @JvmField val owner: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value
}
