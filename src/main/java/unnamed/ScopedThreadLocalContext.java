/*
 * A ScopeCoroutine that keeps a coroutine context and its thread-context state in a ThreadLocal
 * and restores them when it completes undispatched or resumes. The constructor adds
 * UndispatchedKey.INSTANCE when it is absent. If the caller's continuation has no
 * CoroutineDispatcher interceptor, it also records the state captured by an update that it reverts
 * at once. afterResume restores any saved pair and then resumes the underlying continuation inside
 * an updated thread context. The old state is restored afterwards unless a coroutine found by
 * findUndispatched reports that its pair was already consumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopedThreadLocalContext extends ScopeCoroutine {
	/**
	 * Set once a pair has been saved; together with an empty holder it shows that the pair was
	 * already consumed.
	 */
	private volatile boolean threadLocalIsSet;
	public final ThreadLocal contextHolder = new ThreadLocal<>();

	public ScopedThreadLocalContext(Continuation continuation, CoroutineContext coroutineContext) {
		super(coroutineContext.get(UndispatchedKey.INSTANCE) == null ? coroutineContext.plus(UndispatchedKey.INSTANCE) : coroutineContext, continuation);
		CoroutineContext outerContext = continuation.getContext();
		Object element = outerContext.get(ContinuationInterceptor.Key);
		if(!(element instanceof CoroutineDispatcher)) {
			// The update is reverted at once; only the returned state is kept for a later restore.
			Object state = ThreadContexts.update(coroutineContext, null);
			ThreadContexts.restore(coroutineContext, state);
			this.saveThreadContext(coroutineContext, state);
		}
	}

	@Override
	public final void afterCompletionUndispatched() {
		this.restoreThreadContext();
	}

	public final boolean tryRemoveThreadLocal() {
		boolean wasCleared = false;
		// Returns false only when a pair was saved and this thread's slot is already empty; the
		// slot is cleared in every case.
		if(this.threadLocalIsSet && (this.contextHolder.get() == null)) {
			wasCleared = true;
		}

		this.contextHolder.remove();
		return !wasCleared;
	}

	public final void restoreThreadContext() {
		if(this.threadLocalIsSet) {
			Object kv = this.contextHolder.get();
			if(kv != null) {
				ThreadContexts.restore((CoroutineContext)((KeyValuePair)kv).first, ((KeyValuePair)kv).second);
			}

			this.contextHolder.remove();
		}
	}

	public final void saveThreadContext(CoroutineContext coroutineContext, Object state) {
		this.threadLocalIsSet = true;
		this.contextHolder.set(new KeyValuePair(coroutineContext, state));
	}

	@Override
	public final void afterResume(Object state) {
		this.restoreThreadContext();
		Object result = CompletionStateKt.recoverResult(state, this.uCont);
		Continuation delegate = this.uCont;
		CoroutineContext context = delegate.getContext();
		ScopedThreadLocalContext undispatched = null;
		Object oldValue = ThreadContexts.update(context, null);
		// An undispatched coroutine is looked up only when update installed something.
		if(oldValue != ThreadContexts.NO_ELEMENTS) {
			undispatched = CoroutineUtilsKt.findUndispatched(delegate, context, oldValue);
		}

		try {
			delegate.resumeWith(result);
		}
		catch(Throwable e) {
			// On failure the old state is still restored unless the found coroutine reports its
			// pair already consumed, and the exception is rethrown.
			if((undispatched == null) || (undispatched.tryRemoveThreadLocal())) {
				ThreadContexts.restore(context, oldValue);
			}

			throw e;
		}

		if((undispatched != null) && (!undispatched.tryRemoveThreadLocal())) {
			return;
		}

		ThreadContexts.restore(context, oldValue);
	}
}
