package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [block] (the tree's merged observer; [kind] names the caller). */
class FunctionObserver<T>(private val block: (T) -> Unit, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
