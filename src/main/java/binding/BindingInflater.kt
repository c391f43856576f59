package binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Makes a screen's view binding (BaseActivity's and the fragments' bindingInflater). */
typealias BindingInflater = (LayoutInflater) -> ViewBinding
