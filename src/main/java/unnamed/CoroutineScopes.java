package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' CoroutineScope(context) factory and coroutineScope { } under the tree's
 * names.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** Like CoroutineScope(context): a context without a Job gets one. */
    public static CoroutineScopeImpl create(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new CoroutineScopeImpl(context);
    }

    public static Object launch(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(SuspendLambdaBase.asFunction2(block), continuation);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope get(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
