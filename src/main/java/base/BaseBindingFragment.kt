package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import unnamed.ComponentViewModelFactory

/**
 * The tab fragments' base: its view is the root of the binding getBindingInflater makes; its
 * view models are made by the app's component where it builds them.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    abstract val getBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    lateinit var binding: VB

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory.forApp(requireContext(), super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBindingInflater(inflater, container, false)
        return binding.root
    }
}
