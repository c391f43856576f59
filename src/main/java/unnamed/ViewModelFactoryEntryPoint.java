package unnamed;

/**
 * A fragment's component as the source of its view-model factory (Hilt's
 * DefaultViewModelFactories.FragmentEntryPoint).
 */
public interface ViewModelFactoryEntryPoint {
}
