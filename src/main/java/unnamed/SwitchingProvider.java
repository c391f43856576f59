/*
 * Builds ad loaders on request from injected providers, choosing the kind of loader by a byte id.
 * Id 0 yields a StandardLoader. Id 1 and every other id yield a ModuleLoader; the two differ in
 * whether the held module is read as an InlineModule or an OverlayModule. Each get call creates a
 * new RequestTracker and asks the factories for a task runner and settings. The other dependencies
 * come from the providers' get.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider3 {
   public final InstanceHolder2 moduleProvider;
   public final Provider responseParserProvider;
   public final LazyProvider loggerProvider;
   public final LazyProvider signalCollectorProvider;
   public final Provider executorProvider;
   public final Provider signalStoreProvider;
   public final Provider secondaryProvider;
   public final LazyProvider contextProvider;
   public final TaskRunnerFactory taskRunnerProvider;
   /**
    * The first constructor always sets 0. The second takes any id, and any value besides 0 and 1
    * (such as 2 or -1) reaches the default case.
    */
   public final byte id;

   /**
    * Wiring for id 0: the executor provider arrives as secondary, and the settings factory is
    * stored in executorProvider, the reverse of the second constructor.
    */
   public SwitchingProvider(InstanceHolder2 module, LazyProvider context, LazyProvider secondary, LazyProvider logger, TaskRunnerFactory taskRunners, AdLoaderSettingsFactory settings, LazyProvider responseParser, LazyProvider signalCollector, LazyProvider signalStore) {
      this.id = 0;
      this.moduleProvider = module;
      this.contextProvider = context;
      this.secondaryProvider = secondary;
      this.loggerProvider = logger;
      this.taskRunnerProvider = taskRunners;
      this.executorProvider = settings;
      this.responseParserProvider = responseParser;
      this.signalCollectorProvider = signalCollector;
      this.signalStoreProvider = signalStore;
   }

   // The id picks the loader to build; the role of secondaryProvider and executorProvider depends on it.
   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            // The module is read straight from the holder's instance field and cast to the type
            // this id expects.
            StandardModule module = (StandardModule) this.moduleProvider.instance;
            Context context = (Context) this.contextProvider.get();
            Executor executor = (Executor) this.secondaryProvider.get();
            EventLogger logger = (EventLogger) this.loggerProvider.get();
            AdTaskRunner taskRunner = this.taskRunnerProvider.create();
            // Here executorProvider holds the settings factory and secondaryProvider supplies the
            // Executor, matching the first constructor's wiring.
            AdLoaderSettings settings = ((AdLoaderSettingsFactory) this.executorProvider).create();
            RequestTracker tracker = new RequestTracker();
            ResponseParser responseParser = (ResponseParser) this.responseParserProvider.get();
            SignalCollector signalCollector = (SignalCollector) this.signalCollectorProvider.get();
            SignalStore signalStore = (SignalStore) this.signalStoreProvider.get();
            return new StandardLoader(module, executor, logger, taskRunner, settings, tracker, responseParser, signalCollector, signalStore);
         }
         case 1: {
            Context context = (Context) this.contextProvider.get();
            // For ids other than 0 the roles swap: secondaryProvider is the settings factory and
            // executorProvider supplies the Executor, as the second constructor stores them.
            AdLoaderSettings settings = ((AdLoaderSettingsFactory) this.secondaryProvider).create();
            AdTaskRunner taskRunner = this.taskRunnerProvider.create();
            Executor executor = (Executor) this.executorProvider.get();
            // Only this module cast sets this case apart from the default one, which reads the
            // same holder as an OverlayModule.
            InlineModule module = (InlineModule) this.moduleProvider.instance;
            EventLogger logger = (EventLogger) this.loggerProvider.get();
            RequestTracker tracker = new RequestTracker();
            ResponseParser responseParser = (ResponseParser) this.responseParserProvider.get();
            SignalCollector signalCollector = (SignalCollector) this.signalCollectorProvider.get();
            SignalStore signalStore = (SignalStore) this.signalStoreProvider.get();
            return new ModuleLoader(context, settings, taskRunner, executor, module, logger, tracker, responseParser, signalCollector, signalStore);
         }
         default: {
            Context context = (Context) this.contextProvider.get();
            AdLoaderSettings settings = ((AdLoaderSettingsFactory) this.secondaryProvider).create();
            AdTaskRunner taskRunner = this.taskRunnerProvider.create();
            Executor executor = (Executor) this.executorProvider.get();
            OverlayModule module = (OverlayModule) this.moduleProvider.instance;
            EventLogger logger = (EventLogger) this.loggerProvider.get();
            RequestTracker tracker = new RequestTracker();
            ResponseParser responseParser = (ResponseParser) this.responseParserProvider.get();
            SignalCollector signalCollector = (SignalCollector) this.signalCollectorProvider.get();
            SignalStore signalStore = (SignalStore) this.signalStoreProvider.get();
            return new ModuleLoader(context, settings, taskRunner, executor, module, logger, tracker, responseParser, signalCollector, signalStore);
         }
      }
   }

   /**
    * Wiring for nonzero ids: settings go to secondaryProvider and the executor to
    * executorProvider, which is what those cases of get expect.
    */
   public SwitchingProvider(LazyProvider context, AdLoaderSettingsFactory settings, TaskRunnerFactory taskRunners, LazyProvider executor, InstanceHolder2 module, LazyProvider logger, LazyProvider responseParser, LazyProvider signalCollector, LazyProvider signalStore, byte id) {
      this.id = id;
      this.contextProvider = context;
      this.secondaryProvider = settings;
      this.taskRunnerProvider = taskRunners;
      this.executorProvider = executor;
      this.moduleProvider = module;
      this.loggerProvider = logger;
      this.responseParserProvider = responseParser;
      this.signalCollectorProvider = signalCollector;
      this.signalStoreProvider = signalStore;
   }
}
