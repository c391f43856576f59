package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The app's fragment base: its view is the root of the binding its bindingInflater makes. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater) -> VB

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater)
        return binding.root
    }
}
