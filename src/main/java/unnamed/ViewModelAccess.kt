package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** lifecycle-viewmodel's CreationExtras, HasDefaultViewModelProviderFactory under the app build's names. */
typealias c41 = CreationExtras
typealias mu2 = HasDefaultViewModelProviderFactory
typealias HasDefaultArgs = HasDefaultViewModelProviderFactory

/** The owner's default creation extras (shortened name e). */
fun HasDefaultViewModelProviderFactory.e(): CreationExtras = defaultViewModelCreationExtras

fun HasDefaultViewModelProviderFactory.defaultArgs(): CreationExtras = defaultViewModelCreationExtras

/** The empty creation extras (shortened name a41.b). */
object EmptyArgs {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}

object a41 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (shortened name h44.a). */
object LocalStoreOwners {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        val read: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (read as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}

object h44 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = LocalStoreOwners.current(composer)
}

/**
 * The factory the screens' view models are made with (shortened name bq2.k): the owner's default
 * factory (an activity's, which the application's component provides), on a navigation entry the
 * graph's over the entry's own (ComponentViewModelFactory.forOwner).
 */
object ViewModelFactories {
    @JvmStatic
    fun defaultFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        ComponentViewModelFactory.forOwner(owner, composer)
}

object bq2 {
    /** Kotlin's checkNotNull of a parameter: throws NullPointerException when it is null. */
    @JvmStatic
    fun o(value: Any?) {
        checkNotNull(value)
    }

    @JvmStatic
    fun k(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = ViewModelFactories.defaultFactory(owner, composer)
}

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras) (shortened name q28.H). */
object ViewModelLoader {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: Composer,
    ): T {
        val read: @Composable () -> T = { viewModel(modelClass, owner, null, factory, extras) }
        return (read as (Composer, Int) -> T)(composer, 0)
    }
}

object q28 {
    @JvmStatic
    fun <T : ViewModel> H(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: Composer,
    ): T = ViewModelLoader.viewModel(modelClass, owner, factory, extras, composer)
}
