/*
 * Builds the object graph behind the renderer component API: the constructor reads each dependency
 * once from AppConfig, wraps it in providers, and groups these into ProviderLists, ProviderMaps
 * and two AdManager instances. Order matters throughout, because every local and field must exist
 * before a later constructor call receives it, and several instances (registry, gP, pairP, del,
 * triple, delegateB, adapters) are shared by many consumers. Construction ends with
 * callbackProvider, which sits on top of nearly everything built before it. The three interface
 * methods then read from that graph, from appContext or from scheduler; they never rebuild
 * anything.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Implements RendererComponentApi by holding every shared provider as a public final field; all
 * fields except selfRef are assigned exactly once, inside the constructor.
 */
public final class AdComponent implements RendererComponentApi {

  /**
   * A field initializer runs before the constructor body, so selfRef already refers to this object
   * during construction; it is the same object as this, not a copy.
   */
  public final AdComponent selfRef = this;
  /**
   * Kept only for reference. The constructor reads the dependencies it needs out of config into
   * locals once, so the graph holds the values seen at construction time.
   */
  public final AdGraphConfig config;
  public final AppContext appContext;
  public final Scheduler scheduler;
  /**
   * One ServiceRegistry is built from the constructor's context and passed to dozens of providers
   * below, so they all share this single instance.
   */
  public final AdGraphServiceRegistry registry;
  /**
   * A cached SimpleProvider over config.clock; it is passed to adRequestBuilder, bannerBinderA,
   * parserProvider, bidManager and appOpenManager.
   */
  public final Provider2 contextProvider;
  /**
   * A cached SimpleProviderB over registry; loggerProvider, executorProvider, pipelineA, cachePair
   * and gP all depend on it, so it is assigned before any of them.
   */
  public final Provider2 cacheProvider;
  /**
   * A cached RegistryBinder over inspector, registry and cacheProvider. It is assigned early
   * because lazyA and loggerLazy (through the alias cacheX) read it.
   */
  public final Provider2 loggerProvider;
  /**
   * A cached MapBinder over ctx and the config context. The constructor aliases it as connector,
   * and spyGate, delegatePair, del3, chain2, componentGraph, firstPartyRenderer, handlerConfig and
   * cookieSignalSet consume it.
   */
  public final Provider2 networkProvider;
  /**
   * A cached MapBinder over ctx and cacheProvider; it must exist before adapters, policy,
   * appOpenManager and callbackProvider are built.
   */
  public final Provider2 executorProvider;
  /**
   * A ProviderList holding one entry, DefaultTokens.MAIN; tokenSignal wraps it and adds it to the
   * big signal list.
   */
  public final ProviderList configProvider;
  /**
   * A cached MapBinder over scheduler and phaseBConfig. phaseBConfig contains lazyInjector, so
   * this can only be built after managerA exists.
   */
  public final Provider2 storageProvider;
  /**
   * A cached ProviderSet over adapters, pairWrapper, rendererOptions and related inputs; both
   * audit and appOpenManager receive this same instance.
   */
  public final Provider2 securityProvider;
  public final Provider2 parserProvider;
  /**
   * The root of the graph: a cached ComponentGraph built last from the outputs of every earlier
   * stage. getRendererSignals casts whatever it returns.
   */
  public final Provider2 callbackProvider;
  /**
   * From here down the declared types, not the names, tell what each field holds. For example,
   * gateProviderD holds a cached EventHandler over del, componentFactoryE holds a CounterHolder,
   * and gateProviderJ holds a TokenHolder.
   */
  public final AdGraphEventHandler eventHandlerA;
  public final TokenHolder tokenHolderA;
  public final GateProvider gateProviderA;
  public final AdGraphEventHandler eventHandlerB;
  public final AdGraphCounterHolder counterHolderA;
  public final AdGraphContextHolder contextHolder;
  public final AdGraphCounterHolder counterHolderB;
  public final GateProvider gateProviderB;
  public final Provider2 eventHandlerC;
  public final AdGraphEventHandler eventHandlerD;
  public final AdGraphCounterHolder counterHolderC;
  public final TokenHolder tokenHolderB;
  public final GateProvider gateProviderC;
  public final Provider2 gateProviderD;
  public final AdGraphEventHandler eventHandlerE;
  public final AdGraphCounterHolder counterHolderD;
  public final TokenHolder tokenHolderC;
  public final TokenHolder tokenHolderD;
  public final AdGraphCounterHolder componentFactoryE;
  public final Provider2 gateProviderE;
  public final Provider2 gateProviderF;
  public final Provider2 gateProviderG;
  public final Provider2 eventHandlerF;
  public final AdGraphEventHandler componentFactoryG;
  public final AdGraphCounterHolder counterHolderE;
  public final TokenHolder gateProviderJ;
  public final Provider2 gateProviderH;
  public final Provider2 gateProviderI;
  public final Provider2 componentFactoryH;
  public final AdGraphCounterHolder tokenHolderF;
  public final TokenHolder componentFactoryI;
  public final AdGraphCounterHolder tokenHolderG;
  public final Provider2 componentFactoryJ;
  public final TokenHolder componentFactoryK;
  public final TokenHolder componentFactoryL;

