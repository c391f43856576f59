/*
 * Gathers signals for one mode. The constructor takes one of three lazily provided sets of
 * sources, picked by the mode's ordinal. collect checks, each under its object's lock, that config
 * is loaded and state is ready. With no config it returns an already completed "7"; with state not
 * ready it submits SignalsCallable variant 1 to the executor. Otherwise it fetches every source
 * and joins the futures, with variant 0 as the processor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SignalsCollector {

  public final Set<SignalSource> pendingSignals;

  public final SignalConfig config;

  public final SignalSourceExecutor source;

  public final String token;

  public final SignalState state;

  public final Clock clock;

  public final EventTracker executor;

  public SignalsCollector(
      final SignalSourceExecutor source,
      final SignalConfig config,
      final SignalState state,
      final SignalMode sdkEvent,
      final String token,
      final Clock clock,
      final LazyProvider defaultSignals,
      final LazyProvider secondarySignals,
      final LazyProvider tertiarySignals,
      final EventTracker executor) {
    this.source = source;
    this.config = config;
    this.token = token;
    this.state = state;
    this.clock = clock;
    this.executor = executor;
    // Ordinals 0, 1 and 2 choose the default, secondary and tertiary provider; only the chosen
    // provider's get is called here.
    switch (sdkEvent.ordinal()) {
      case 0:
        this.pendingSignals = (Set) defaultSignals.get();
        break;
      case 1:
        this.pendingSignals = (Set) secondarySignals.get();
        break;
      case 2:
        this.pendingSignals = (Set) tertiarySignals.get();
        break;
      default:
        Failures.noWhenBranchMatched();
        throw null;
    }
  }

  public final PendingResult collect() {
    boolean configLoaded;
    // The flag is read while holding the config's monitor, so a load finished on another thread is
    // seen.
    synchronized (this.config) {
      configLoaded = this.config.loaded;
    }
    if (!configLoaded) {
      return FutureHelpers.immediate(Integer.toString(7));
    }
    boolean stateLoadStarted;
    synchronized (this.state) {
      stateLoadStarted = this.state.ready;
    }
    if (!stateLoadStarted) {
      return FutureHelpers.submit(
          new SignalsCallable(this, (byte) 1),
          this.source);
    }

    // One future per pending source, in the set's iteration order; an empty set produces an empty
    // list.
    final ArrayList futures = new ArrayList<>(this.pendingSignals.size());
    for (final SignalSource pendingSignal : this.pendingSignals) {
      futures.add(this.source.fetch(pendingSignal));
    }

    final FutureList combinator = FutureList.copyOf(futures);

    final SignalsCallable processor = new SignalsCallable(this, (byte) 0);

    final DirectExecutor instance = DirectExecutor.INSTANCE;
    final JoinedFuture h = new JoinedFuture(combinator, false, false);
    // The join task ties SignalsCallable variant 0 and the direct executor to the joined future
    // before start is called; the caller receives h itself.
    h.task = new JoinTask(h, processor, instance);
    h.start();

    return h;
  }
}
