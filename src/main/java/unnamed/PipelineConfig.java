/*
 * Gathers the parts a pipeline uses into one object of final fields. The short constructor
 * supplies a default mapper, cache and one-interceptor list, uses bits of a defaults mask to pick
 * the executor and error handler, and then delegates to the full constructor. Options, formatter,
 * dispatcher and fallback are fixed constants rather than parameters. Construction ends by
 * wrapping the finished object in a ConfigHolder.
 */
package unnamed;

import java.util.List;

public final class PipelineConfig {

	public final ProviderRegistry scope;
	public final PipelineLogger logger;
	public final ColorSchemeTokens options;

	public final PipelineCodec codec;
	public final PipelineSink sink;
	public final PipelineSource source;
	public final ProtoSerializer formatter;
	public final PipelineMapper mapper;
	public final ComposerSentinel dispatcher;

	public final PipelineCache cache;
	public final Iterable listeners;
	public final ReceiverCountHolder resolver;
	public final ComposerSentinel fallback;
	public final PipelineMetrics metrics;
	public final PipelineClock clock;
	public final PipelineRegistry registry;
	public final PipelineExecutor executor;

	public final List interceptors;
	public final BooleanProvider errorHandler;
	public final ConfigHolder holder;

	public PipelineConfig(ProviderRegistry scope, PipelineLogger logger, BasicCodec codec, BasicSink sink, PipelineSource source, Iterable listeners, ReceiverCountHolder resolver, PipelineMetrics metrics, PipelineClock clock, PipelineRegistry registry, PipelineExecutor executor, PipelineEmitter emitter, int defaults) {
		// Bit 0x10000 of defaults swaps in DefaultExecutors.DEFAULT for the executor, and bit
		// 0x80000 makes ProtoSerializer.ALWAYS the error handler instead of
		// BooleanProviders.DEFAULT; e.g. defaults 0x80000 keeps the given executor but uses
		// ProtoSerializer.ALWAYS.
		this(scope, logger, codec, sink, source, PipelineMapper.DEFAULT, StickerConstants.DEFAULT_CACHE, listeners, resolver, metrics, clock, registry,
				(defaults & 0x10000) != 0 ? DefaultExecutors.DEFAULT : executor,
				emitter,
				ListFactory.listOf(DefaultInterceptor.INSTANCE),
				(defaults & 0x80000) != 0 ? ProtoSerializer.ALWAYS : BooleanProviders.DEFAULT);
	}

	public PipelineConfig(ProviderRegistry scope, PipelineLogger logger, PipelineCodec codec, PipelineSink sink, PipelineSource source, PipelineMapper mapper, PipelineCache cache, Iterable listeners, ReceiverCountHolder resolver, PipelineMetrics metrics, PipelineClock clock, PipelineRegistry registry, PipelineExecutor executor, PipelineEmitter emitter, List interceptors, BooleanProvider errorHandler) {
		this.scope = scope;
		this.logger = logger;
		this.options = ColorSchemeTokens.DEFAULT;
		this.codec = codec;
		this.sink = sink;
		this.source = source;
		this.formatter = ProtoSerializer.INSTANCE;
		this.mapper = mapper;
		this.dispatcher = ComposerSentinel.DEFAULT;
		this.cache = cache;
		this.listeners = listeners;
		this.resolver = resolver;
		this.fallback = Sentinels.FALLBACK;
		this.metrics = metrics;
		this.clock = clock;
		this.registry = registry;
		this.executor = executor;
		this.interceptors = interceptors;
		this.errorHandler = errorHandler;
		// The holder is created last, after every field is set, so it is handed a fully filled
		// config.
		this.holder = new ConfigHolder(this);
	}
}