  /**
   * Seven inputs feed the graph. viewModule is used only for componentFactoryG, adapterModule only
   * for adapters, requestModule only through reP, and queryModule only through queryFactory;
   * everything else comes from config or ctx.
   */
  public AdComponent(
      AdGraphConfig config,
      ViewModule viewModule,
      Scheduler scheduler,
      AppContext ctx,
      AdapterModule adapterModule,
      RequestModule requestModule,
      QueryModule queryModule) {
    this.config = config;
    this.appContext = ctx;
    this.scheduler = scheduler;
    this.registry = new AdGraphServiceRegistry(ctx);
    // clock is read once and reused by contextProvider, componentB and registry2, so all three see
    // the same object.
    Provider2 clock = config.clock;
    this.contextProvider =
        Provider2.cached(new SimpleProvider(clock, (byte) 11));
    this.cacheProvider =
        Provider2.cached(new SimpleProviderB(registry, (byte) 2));
    ProviderKeyA context = config.context;
    Provider2 versionInfo = config.versionInfo;
    ProviderKeyB configKey = config.configKey;
    TokenHolder mainToken = DefaultTokens.MAIN;
    Provider2 flags = config.flags;
    // gP is a cached ComponentFactory that many consumers share: merge, oldBinder,
    // adRequestBuilder, rendererSignalSet, firstPartyRenderer and appOpenManager.
    Provider2 gP = Provider2.cached(
        new AdGraphComponentFactory(context, versionInfo, configKey, registry, cacheProvider, mainToken, flags));
    Provider2 executor = config.executor;
    // chain feeds pairP, and pairP is reused by gate, pairWrapper, pairGate and the gateProvider
    // fields A, B, C and E. Each of those wraps the same cached pair.
    Provider2 chain = Provider2.cached(new AdGraphProviderChain(executor, configKey, registry));
    Provider2 pairP = Provider2.cached(new ProviderPair(executor, chain, (byte) 1));
    GateProvider gate = new GateProvider(pairP, (byte) 18);
    AdGraphValueProvider valueP = new AdGraphValueProvider(context, (byte) 15);
    Provider2 sharedFactory = Provider2.cached(BaseFactories.SHARED);
    ProviderKeyD deviceKey = config.deviceKey;
    TokenHolder sharedToken = TokenConstants.SHARED;
    // mapA combines context, valueP, deviceKey, the shared token and sharedFactory. del,
    // entityBinder and componentGraph all receive this one cached instance.
    Provider2 mapA =
        Provider2.cached(
            new MapProviderA(context, valueP, deviceKey, sharedToken, sharedFactory, (byte) 8));
    ProviderFactory reP = ProviderFactory.wrap(requestModule);
    // del joins mapA with the requestModule wrapper. Eight separate EventHandlers are built over
    // it, both locals and fields, each with its own byte argument.
    Provider2 del =
        Provider2.cached(new DelegatingHandler(mapA, reP, (byte) 1));
    Provider2 factory = Provider2.cached(new AdGraphEventHandler(del, (byte) 13));
    ProviderKeyC consentKey = config.consentKey;
    Provider2 requestQueue = config.requestQueue;
    Provider2 inspector = config.inspector;
    Provider2 componentB =
        Provider2.cached(
            new AdGraphComponentFactory(
                context, registry, deviceKey, consentKey, requestQueue, clock, inspector));
    Provider2 wrapper =
        Provider2.cached(new ProviderWrapper(componentB, (byte) 9));
    Provider2 storage = config.storage;
    Provider2 container = Provider2.cached(new AdGraphValueProvider(storage, (byte) 11));
    Provider2 handler3 = Provider2.cached(new ServiceHolder(ctx, (byte) 1));
    // merge combines gP, versionInfo and handler3. da, mergeHandler and eventHandlerF wrap this
    // same instance.
    Provider2 merge =
        Provider2.cached(new ProviderCombiner(gP, versionInfo, handler3, (byte) 1));
    Provider2 da = Provider2.cached(new AdGraphEventHandler(merge, (byte) 14));
    Provider2 key3 = config.rendererRegistry;
    ProviderFactory settings = config.adSettings;
    // triple binds config.rendererRegistry to config.adSettings. It is the common input of every
    // EventHandler created with byte values 21 to 29, including componentFactoryG.
    Provider2 triple = Provider2.cached(new ProviderBinder(key3, settings, (byte) 4));
    AdGraphEventHandler tripleHandler = new AdGraphEventHandler(triple, (byte) 25);
    AdGraphCounterHolder counter = new AdGraphCounterHolder(scheduler, (byte) 11);
    // This assignment has to come before the next line. lazyA reads loggerProvider here, and a
    // read of a final field before its assignment in the constructor would hand over null.
    this.loggerProvider = Provider2.cached(new RegistryBinder(inspector, registry, cacheProvider));
    LazyProvider lazyA = new LazyProvider(loggerProvider, (byte) 1);
    Provider2 cacheX = loggerProvider;
    Provider2 securityConfig = config.securityConfig;
    ProviderBinder security = new ProviderBinder(context, securityConfig, (byte) 6);
    Provider2 secProvider = Provider2.cached(new ProviderJoiner(security, (byte) 19));
    Provider2 network = config.network;
    Provider2 netBinder = Provider2.cached(new ProviderBinder(context, network, (byte) 5));
    Provider2 netLazy = Provider2.cached(new LazyProvider(netBinder, (byte) 4));
    // The two builder arguments equal the number of addProvider calls (8) and
    // addCollectionProvider calls (2) that follow. Adding or removing an entry should change the
    // matching count.
    ProviderListBuilder builder = ProviderList.builder(8, 2);
    builder.addProvider(gate);
    builder.addProvider(factory);
    builder.addProvider(wrapper);
    builder.addProvider(container);
    builder.addProvider(da);
    builder.addCollectionProvider(tripleHandler);
    builder.addCollectionProvider(counter);
    builder.addProvider(lazyA);
    builder.addProvider(secProvider);
    builder.addProvider(netLazy);
    ProviderList loggingConfig = builder.build();
    // result wraps loggingConfig and is passed to two consumers, adRequestBuilder and composite,
    // so both hold the same list.
    ListWrapper result = new ListWrapper(loggingConfig, (byte) 11);
    // This reads the same config.adSettings field as settings above, so factory2 and settings
    // refer to one value.
    ProviderFactory factory2 = config.adSettings;
    Provider2 backgroundExecutor = config.backgroundExecutor;
    Provider2 adLoader = config.adLoader;
    AdRequestBuilder adRequestBuilder =
        new AdRequestBuilder(
            factory2,
            context,
            deviceKey,
            registry,
            mainToken,
            contextProvider,
            gP,
            backgroundExecutor,
            adLoader,
            result);
    Provider2 config2 = Provider2.cached(SignalsFactories.SIGNALS);
    Provider2 result2 = Provider2.cached(AdGraphSetupUi.defaultSizeSpec);
    int defaultSize = AdGraphProviderMap.DEFAULT_SIZE;
    // A LinkedHashMap keeps insertion order, so the ProviderMap sees SIGNALS before RENDERER. It
    // is presized to the two entries added.
    LinkedHashMap safeBrowsingMap = CollectionUtils.newLinkedHashMap(2);
    safeBrowsingMap.put(SignalKind.SIGNALS, config2);
    safeBrowsingMap.put(SignalKind.RENDERER, result2);
    AdGraphProviderMap safeBrowsing = new AdGraphProviderMap(safeBrowsingMap);
    MapBinder entityBinder = new MapBinder(mapA, safeBrowsing, (byte) 20);
    Provider2 macBinder = Provider2.cached(new ProviderJoiner(entityBinder, (byte) 18));
    // Sized for exactly two plain providers and no collection providers, matching the two
    // addProvider calls.
    ProviderListBuilder entityBuilder = ProviderList.builder(2, 0);
    entityBuilder.addProvider(AdGraphRoomFlows.DEFAULT);
    entityBuilder.addProvider(OptionProviders.DEFAULT);
    ProviderList entityConfig = entityBuilder.build();
    Provider2 oldBinder =
        Provider2.cached(new ProviderSetBinder(gP, entityConfig, executor, (byte) 11));
    Provider2 oldBinderProvider = Provider2.cached(new AdGraphEventHandler(
        oldBinder, (byte) 18));
    AdGraphEventHandler updateV = new AdGraphEventHandler(triple, (byte) 29);
    Provider2 lockedState =
        Provider2.cached(StateFactories.DEFAULT);
    // lockedProvider is wrapped in a chain of MapBinders: first with lifecycle (unlockProvider),
    // then with consentKey (updateL), then with lockedState (bindI), and finally joined into
    // moduleBinder. unlockProvider is reused by injector further down.
    AdGraphValueProvider lockedProvider = new AdGraphValueProvider(context, (byte) 19);
    Provider2 lifecycle = config.lifecycle;
    MapBinder unlockProvider =
        new MapBinder(lockedProvider, lifecycle, (byte) 25);
    MapBinder updateL =
        new MapBinder(unlockProvider, consentKey, (byte) 27);
    MapBinder bindI = new MapBinder(lockedState, updateL, (byte) 28);
    Provider2 moduleBinder = Provider2.cached(new ProviderJoiner(bindI, (byte) 20));
    // The counts are two plain providers (oldBinderProvider, moduleBinder) and two collection
    // providers (macBinder, updateV), matching the calls below.
    ProviderListBuilder injectorBuilder = ProviderList.builder(2, 2);
    injectorBuilder.addCollectionProvider(macBinder);
    injectorBuilder.addProvider(oldBinderProvider);
    injectorBuilder.addCollectionProvider(updateV);
    injectorBuilder.addProvider(moduleBinder);
    ProviderList injectorConfig = injectorBuilder.build();
    ListWrapper result3 = new ListWrapper(injectorConfig, (byte) 25);
    // delegateB runs result3 with backgroundExecutor. It is shared by delegatePair, managerA,
    // rtbRenderer, chainDel, appOpenManager and callbackProvider.
    Provider2 delegateB = Provider2.cached(new DelegatingProvider(backgroundExecutor, result3));
    SettingsProvider config3 = config.measurementSettings;
    AdGraphValueProvider txValue = new AdGraphValueProvider(config3, (byte) 7);
    AdGraphValueProvider txOld = new AdGraphValueProvider(inspector, (byte) 4);
    // Two string-keyed entries, kept in insertion order. Together with the nine-entry settingsMap
    // they are merged into tx2.
    LinkedHashMap annotatedMap = CollectionUtils.newLinkedHashMap(2);
    annotatedMap.put("setAppMeasurementNPA", txValue);
    annotatedMap.put("setInspectorServerData", txOld);
    AdGraphProviderMap annotated = new AdGraphProviderMap(annotatedMap);
    // networkProvider is assigned here because spyGate on the next line reads it. Any consumer
    // that refers to it must come after this line.
    this.networkProvider =
        Provider2.cached(new MapBinder(ctx, context, (byte) 9));
    GateProvider spyGate = new GateProvider(networkProvider, (byte) 4);
    Provider2 browserSettings = config.browserSettings;
    AdGraphValueProvider contentUrl = new AdGraphValueProvider(browserSettings, (byte) 6);
    Provider2 dependencyK = Provider2.cached(new AdGraphValueProvider(consentKey, (byte) 1));
    AdGraphValueProvider verticalOpt = new AdGraphValueProvider(consentKey, (byte) 2);
    AdGraphValueProvider consentMetrics = new AdGraphValueProvider(context, (byte) 5);
    AdGraphValueProvider gestureGate = new AdGraphValueProvider(inspector, (byte) 3);
    AdGraphValueProvider testMode = new AdGraphValueProvider(inspector, (byte) 8);
    OptInState inApp = ImmutableSetHolder.of(SuspendHelper.PROVIDER);
    Provider2 connector = networkProvider;
    AdGraphValueProvider validator = new AdGraphValueProvider(context, (byte) 21);
    ProviderJoiner protocolAdapter = new ProviderJoiner(validator, (byte) 1);
    // The MapBuilder is sized for the nine keys put below. Adding a key should raise the size to
    // match.
    MapBuilder mapBuilder = new MapBuilder(9);
    mapBuilder.put("setCookie", spyGate);
    mapBuilder.put("setRenderInBrowser", contentUrl);
    mapBuilder.put("contentUrlOptedOutSetting", dependencyK);
    mapBuilder.put("contentVerticalOptedOutSetting", verticalOpt);
    mapBuilder.put("setAppMeasurementConsentConfig", consentMetrics);
    mapBuilder.put("setInspectorGesture", gestureGate);
    mapBuilder.put("setTestMode", testMode);
    mapBuilder.put("setPrivacyPreservingApiConsent", inApp);
    mapBuilder.put("invokeGetTopicsApiWithRecordObservation", protocolAdapter);
    AdGraphProviderMap settingsMap = mapBuilder.build();
    // tx2 merges the two-entry annotated map with the nine-entry settingsMap. Only
    // callbackProvider receives it.
    MapBinder tx2 = new MapBinder(annotated, settingsMap, (byte) 1);
    Provider2 mediationMeta = config.mediationMetadata;
    Provider2 bids = config.bidCache;
    ProviderQuad metrics =
        new ProviderQuad(
            mediationMeta,
            bids,
            network,
            (byte) 0);
    // executorProvider is set before adapters reads it at construction. policy, appOpenManager and
    // callbackProvider later take the same instance.
    this.executorProvider =
        Provider2.cached(new MapBinder(ctx, cacheProvider, (byte) 8));
    // adapters is the one cached MapProviderA over adapterModule, executor, metrics,
    // executorProvider and adLoader. It is shared by securityProvider, policy, audit and
    // appOpenManager.
    Provider2 adapters =
        Provider2.cached(
            new MapProviderA(
                adapterModule,
                executor,
                metrics,
                executorProvider,
                adLoader,
                (byte) 14));
    // configBinder binds context to configKey. It is wrapped lazily as ownerPipeline and also
    // passed directly to rendererSignalSet.
    Provider2 configBinder =
        Provider2.cached(
            new ProviderBinder(
                context,
                configKey,
                (byte) 11));
    LazyProvider ownerPipeline = new LazyProvider(configBinder, (byte) 10);
    Provider2 delegateHandler = Provider2.cached(new AdGraphEventHandler(del, (byte) 9));
    Provider2 mergeHandler = Provider2.cached(new AdGraphEventHandler(merge, (byte) 15));
    AdGraphEventHandler rendererHandler = new AdGraphEventHandler(triple, (byte) 22);
    AdGraphCounterHolder schedulerCounter = new AdGraphCounterHolder(scheduler, (byte) 2);
    LazyProvider loggerLazy = new LazyProvider(cacheX, (byte) 2);
    Provider2 delegatePair = Provider2.cached(new PairBinder(delegateB, connector, (byte) 11));
    Provider2 signalStore = config.signalStore;
    Provider2 mainHandler = config.mainHandler;
    // Each signal source below is paired with backgroundExecutor, either through a
    // DelegatingProvider, a SignalCollector, a ProviderQuad or a ProviderBinder. All of them are
    // then collected into builder3.
    ComponentAssembler storeAssembler =
        new ComponentAssembler(signalStore, registry, context, mainHandler);
    DelegatingProvider storeSignal =
        new DelegatingProvider(storeAssembler, backgroundExecutor, (byte) 0);
    SimpleProvider contextSource = new SimpleProvider(context, (byte) 3);
    DelegatingProvider contextSignal =
        new DelegatingProvider(contextSource, backgroundExecutor, (byte) 10);
    Provider2 preferences = config.preferences;
    Provider2 sessionStore = config.sessionStore;
    ProviderQuad sessionQuad =
        new ProviderQuad(preferences, requestQueue, sessionStore, (byte) 1);
    DelegatingProvider sessionSignal =
        new DelegatingProvider(sessionQuad, backgroundExecutor, (byte) 1);
    AdGraphValueProvider contextValue = new AdGraphValueProvider(context, (byte) 29);
    DelegatingProvider contextValueSignal =
        new DelegatingProvider(contextValue, backgroundExecutor, (byte) 5);
    DeviceSignalSource deviceSignals = config.deviceSignals;
    Provider2 deviceSignalConfig = config.deviceSignalConfig;
    Provider2 signalSettings = config.signalSettings;
    ProviderQuad deviceSignal =
        new ProviderQuad(deviceSignals, deviceSignalConfig, signalSettings, (byte) 5);
    NetworkSignalSource networkSignals = config.networkSignals;
    Provider2 networkSignalConfig = config.networkSignalConfig;
    AdGraphSignalCollector networkSignal =
        new AdGraphSignalCollector(
            networkSignals, networkSignalConfig, signalSettings, backgroundExecutor, (byte) 2);
    AppSignalSource appSignals = config.appSignals;
    Provider2 appSignalConfig = config.appSignalConfig;
    AdGraphSignalCollector appSignal =
        new AdGraphSignalCollector(
            appSignals, appSignalConfig, signalSettings, backgroundExecutor, (byte) 4);
    // storeBinding reuses signalStore, which storeAssembler also reads. Both entries go into the
    // same signal list.
    ProviderBinder storeBinding = new ProviderBinder(signalStore, backgroundExecutor, (byte) 8);
    ScreenSignalSource screenSignals = config.screenSignals;
    Provider2 screenSignalConfig = config.screenSignalConfig;
    AdGraphSignalCollector screenSignal =
        new AdGraphSignalCollector(
            screenSignals, screenSignalConfig, signalSettings, backgroundExecutor, (byte) 5);
    Provider2 locationSignals = config.locationSignals;
    ProviderBinder locationSignal =
        new ProviderBinder(locationSignals, backgroundExecutor, (byte) 7);
    Provider2 localeSignals = config.localeSignals;
    ProviderQuad localeSignal =
        new ProviderQuad(localeSignals, signalSettings, backgroundExecutor, (byte) 4);
    Provider2 audioSignals = config.audioSignals;
    SimpleProvider audioSource = new SimpleProvider(audioSignals, (byte) 4);
    DelegatingProvider audioSignal =
        new DelegatingProvider(audioSource, backgroundExecutor, (byte) 11);
    ProviderBinder securityBinding = new ProviderBinder(securityConfig, context, (byte) 9);
    DelegatingProvider securitySignal =
        new DelegatingProvider(securityBinding, backgroundExecutor, (byte) 13);
    AdGraphValueProvider executorValue = new AdGraphValueProvider(backgroundExecutor, (byte) 28);
    SimpleProvider browserSource = new SimpleProvider(browserSettings, (byte) 2);
    DelegatingProvider browserSignal =
        new DelegatingProvider(browserSource, backgroundExecutor, (byte) 9);
    QuerySignalSource querySignals = config.querySignals;
    Provider2 querySignalConfig = config.querySignalConfig;
    AdGraphSignalCollector querySignal =
        new AdGraphSignalCollector(
            querySignals, querySignalConfig, signalSettings, backgroundExecutor, (byte) 0);
    SimpleProvider contextFlag = new SimpleProvider(context, (byte) 6);
    DelegatingProvider contextFlagSignal =
        new DelegatingProvider(contextFlag, backgroundExecutor, (byte) 14);
    ProviderFactory queryFactory = ProviderFactory.wrap(queryModule);
    AdGraphValueProvider queryValue = new AdGraphValueProvider(queryFactory, (byte) 26);
    DelegatingProvider querySettingsSignal =
        new DelegatingProvider(queryValue, backgroundExecutor, (byte) 3);
    Provider2 webViewCache = config.webViewCache;
    AdGraphProviderChain webViewChain = new AdGraphProviderChain(webViewCache, registry, mainToken, (byte) 2);
    DelegatingProvider webViewSignal =
        new DelegatingProvider(webViewChain, backgroundExecutor, (byte) 4);
    AdGraphValueProvider executorValues = new AdGraphValueProvider(backgroundExecutor, (byte) 27);
    SimpleProvider inspectorSource = new SimpleProvider(inspector, (byte) 1);
    DelegatingProvider inspectorSignal =
        new DelegatingProvider(inspectorSource, backgroundExecutor, (byte) 8);
    SimpleProviderB registrySource = new SimpleProviderB(registry, (byte) 4);
    DelegatingProvider registrySignal =
        new DelegatingProvider(registrySource, backgroundExecutor, (byte) 7);
    Provider2 registryState = config.registryState;
    RegistryBinder registryBinder = new RegistryBinder(registry, registryState, handler3);
    MapBinder registryStateSignal = new MapBinder(registryBinder, backgroundExecutor, (byte) 29);
    BatterySignalSource batterySignals = config.batterySignals;
    Provider2 batterySignalConfig = config.batterySignalConfig;
    ProviderQuad batterySignal =
        new ProviderQuad(batterySignals, batterySignalConfig, signalSettings, (byte) 3);
    AdGraphProviderChain deviceChain = new AdGraphProviderChain(context, registry, deviceKey, (byte) 4);
    DelegatingProvider deviceKeySignal =
        new DelegatingProvider(deviceChain, backgroundExecutor, (byte) 12);
    StorageSignalSource storageSignals = config.storageSignals;
    Provider2 storageSignalConfig = config.storageSignalConfig;
    AdGraphSignalCollector storageSignal =
        new AdGraphSignalCollector(
            storageSignals, storageSignalConfig, signalSettings, backgroundExecutor, (byte) 1);
    SimpleProvider contextSourceAlt = new SimpleProvider(context, (byte) 0);
    DelegatingProvider contextSignals =
        new DelegatingProvider(contextSourceAlt, backgroundExecutor, (byte) 6);
    MemorySignalSource memorySignals = config.memorySignals;
    Provider2 memorySignalConfig = config.memorySignalConfig;
    AdGraphSignalCollector memorySignal =
        new AdGraphSignalCollector(
            memorySignals, memorySignalConfig, signalSettings, backgroundExecutor, (byte) 3);
    AdGraphValueProvider contextExtra = new AdGraphValueProvider(context, (byte) 25);
    DelegatingProvider contextExtraSignal =
        new DelegatingProvider(contextExtra, backgroundExecutor, (byte) 2);
    ProviderWrapper pairWrapper = new ProviderWrapper(pairP, (byte) 12);
    Provider2 rendererOptions = config.rendererOptions;
    Provider2 timer = config.timer;
    Provider2 paramsCache = config.paramsCache;
    ProviderSet rendererSignalSet =
        new ProviderSet(
            context, pairWrapper, rendererOptions, pairP, configBinder, registry, gP, timer,
            paramsCache);
    // paramsSignal and rendererSignalSet both read paramsCache, and the cached assembler below
    // reads it as well.
    AdGraphProviderChain paramsSignal = new AdGraphProviderChain(executor, registry, paramsCache, (byte) 1);
    ProviderListBuilder tokenBuilder = ProviderList.builder(1, 0);
    tokenBuilder.addProvider(mainToken);
    // configProvider is assigned before tokenSignal reads this.configProvider on the next line. An
    // explicit this-qualified read before assignment compiles and would return null.
    this.configProvider = tokenBuilder.build();
    AdGraphValueProvider tokenSignal = new AdGraphValueProvider(this.configProvider, (byte) 24);
    ServiceHolder serviceSource = new ServiceHolder(ctx, (byte) 0);
    ProviderJoiner serviceSignal = new ProviderJoiner(serviceSource, (byte) 21);
    SimpleProvider requestSignal = new SimpleProvider(reP, (byte) 5);
    // registryObserver watches registry together with configKey. It is added to builder3 as a
    // plain provider.
    RegistryObserver registryObserver = new RegistryObserver(registry, configKey);
    Provider2 assembler =
        Provider2.cached(new ComponentAssembler(flags, context, registry, paramsCache));
    ProviderPair assemblerSignal = new ProviderPair(assembler, backgroundExecutor, (byte) 12);
    Provider2 preferenceValue = Provider2.cached(new AdGraphValueProvider(preferences, (byte) 22));
    Provider2 adapterRegistry = config.adapterRegistry;
    Provider2 cookieStore = config.cookieStore;
    ProviderSet cookieSignalSet =
        new ProviderSet(
            backgroundExecutor, mainToken, adapterRegistry, connector, registry, preferenceValue,
            preferences, cookieStore, handler3);
    PairBinder cachePair = new PairBinder(cacheProvider, handler3, (byte) 14);
    ProviderQuad handlerSignal =
        new ProviderQuad(context, mainHandler, backgroundExecutor, (byte) 2);
    NetworkBinder consentBinder =
        new NetworkBinder(
            consentKey, context, backgroundExecutor, validator, registry, deviceKey, (byte) 6);
    // Of the 41 entries added below, 39 go through addProvider and 2 through addCollectionProvider
    // (executorValues and contextSignals); these are exactly the builder arguments.
    ProviderListBuilder builder3 = ProviderList.builder(39, 2);
    builder3.addProvider(storeSignal);
    builder3.addProvider(contextSignal);
    builder3.addProvider(sessionSignal);
    builder3.addProvider(contextValueSignal);
    builder3.addProvider(deviceSignal);
    builder3.addProvider(networkSignal);
    builder3.addProvider(appSignal);
    builder3.addProvider(storeBinding);
    builder3.addProvider(screenSignal);
    builder3.addProvider(locationSignal);
    builder3.addProvider(localeSignal);
    builder3.addProvider(audioSignal);
    builder3.addProvider(securitySignal);
    builder3.addProvider(executorValue);
    builder3.addProvider(browserSignal);
    builder3.addProvider(querySignal);
    builder3.addProvider(contextFlagSignal);
    builder3.addProvider(querySettingsSignal);
    builder3.addProvider(webViewSignal);
    builder3.addCollectionProvider(executorValues);
    builder3.addProvider(inspectorSignal);
    builder3.addProvider(registrySignal);
    builder3.addProvider(registryStateSignal);
    builder3.addProvider(batterySignal);
    builder3.addProvider(deviceKeySignal);
    builder3.addProvider(storageSignal);
    builder3.addCollectionProvider(contextSignals);
    builder3.addProvider(memorySignal);
    builder3.addProvider(contextExtraSignal);
    builder3.addProvider(rendererSignalSet);
    builder3.addProvider(paramsSignal);
    builder3.addProvider(tokenSignal);
    builder3.addProvider(serviceSignal);
    builder3.addProvider(requestSignal);
    builder3.addProvider(registryObserver);
    builder3.addProvider(assemblerSignal);
    // config.extraSignals is added as supplied, without being wrapped in anything.
    builder3.addProvider(config.extraSignals);
    builder3.addProvider(cookieSignalSet);
    builder3.addProvider(cachePair);
    builder3.addProvider(handlerSignal);
    builder3.addProvider(consentBinder);
    ProviderList adapterConfig = builder3.build();
    // bannerBinderA takes the whole 41-entry adapterConfig and passes it into managerA.
    RendererBinder bannerBinderA =
        new RendererBinder(context, adapterConfig, contextProvider, network, (byte) 14);
    // pipelineA is shared. protocolB wraps it here, and the field gateProviderF wraps it
    // separately.
    Provider2 pipelineA =
        Provider2.cached(new RendererBinder(executor, timer, registry, cacheProvider, (byte) 4));
    Provider2 protocolB = Provider2.cached(new GateProvider(pipelineA, (byte) 21));
    ProviderListBuilder limitBuilder = ProviderList.builder(0, 1);
    limitBuilder.addCollectionProvider(protocolB);
    ProviderList limit2 = limitBuilder.build();
    Provider2 dualFactory = Provider2.cached(new ListWrapper(limit2, (byte) 16));
    Provider2 eventBus = config.eventBus;
    Provider2 errorReporter = config.errorReporter;
    // managerA is the first of the two AdManagers. Through the alias injected it reaches injector
    // and callbackProvider, so one instance appears at two places in the graph.
    AdGraphManager managerA =
        new AdGraphManager(
            delegateB,
            deviceKey,
            eventBus,
            valueP,
            errorReporter,
            delegatePair,
            consentKey,
            sharedFactory,
            bannerBinderA,
            registry,
            dualFactory,
            handler3);
    AdGraphManager injected = managerA;
    // injector needs managerA, lockedState and unlockProvider, so it can only be built after all
    // three.
    MapProviderA injector =
        new MapProviderA(
            context, injected, lockedState, unlockProvider, consentKey);
    Provider2 injectorProvider =
        Provider2.cached(
            new MapBinder(injector, consentKey, (byte) 26));
    Provider2 lazyInjector =
        Provider2.cached(new LazyProvider(injectorProvider, (byte) 7));
    // Five plain providers and two collection providers (rendererHandler, schedulerCounter),
    // matching the calls below.
    ProviderListBuilder builderC = ProviderList.builder(5, 2);
    builderC.addProvider(ownerPipeline);
    builderC.addProvider(delegateHandler);
    builderC.addProvider(mergeHandler);
    builderC.addCollectionProvider(rendererHandler);
    builderC.addCollectionProvider(schedulerCounter);
    builderC.addProvider(loggerLazy);
    builderC.addProvider(lazyInjector);
    ProviderList phaseBConfig = builderC.build();
    this.storageProvider =
        Provider2.cached(new MapBinder(scheduler, phaseBConfig, (byte) 10));
    ServiceHolder serviceHolder = new ServiceHolder(ctx, (byte) 2);
    Provider2 bannerHandler = Provider2.cached(BuildInfo.FACTORY);
    // securityProvider is assigned before audit and appOpenManager, which both receive it.
    this.securityProvider = Provider2.cached(
        new ProviderSet(
            adapters, deviceKey, pairWrapper, rendererOptions, context, serviceHolder,
            bannerHandler, executor, flags));
    // reF wraps this component while it is still under construction. callbackProvider and every
    // field assigned after this line are still null if they are reached through reF before the
    // constructor returns.
    ProviderFactory reF = ProviderFactory.of(this);
    DelegatingHandler del3 = new DelegatingHandler(connector, reF, (byte) 3);
    ProviderPair preferencePair = new ProviderPair(preferenceValue, preferences, (byte) 11);
    Provider2 rtbAdapter = config.rtbAdapter;
    RendererBinder rtbRenderer =
        new RendererBinder(delegateB, rtbAdapter, del3, preferencePair, (byte) 1);
    // parserProvider is set here because componentGraph on the lines below takes it as an
    // argument.
    this.parserProvider =
        Provider2.cached(new ComponentLoader(context, backgroundExecutor, contextProvider));
    OverlaySettings overlaySettings = config.overlaySettings;
    AdGraphValueProvider tx3 = new AdGraphValueProvider(overlaySettings, (byte) 13);
    ClockProvider timerSettings = config.clockProvider;
    Provider2 viewFactory = config.viewFactory;
    Provider2 layoutFactory = config.layoutFactory;
    Provider2 packageInfo = config.packageInfo;
    // componentGraph is a cached ComponentGraph used only by firstPartyRenderer. It is a separate
    // instance from the one built for callbackProvider.
    Provider2 componentGraph = Provider2.cached(
        new ComponentGraph(
            connector,
            flags,
            parserProvider,
            deviceKey,
            timerSettings,
            mapA,
            tx3,
            viewFactory,
            layoutFactory,
            network,
            packageInfo));
    Provider2 applicationContext = config.applicationContext;
    RendererSet firstPartyRenderer =
        new RendererSet(
            reF, connector, applicationContext, componentGraph, registry, deviceKey, viewFactory,
            gP, network);
    ServiceHolder holder = new ServiceHolder(ctx, (byte) 3);
    AdGraphCounterHolder resolve = new AdGraphCounterHolder(scheduler, (byte) 14);
    // policy is the entry stored under the Recursive renderer key. It pairs settings with a fresh
    // ServiceHolder, a CounterHolder, adapters and executorProvider.
    MapProviderA policy =
        new MapProviderA(settings, holder, resolve, adapters, executorProvider, (byte) 13);
    DelegatingHandler chain2 = new DelegatingHandler(connector, reF, (byte) 2);
    Provider2 thirdPartyAdapter = config.thirdPartyAdapter;
    RendererBinder chainDel =
        new RendererBinder(delegateB, rtbAdapter, thirdPartyAdapter, chain2, (byte) 12);
    // Renderers for app open interstitials, keyed by renderer type.
    LinkedHashMap rendererMap = CollectionUtils.newLinkedHashMap(4);
    rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMap.put("RecursiveRendererAppOpenInterstitial", policy);
    rendererMap.put("ThirdPartyRendererAppOpenInterstitial", chainDel);
    // Because the backing map is a LinkedHashMap, the ProviderMap sees the four renderer keys in
    // the order they were put.
    AdGraphProviderMap map = new AdGraphProviderMap(rendererMap);
    // rendererEntries is the single cached view of the four renderers. audit and appOpenManager
    // both receive it.
    Provider2 rendererEntries = Provider2.cached(new ProviderJoiner(map, (byte) 8));
    RendererContext audit =
        new RendererContext(
            (OptInState) backgroundExecutor, rendererEntries, adapters, securityProvider);
    // The second AdManager takes a twelve-argument overload, different from managerA's. It
    // combines the app-open renderers, adapters, storageProvider and securityProvider.
    AdGraphManager appOpenManager =
        new AdGraphManager(
            context,
            delegateB,
            adapters,
            storageProvider,
            securityProvider,
            adLoader,
            rendererEntries,
            backgroundExecutor,
            executorProvider,
            contextProvider,
            audit,
            gP);
    GateProvider pairGate = new GateProvider(pairP, (byte) 19);
    Provider2 token = Provider2.cached(new AdGraphEventHandler(del, (byte) 11));
    // Two plain providers and no collection providers, matching pairGate and token.
    ProviderListBuilder builderD = ProviderList.builder(2, 0);
    builderD.addProvider(pairGate);
    builderD.addProvider(token);
    ProviderList phaseCConfig = builderD.build();
    Provider2 gateTimer = Provider2.cached(new ListWrapper(phaseCConfig, (byte) 15));
    AdGraphValueProvider clockSchedule = new AdGraphValueProvider(context, (byte) 17);
    ThreadProvider export = config.threads;
    AdGraphValueProvider timeProvider = new AdGraphValueProvider(export, (byte) 18);
    LoggerProvider ads = config.logger;
    Provider2 userMessages = config.userMessages;
    // registry2 is shared by two binders: newState pairs it with clockSchedule, and updateHandler
    // pairs it with handlerConfig.
    MapProviderA registry2 =
        new MapProviderA(
            context,
            ads,
            timeProvider,
            userMessages,
            clock,
            (byte) 9);
    MapBinder newState = new MapBinder(clockSchedule, registry2, (byte) 24);
    LazyProvider handlerConfig =
        new LazyProvider(connector, (byte) 6);
    MapBinder updateHandler = new MapBinder(handlerConfig, registry2, (byte) 22);
    NetworkBinder bidManager =
        new NetworkBinder(
            context,
            registry,
            updateHandler,
            backgroundExecutor,
            lockedState,
            contextProvider,
            (byte) 2);
    LinkedHashMap networkMap = CollectionUtils.newLinkedHashMap(1);
    networkMap.put("Network", bidManager);
    // SingletonMap is built from a one-entry map whose only key is "Network".
    SingletonMap loadConfig = new SingletonMap(networkMap);
    // composite joins loadConfig with result, the logging list built earlier. result therefore
    // feeds callbackProvider both directly, through composite, and through adRequestBuilder.
    MapBinder composite =
        new MapBinder(loadConfig, result, (byte) 23);
    // Built last among the stages because it takes adRequestBuilder, tx2, appOpenManager,
    // gateTimer, newState, injected, composite and executorProvider. Each of these must already
    // exist.
    this.callbackProvider =
        Provider2.cached(
            new ComponentGraph(
                adRequestBuilder,
                registry,
                delegateB,
                tx2,
                appOpenManager,
                gateTimer,
                ProviderFactory.DEFAULT,
                newState,
                injected,
                composite,
                executorProvider));
    // Each field from here on is a fresh instance, separate from every local above, even when it
    // is built from the same triple, pairP, del, merge, pipelineA or scheduler. Only those inputs
    // are shared.
    this.eventHandlerA = new AdGraphEventHandler(triple, (byte) 23);
    this.tokenHolderA = new TokenHolder((byte) 19);
    this.gateProviderA = new GateProvider(pairP, (byte) 15);
    this.eventHandlerB = new AdGraphEventHandler(triple, (byte) 21);
    this.counterHolderA = new AdGraphCounterHolder(scheduler, (byte) 5);
    this.contextHolder = new AdGraphContextHolder(ctx);
    this.counterHolderB = new AdGraphCounterHolder(scheduler, (byte) 10);
    this.gateProviderB = new GateProvider(pairP, (byte) 16);
    this.eventHandlerC = Provider2.cached(new AdGraphEventHandler(del, (byte) 10));
    this.eventHandlerD = new AdGraphEventHandler(triple, (byte) 28);
    this.counterHolderC = new AdGraphCounterHolder(scheduler, (byte) 4);
    this.tokenHolderB = new TokenHolder((byte) 21);
    this.gateProviderC = new GateProvider(pairP, (byte) 14);
    this.gateProviderD = Provider2.cached(new AdGraphEventHandler(del, (byte) 8));
    this.eventHandlerE = new AdGraphEventHandler(triple, (byte) 27);
    this.counterHolderD = new AdGraphCounterHolder(scheduler, (byte) 1);
    this.tokenHolderC = new TokenHolder((byte) 23);
    this.tokenHolderD = new TokenHolder((byte) 25);
    this.componentFactoryE = new AdGraphCounterHolder(scheduler, (byte) 13);
    this.gateProviderE = Provider2.cached(new GateProvider(pairP, (byte) 17));
    this.gateProviderF = Provider2.cached(new GateProvider(pipelineA, (byte) 20));
    this.gateProviderG = Provider2.cached(new AdGraphEventHandler(del, (byte) 12));
    this.eventHandlerF = Provider2.cached(new AdGraphEventHandler(merge, (byte) 16));
    // This is the only place viewModule is used. It is combined with the shared triple.
    this.componentFactoryG = new AdGraphEventHandler(viewModule, triple);
    this.counterHolderE = new AdGraphCounterHolder(scheduler, (byte) 6);
    // Unlike the other TokenHolders, which take a byte, this one is built from scheduler.
    this.gateProviderJ = new TokenHolder(scheduler);
    this.gateProviderH =
        Provider2.cached(new LazyProvider(netBinder, (byte) 3));
    this.gateProviderI =
        Provider2.cached(new LazyProvider(injectorProvider, (byte) 8));
    AdGraphEventHandler createContext = new AdGraphEventHandler(triple, (byte) 26);
    AdGraphCounterHolder flush = new AdGraphCounterHolder(scheduler, (byte) 12);
    // No plain providers and two collection providers, createContext and flush, as the arguments
    // state.
    ProviderListBuilder lifecycleBuilder = ProviderList.builder(0, 2);
    lifecycleBuilder.addCollectionProvider(createContext);
    lifecycleBuilder.addCollectionProvider(flush);
    ProviderList lifecycleConfig = lifecycleBuilder.build();
    this.componentFactoryH =
        Provider2.cached(new ListWrapper(lifecycleConfig, (byte) 14));
    this.tokenHolderF = new AdGraphCounterHolder(scheduler, (byte) 0);
    this.componentFactoryI = new TokenHolder((byte) 26);
    this.tokenHolderG = new AdGraphCounterHolder(scheduler, (byte) 3);
    AdGraphCounterHolder flushCtx = new AdGraphCounterHolder(scheduler, (byte) 8);
    // One collection provider, flushCtx, and nothing else.
    ProviderListBuilder flushBuilder = ProviderList.builder(0, 1);
    flushBuilder.addCollectionProvider(flushCtx);
    ProviderList lifecycleBind = flushBuilder.build();
    this.componentFactoryJ =
        Provider2.cached(new ListWrapper(lifecycleBind, (byte) 7));
    this.componentFactoryK = new TokenHolder((byte) 24);
    this.componentFactoryL = new TokenHolder((byte) 22);
  }

  /**
   * callbackProvider.get() returns the root ComponentGraph's product, cast to RendererSignals. A
   * product of another type fails the cast with ClassCastException.
   */
  @Override
  public final RendererSignals getRendererSignals() {
    return (RendererSignals) callbackProvider.get();
  }

  /**
   * adContext is read from appContext on every call rather than captured at construction. It is
   * passed through Checks.checkNotNull before it is returned.
   */
  @Override
  public final AdContext getAdContext() {
    AdContext adContext = appContext.adContext;
    Checks.checkNotNull(adContext);
    return adContext;
  }

  /**
   * Reads scheduler.settings on every call, so callers see whatever that field holds at that
   * moment.
   */
  @Override
  public final Settings2 getSettings() {
    return scheduler.settings;
  }
}
