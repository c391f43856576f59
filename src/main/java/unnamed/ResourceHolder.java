/*
 * Gathers many unrelated helper roles into one class. Each constructor sets a kind byte and fills
 * three untyped slots (primary, secondary, tertiary), and each method casts those slots to the
 * types its role expects, so a method works only on an instance built by the matching constructor.
 * The roles include an image-loader registry that builds loaders from registered entries and
 * guards against recursion, an object-pool front end, and a copier from a Bundle into a prefixed
 * state store. Others are media caption and timed-metadata track writers, constraint-layout
 * measuring helpers, a disk-cache file writer and committer, a connector path builder, and a
 * lazily created singleton that holds an ads SDK binder. The only state shared across instances is
 * the static helpers created when the class loads and the singleton, which is created under the
 * class lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.common.file.FileUtils;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.prirovo.keyboard.database.AppDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Implements several unrelated interfaces at once. Whether an interface method is usable depends
 * on which constructor built the instance, because each method casts the same three slots in its
 * own way.
 */
public final class ResourceHolder implements ItemPool, ImageInput, BuilderSupplier, PayloadReader, TripleFactory, BundleSaver, ComponentFactory, DrawableTranscoder {
   /**
    * Process-wide holder set by getInstance while holding the class lock; it stays null until the
    * first call.
    */
   public static ResourceHolder instance;
   public static final DefaultHelper defaultHelper;
   public static final MultiKeyComparator defaultPool;
   public static final NoOpModelLoader emptyLoader;
   public static final SharedCache sharedCache;
   public static final SharedFactory sharedFactory;
   /**
    * Set once by every constructor. toString branches on it, and the byte-only constructor uses it
    * to choose the initial slot contents.
    */
   public final byte kind;
   /**
    * The meaning of each slot depends on the constructor; for example, the loader registry keeps
    * its entries in primary, the entries being built in secondary and the owning holder in
    * tertiary.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   static {
      // Created once when the class loads; emptyLoader is what buildModelLoader returns when every
      // matching entry was skipped because it was already being built.
      defaultHelper = new DefaultHelper((byte)0);
      defaultPool = new MultiKeyComparator((byte)2);
      emptyLoader = new NoOpModelLoader((byte)2);
      sharedCache = new SharedCache();
      sharedFactory = new SharedFactory((byte)0);
   }

   /**
    * Keeps the value seen at construction in tertiary so that isLoopDetected can later compare it
    * by identity with the observable's current value; the parent links form the chain that method
    * walks.
    */
   public ResourceHolder(StateValue value, ResourceHolder parent) {
      this.kind = 23;
      this.primary = value;
      this.secondary = parent;
      this.tertiary = value.getValue();
   }

   /**
    * Sets up the controller-builder supplier. The pipeline factory singleton must already exist,
    * or checkNotNull throws. The constructor then fills a factory holder with the resources, a
    * shared release queue, an optional animated drawable factory, a UI-thread executor and the
    * pipeline's memory cache, and get() combines these later.
    */
   public ResourceHolder(Context context) {
      this.kind = 19;
      PipelineFactory factory = PipelineFactory.instance;
      Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
      this.primary = context;
      PipelineHandle pipeline = factory.getPipeline();
      this.secondary = pipeline;
      ControllerFactoryHolder controllerFactory = new ControllerFactoryHolder();
      this.tertiary = controllerFactory;
      Resources resources = context.getResources();
      DeferredReleaseQueue releaser;
      // The release queue is created lazily while holding its class lock, so concurrent
      // constructors end up with one shared instance.
      synchronized (DeferredReleaseQueue.class) {
         releaser = DeferredReleaseQueue.instance;
         if (releaser == null) {
            releaser = new DeferredReleaseQueue((byte)0);
            DeferredReleaseQueue.instance = releaser;
         }
      }

      AnimatedFactoryV2Impl animatedFactory = factory.getAnimatedFactory();
      com.facebook.imagepipeline.drawable.DrawableFactory drawableFactory;
      // Without animated support, the factory holder receives a null drawable factory.
      if (animatedFactory == null) {
         drawableFactory = null;
      } else {
         // Built once per animated factory and then reused (its public getter does that work).
         drawableFactory = animatedFactory.getAnimatedDrawableFactory(context);
      }

      // An executor that already exists is reused; otherwise one is created and kept in its static
      // field.
      UiThreadExecutor uiThreadExecutor = UiThreadExecutor.instance;
      if (uiThreadExecutor == null) {
         uiThreadExecutor = new UiThreadExecutor();
         UiThreadExecutor.instance = uiThreadExecutor;
      }

      MemoryCacheHandle memoryCache = pipeline.memoryCache;
      // The holder was already placed in tertiary above; its fields are filled only here, once all
      // the parts have been gathered.
      controllerFactory.primary = resources;
      controllerFactory.secondary = releaser;
      controllerFactory.tertiary = drawableFactory;
      controllerFactory.quaternary = uiThreadExecutor;
      controllerFactory.quinary = memoryCache;
   }

   /**
    * Records a session id by creating an empty marker file named "aqs." plus the id, so the file's
    * existence is the record. A null key or id does nothing, and an IOException is logged as a
    * warning and not rethrown.
    */
   public static void persistSessionId(SessionFileStore store, String sessionKey, String sessionId) {
      if (sessionKey != null && sessionId != null) {
         try {
            store.getSessionFile(sessionKey, "aqs.".concat(sessionId)).createNewFile();
         } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
         }
      }
   }

   /**
    * Measures one widget through the external measurer using the shared WidgetMeasure in
    * secondary, then copies the measured size and baseline back onto the widget. When a
    * dimension's behaviour is 3, the ratio is positive and that axis's match default is 4, the
    * behaviour passed to the measurer becomes 1. For example, behaviours {3,2}, ratio 1.5 and
    * defaults {4,0} are measured as {1,2}. Returns whether the measurer asked for another solver
    * pass.
    */
   public boolean buildFileObserver(int strategy, WidgetMeasurer measurer, LayoutWidget widget) {
      WidgetMeasure measure = (WidgetMeasure)this.secondary;
      int[] behaviors = widget.dimensionBehaviors;
      int[] matchDefaults = widget.matchConstraintDefaults;
      measure.horizontalBehavior = behaviors[0];
      measure.verticalBehavior = behaviors[1];
      measure.horizontalDimension = widget.getWidth();
      measure.verticalDimension = widget.getHeight();
      // Cleared before measuring so that a true left over from an earlier widget is not returned.
      measure.needsSolverPass = false;
      measure.strategy = strategy;
      boolean horizontalMatch = measure.horizontalBehavior == 3;
      boolean verticalMatch = measure.verticalBehavior == 3;
      boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
      boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0F;
      if (horizontalRatio && matchDefaults[0] == 4) {
         measure.horizontalBehavior = 1;
      }

      if (verticalRatio && matchDefaults[1] == 4) {
         measure.verticalBehavior = 1;
      }

      measurer.measure(widget, measure);
      widget.setWidth(measure.measuredWidth);
      widget.setHeight(measure.measuredHeight);
      widget.hasBaseline = measure.measuredHasBaseline;
      widget.setBaselineDistance(measure.measuredBaseline);
      // Reset after each call so the shared measure object does not carry this strategy into its
      // next use.
      measure.strategy = 0;
      return measure.needsSolverPass;
   }

   /**
    * These four setters, together with getCallback and getDuration, write and read the draw
    * parameters of the CanvasScope in tertiary. Their names do not match the fields they touch;
    * for example, setDuration stores the size.
    */
   public void setCallback(CanvasHandle canvas) {
      ((CanvasScope)this.tertiary).params.canvas = canvas;
   }

   public void setDensity(androidx.compose.ui.unit.Density density) {
      ((CanvasScope)this.tertiary).params.density = density;
   }

   public void setOutputSink(DirectionInfo layoutDirection) {
      ((CanvasScope)this.tertiary).params.layoutDirection = layoutDirection;
   }

   public void setDuration(long size) {
      ((CanvasScope)this.tertiary).params.size = size;
   }

   /**
    * Applies the new width and height while the container's minimums are zeroed, then restores the
    * old minimums with negatives clamped to 0. For example, minWidth -5 comes back as 0 and 120
    * stays 120. Finally it lays out the container held in tertiary at the given optimization
    * level.
    */
   public void layoutView(LayoutContainer container, int optimizationLevel, int width, int height) {
      int minWidth = container.minWidth;
      int minHeight = container.minHeight;
      container.minWidth = 0;
      container.minHeight = 0;
      container.setWidth(width);
      container.setHeight(height);
      if (minWidth < 0) {
         container.minWidth = 0;
      } else {
         container.minWidth = minWidth;
      }

      if (minHeight < 0) {
         container.minHeight = 0;
      } else {
         container.minHeight = minHeight;
      }

      LayoutContainer target = (LayoutContainer)this.tertiary;
      target.optimizationLevel = optimizationLevel;
      target.layout();
   }

   /**
    * Fills the reusable list in primary with every direct child whose behaviour is 3 on either
    * axis. The list is cleared first so that results from an earlier call do not linger, and
    * afterwards the container's graph is flagged dirty.
    */
   public void collectWrappedChildren(LayoutContainer container) {
      ArrayList matched = (ArrayList)this.primary;
      matched.clear();
      int size = container.children.size();

      for(int i = 0; i < size; ++i) {
         LayoutWidget child = (LayoutWidget)container.children.get(i);
         int[] behaviors = child.dimensionBehaviors;
         if (behaviors[0] == 3 || behaviors[1] == 3) {
            matched.add(child);
         }
      }

      container.graph.dirty = true;
   }

   /**
    * Copies a job's input stream into the file in secondary, counting bytes through a wrapper,
    * then checks that the file length equals the count. A mismatch throws IncompleteWriteException
    * whose message carries both the expected and the found length.
    */
   public void writeToFile(WriteJob job) throws FileNotFoundException, IncompleteWriteException {
      try {
         File file = (File)this.secondary;
         FileOutputStream stream;
         try {
            stream = new FileOutputStream(file);
         } catch (FileNotFoundException e) {
            ((EventHandler)((DiskCacheStore)this.tertiary).eventHandler).getClass();
            // A failure to open the file is rethrown unchanged, after the event handler has been
            // touched.
            throw e;
         }

         long written;
         try {
            ByteCountingStream countingStream = new ByteCountingStream(stream);
            // The count starts at 0, so written reflects only the bytes of this job.
            countingStream.count = 0L;
            StreamOpener source = (StreamOpener)job.source;
            WriteSettings settings = (WriteSettings)job.settings;
            source.getClass();
            InputStream input = source.openStream();
            // A source that yields no stream is treated as an error rather than as an empty file.
            if (input == null) {
               throw new IllegalStateException("Required value was null.");
            }

            settings.copier.copy(input, countingStream);
            countingStream.flush();
            written = countingStream.count;
         } finally {
            // Closing in finally releases the file even when the copy throws; the length check
            // below runs only after a successful copy and close.
            stream.close();
         }

         if (file.length() != written) {
            long length = file.length();
            String message = TextUtil.builderOf(written, "File was not written completely. Expected: ", ", found: ").append(length).toString();
            throw new IncompleteWriteException(message);
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, is rethrown as-is through sneakyThrow, which
         // always throws, so the throw keyword here only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Creates one caption output track per requested format. The track array in secondary has the
    * same length as the format list in primary, and slot i receives the track for format i. Only
    * the two CEA MIME types pass the check; any other type throws with the type in the message.
    * Each declared format uses the container type video/mp2t and copies the selection flags,
    * language, accessibility channel and initialization data from the requested format.
    */
   public void createCaptionTracks(ExtractorSink sink, TrackIdGenerator ids) {
      for(int i = 0; i < ((SampleTrack[])this.secondary).length; ++i) {
         // Generates a fresh id for each track, and checkInitialized is called before each read of
         // the generated ids.
         ids.generateNewId();
         ids.checkInitialized();
         SampleTrack track = sink.track(ids.trackId, 3);
         MediaFormat captionFormat = (MediaFormat)((List)this.primary).get(i);
         String mimeType = captionFormat.sampleMimeType;
         boolean supported;
         if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
            supported = false;
         } else {
            supported = true;
         }

         ArgChecks.check(supported, "Invalid closed caption MIME type provided: %s", mimeType);
         MediaFormatBuilder builder = new MediaFormatBuilder();
         ids.checkInitialized();
         builder.id = ids.formatId;
         builder.setContainerMimeType("video/mp2t");
         builder.setSampleMimeType(mimeType);
         builder.selectionFlags = captionFormat.selectionFlags;
         builder.language = captionFormat.language;
         builder.accessibilityChannel = captionFormat.accessibilityChannel;
         builder.initializationData = captionFormat.initializationData;
         track.format(new MediaFormat(builder));
         ((SampleTrack[])this.secondary)[i] = track;
      }

   }

   @Override
   public CompositeFactory provideCompositeFactory() {
      // Every call asks all three providers again, so the composite holds whatever each returns at
      // that moment.
      ConfigPart config = (ConfigPart)((PartProvider)this.primary).provide();
      ContextPart contextPart = ((ContextPartProvider)this.secondary).provide();
      ClockPart clock = (ClockPart)((PartProvider)this.tertiary).provide();
      return new CompositeFactory(config, contextPart, clock, (byte)21);
   }

   /**
    * Reads a 9-byte header made of two ints and one unsigned byte. The rest goes to the SEI queue
    * only when all three values match the expected constants; shorter or non-matching payloads are
    * ignored. Because the reads advance the reader, the queue sees only the data after the header.
    */
   public void handleMetadata(long timeUs, ByteReader data) {
      if (data.bytesLeft() >= 9) {
         int countryCode = data.readInt();
         int identifier = data.readInt();
         int userType = data.readUnsignedByte();
         if (countryCode == 434 && identifier == 1195456820 && userType == 3) {
            ((SeiQueue)this.tertiary).consume(timeUs, data);
         }
      }

   }

   /**
    * Stores an adapter creator in the AtomicReference in tertiary if none is stored yet. When the
    * flag is on, the creator from the SDK binder is preferred. The fallback is used instead when
    * there is no binder, the remote call throws RemoteException, or it returns null. When the flag
    * is off, the fallback is stored directly. Each loop ends once its compare-and-set succeeds or
    * a value is already present, so a stored creator is not replaced.
    */
   public void setAdapterCreatorOnce(AdapterCreator fallback) {
      AtomicReference reference = (AtomicReference)this.tertiary;
      if ((Boolean)AdsFlags.adapterCreatorEnabled.value()) {
         LiteSdkInfoBinder sdkInfo = (LiteSdkInfoBinder)this.secondary;
         AdapterCreator adapterCreator;
         if (sdkInfo != null) {
            try {
               adapterCreator = sdkInfo.getAdapterCreator();
            } catch (RemoteException e) {
               adapterCreator = null;
            }
         } else {
            adapterCreator = null;
         }

         if (adapterCreator == null) {
            adapterCreator = fallback;
         }

         // stores the creator only while no other one has been set
         while (!reference.compareAndSet(null, adapterCreator) && reference.get() == null) {
         }
      } else {
         while (!reference.compareAndSet(null, fallback) && reference.get() == null) {
         }
      }
   }

   /**
    * Prepares the timed-metadata track. It keeps the timestamp sync for writeSample, takes a new
    * track with a freshly generated id from the sink, and declares on it the format built by the
    * String constructor. It must run before writeSample, which reads both slots.
    */
   @Override
   public void init(TimestampSync sync, ExtractorSink sink, TrackIdGenerator ids) {
      this.secondary = sync;
      ids.generateNewId();
      ids.checkInitialized();
      SampleTrack track = sink.track(ids.trackId, 5);
      this.tertiary = track;
      track.format((MediaFormat)this.primary);
   }

   @Override
   public void putDefaultLong(String key) {
      // Passes 0 as the value stored when the key is absent from the bundle.
      this.putLong(0L, key);
   }

   /**
    * Returns an item to the pool. Poolable items are flagged as recycled, the resetter in
    * secondary clears the item, and the result is whether the pool in tertiary accepted it.
    */
   @Override
   public boolean matches(Object item) {
      if (item instanceof Poolable) {
         ((Poolable)item).getVerifier().recycled = true;
      }

      ((Resetter)this.secondary).reset(item);
      return ((androidx.core.util.Pools.Pool)this.tertiary).release(item);
   }

   /**
    * Creates each part from its own factory, in the order primary, secondary, tertiary, and wraps
    * the three in a triple; the casts throw ClassCastException if a factory yields another type.
    */
   @Override
   public Object createTriple() {
      PartFactory thirdFactory = (PartFactory)this.tertiary;
      PartFactory secondFactory = (PartFactory)this.secondary;
      Object first = ((PartFactory)this.primary).create();
      Object second = secondFactory.create();
      Object third = thirdFactory.create();
      return new TripleHolder((PrimaryPart)first, (SecondaryPart)second, (TertiaryPart)third);
   }

   @Override
   public Object obtain() {
      // Reuses a pooled item when one is available; otherwise the creator in primary makes one,
      // logged at verbose level when that tag is enabled.
      Object item = ((androidx.core.util.Pools.Pool)this.tertiary).acquire();
      if (item == null) {
         item = ((ObjectCreator)this.primary).create();
         if (Log.isLoggable("FactoryPools", 2)) {
            Log.v("FactoryPools", "Created new " + String.valueOf(item.getClass()));
         }
      }

      // Marks the item as not recycled before handing it out, the reverse of what matches does on
      // release.
      if (item instanceof Poolable) {
         ((Poolable)item).getVerifier().recycled = false;
      }

      return item;
   }

   /**
    * The bundle-copy methods share one layout: primary is a key prefix, secondary the source
    * Bundle, and tertiary the StateStore whose values map receives prefix plus key. This one
    * copies a fixed boolean key and stores false when that key is absent.
    */
   @Override
   public void putBooleanExtra() {
      BaseBundle bundle = (Bundle)this.secondary;
      String prefix = (String)this.primary;
      StateStore store = (StateStore)this.tertiary;
      String key = prefix.concat("notification_intent_reconstruct_from_data");
      Boolean value = bundle.getBoolean("notification_intent_reconstruct_from_data");
      store.values.put(key, value);
   }

   /**
    * Stores the data URI of each parcelled intent as a string under a key joined from the prefix,
    * the key and ":intent_data". An absent list stores nothing. A null intent, or one without
    * data, becomes a blank entry, so the array stays index-aligned with the list.
    */
   @Override
   public void putIntentDataArray(String key) {
      ArrayList intents = ((Bundle)this.secondary).getParcelableArrayList(key);
      if (intents == null) {
         return;
      }

      String[] uris = new String[intents.size()];

      for(int i = 0; i < intents.size(); ++i) {
         Intent intent = (Intent)intents.get(i);
         String uri;
         if (intent != null && intent.getData() != null) {
            uri = intent.getData().toString();
         } else {
            uri = "";
         }

         uris[i] = uri;
      }

      StateStore store = (StateStore)this.tertiary;
      String storeKey = PanelTypeMapper.join((String)this.primary, key, ":intent_data");
      store.values.put(storeKey, uris);
   }

   /**
    * Asks each registered header parser in turn for the orientation of the prepared buffer and
    * returns the first answer other than -1. The buffer is rewound after every parser, even one
    * that throws, so each parser reads from the start. Returns -1 when the prepared buffer is
    * null, the list is empty or no parser knows the orientation.
    */
   @Override
   public int getOrientation() {
      ArrayList parsers = (ArrayList)this.secondary;
      ByteBuffer buffer = BufferUtil.prepare((ByteBuffer)this.primary);
      BufferPool pool = (BufferPool)this.tertiary;
      if (buffer != null) {
         int size = parsers.size();

         for(int i = 0; i < size; ++i) {
            HeaderParser parser = (HeaderParser)parsers.get(i);

            int orientation;
            try {
               orientation = parser.getOrientation(buffer, pool);
            } finally {
               // rewind for the next parser
               ((Buffer)buffer).position(0);
            }

            if (orientation != -1) {
               return orientation;
            }
         }
      }

      return -1;
   }

   @Override
   public void putInt(String key) {
      BaseBundle bundle = (Bundle)this.secondary;
      String prefix = (String)this.primary;
      StateStore store = (StateStore)this.tertiary;
      String storeKey = prefix.concat(key);
      // An absent key stores 0, the Bundle default for ints.
      Integer value = bundle.getInt(key);
      store.values.put(storeKey, value);
   }

   /**
    * Stores the string list as an array, with null elements replaced by empty strings, and returns
    * the original list with its nulls intact. An absent key returns a new empty list and stores
    * nothing.
    */
   @Override
   public ArrayList putStringArrayList(String key) {
      ArrayList<String> strings = ((Bundle)this.secondary).getStringArrayList(key);
      if (strings == null) {
         return new ArrayList<>();
      }

      String[] values = new String[strings.size()];

      for(int i = 0; i < strings.size(); ++i) {
         String value = strings.get(i);
         if (value == null) {
            value = "";
         }

         values[i] = value;
      }

      StateStore store = (StateStore)this.tertiary;
      String storeKey = ((String)this.primary).concat(key);
      store.values.put(storeKey, values);
      return strings;
   }

   @Override
   public void putLong(long defaultValue, String key) {
      BaseBundle bundle = (Bundle)this.secondary;
      String prefix = (String)this.primary;
      StateStore store = (StateStore)this.tertiary;
      String storeKey = prefix.concat(key);
      // Unlike putString, this stores a value even when the key is missing, using defaultValue in
      // that case.
      Long value = bundle.getLong(key, defaultValue);
      store.values.put(storeKey, value);
   }

   @Override
   public void putString(String key) {
      // An absent or null string is skipped, which leaves any earlier store entry for that key
      // untouched.
      String value = ((Bundle)this.secondary).getString(key);
      if (value == null) {
         return;
      }

      StateStore store = (StateStore)this.tertiary;
      String storeKey = ((String)this.primary).concat(key);
      store.values.put(storeKey, value);
   }

   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      ByteBuffer buffer = BufferUtil.prepare((ByteBuffer)this.primary);
      return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
   }

   /**
    * Builds one loader for a model and data class pair from every registered entry whose classes
    * are supertypes of both. The set in secondary holds the entries currently being built: an
    * entry is added before its factory runs and removed afterwards, so a factory that queries this
    * registry again skips that entry instead of recursing. Several matches give a MultiLoader
    * owned by tertiary, and a single match is returned directly. No match throws, unless some
    * entry was skipped as in progress; then the shared empty loader is returned.
    */
   public synchronized DataLoader buildModelLoader(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList<>();
         Iterator iterator = ((ArrayList)this.primary).iterator();
         boolean ignoredAny = false;

         while (iterator.hasNext()) {
            LoaderEntry entry = (LoaderEntry)iterator.next();
            if (((HashSet)this.secondary).contains(entry)) {
               ignoredAny = true;
               continue;
            }

            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               ((HashSet)this.secondary).add(entry);
               loaders.add(entry.factory.build(this));
               ((HashSet)this.secondary).remove(entry);
            }
         }

         if (loaders.size() > 1) {
            ResourceHolder owner = (ResourceHolder)this.tertiary;
            return new MultiLoader(loaders, owner, (byte)2);
         }

         if (loaders.size() == 1) {
            return (DataLoader)loaders.get(0);
         }

         if (!ignoredAny) {
            throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
         }

         return emptyLoader;
      } catch (Throwable e) {
         ((HashSet)this.secondary).clear();
         throw e;
      }
   }

   /**
    * Uses the same recursion guard as buildModelLoader but matches on the model class alone and
    * returns every loader built, possibly an empty list.
    */
   public synchronized ArrayList getModelLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList<>();

         for(LoaderEntry entry : (ArrayList<LoaderEntry>)this.primary) {
            if (((HashSet)this.secondary).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }

            ((HashSet)this.secondary).add(entry);
            loaders.add(entry.factory.build(this));
            ((HashSet)this.secondary).remove(entry);
         }

         return loaders;
      } catch (Throwable e) {
         ((HashSet)this.secondary).clear();
         throw e;
      }
   }

   /**
    * Renames the finished file in secondary to the content file for the key in primary, then sets
    * its modification time to the clock reading taken before the rename. A rename failure is
    * rethrown after the event handler is touched; every throwable leaves through sneakyThrow
    * unchanged.
    */
   public FileResource commit() {
      try {
         DiskCacheStore store = (DiskCacheStore)this.tertiary;
         ((TimeSource)store.timeSource).getClass();
         long currentTimeMillis = System.currentTimeMillis();
         File file = store.getContentFile((String)this.primary);
         try {
            FileOps.rename((File)this.secondary, file);
         } catch (FileUtils.RenameException e) {
            e.getCause();
            ((EventHandler)store.eventHandler).getClass();
            throw e;
         }

         if (file.exists()) {
            file.setLastModified(currentTimeMillis);
         }

         return new FileResource(file);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ControllerBuilder get() {
      // Each call returns a new builder over the context, the factory holder and the pipeline
      // filled in by the Context constructor.
      return new ControllerBuilder((Context)this.primary, (ControllerFactoryHolder)this.tertiary, (PipelineHandle)this.secondary);
   }

   @Override
   public void reset() {
   }

   public CanvasHandle getCallback() {
      return ((CanvasScope)this.tertiary).params.canvas;
   }

   @Override
   public String toString() {
      // Only an instance of kind 15 prints the JSON configuration. prettyPrintIndent,
      // classDiscriminator and classDiscriminatorMode come from the slots set by the byte-only
      // constructor, and every other option is a fixed literal. Every other kind uses
      // Object.toString.
      switch (this.kind) {
         case 15:
            StringBuilder builder = new StringBuilder();
            builder.append("JsonConfiguration(encodeDefaults=");
            builder.append(false);
            builder.append(", ignoreUnknownKeys=");
            builder.append(false);
            builder.append(", isLenient=");
            builder.append(false);
            builder.append(", allowStructuredMapKeys=");
            builder.append(false);
            builder.append(", prettyPrint=");
            builder.append(false);
            builder.append(", explicitNulls=");
            builder.append(true);
            builder.append(", prettyPrintIndent='");
            builder.append((String)this.primary);
            builder.append("', coerceInputValues=");
            builder.append(false);
            builder.append(", useArrayPolymorphism=");
            builder.append(false);
            builder.append(", classDiscriminator='");
            builder.append((String)this.secondary);
            builder.append("', allowSpecialFloatingPointValues=");
            builder.append(false);
            builder.append(", useAlternativeNames=");
            builder.append(true);
            builder.append(", namingStrategy=");
            builder.append((Object)null);
            builder.append(", decodeEnumsCaseInsensitive=");
            builder.append(false);
            builder.append(", allowTrailingComma=");
            builder.append(false);
            builder.append(", allowComments=");
            builder.append(false);
            builder.append(", classDiscriminatorMode=");
            builder.append((DiscriminatorMode)this.tertiary);
            builder.append(", exceptionsWithDebugInfo=");
            builder.append(true);
            builder.append(')');
            return builder.toString();
         default:
            return super.toString();
      }
   }

   @Override
   public ImageHeaderParser.ImageType getImageType() {
      // Delegates type detection to the parser list in secondary, run on the prepared buffer from
      // primary.
      return EntryPoints.getType((ArrayList)this.secondary, BufferUtil.prepare((ByteBuffer)this.primary));
   }

   /**
    * Lists each distinct data class registered for model types that modelClass can be assigned to,
    * in registration order. Unlike the loader lookups, it ignores the in-progress set and builds
    * nothing.
    */
   public synchronized ArrayList getRegisteredTypes(Class modelClass) {
      ArrayList types = new ArrayList<>();

      for(LoaderEntry entry : (ArrayList<LoaderEntry>)this.primary) {
         if (!types.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            types.add(entry.dataClass);
         }
      }

      return types;
   }

   /**
    * Writes one metadata sample stamped with the sync's time: the last adjusted time plus the
    * offset, or the first sample time when nothing has been adjusted yet. When either the time or
    * the offset equals the sentinel -9223372036854775807 (Long.MIN_VALUE + 1), the sample is
    * dropped.
    */
   @Override
   public void writeSample(ByteReader data) {
      ((TimestampSync)this.secondary).getClass();
      String name = MediaUtil.NAME;
      TimestampSync sync = (TimestampSync)this.secondary;
      long sampleTime;
      // Each read is made while holding the sync object's monitor.
      synchronized(sync) {
         long lastAdjusted = sync.lastAdjusted;
         sampleTime = lastAdjusted != -9223372036854775807L ? lastAdjusted + sync.offset : sync.firstSampleTime();
      }

      TimestampSync offsetSync = (TimestampSync)this.secondary;
      long offset;
      synchronized(offsetSync) {
         offset = offsetSync.offset;
      }

      if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
         MediaFormat format = (MediaFormat)this.primary;
         // When the offset differs from the one in the current format, a copy carrying the new
         // offset replaces primary and is declared on the track before the sample is written.
         if (offset != format.timeOffset) {
            MediaFormatBuilder builder = new MediaFormatBuilder(format);
            builder.timeOffset = offset;
            MediaFormat updated = new MediaFormat(builder);
            this.primary = updated;
            ((SampleTrack)this.tertiary).format(updated);
         }

         // The whole remaining payload becomes one sample, and its size is passed to both track
         // calls.
         int size = data.bytesLeft();
         ((SampleTrack)this.tertiary).sampleData(size, data);
         ((SampleTrack)this.tertiary).sampleMetadata(sampleTime, 1, size, 0, null);
      }
   }

   @Override
   public DecodeResult transform(DecodeResult resource, DecodeOptions options) {
      // Chooses by drawable type. A bitmap drawable is wrapped as a pooled bitmap resource and
      // passed to the bitmap transcoder in secondary, an animated frame drawable goes to tertiary
      // unchanged, and any other drawable yields null.
      Drawable drawable = (Drawable)resource.get();
      if (drawable instanceof BitmapDrawable) {
         DrawableTranscoder bitmapTranscoder = (DrawableTranscoder)this.secondary;
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         return bitmapTranscoder.transform(BitmapResources.obtain((BitmapPoolHolder)this.primary, bitmap), options);
      } else if (drawable instanceof AnimatedFrameDrawable) {
         return ((DrawableTranscoder)this.tertiary).transform(resource, options);
      } else {
         return null;
      }
   }

   public long getDuration() {
      return ((CanvasScope)this.tertiary).params.size;
   }

   /**
    * Returns false only when the observable's current value is still, by identity, the one
    * captured at construction and no ancestor returns true. For example, for a child whose value
    * is unchanged and a parent whose value has changed, the child asks the parent, which differs
    * and returns true.
    */
   public boolean isLoopDetected() {
      if (((ObservableValue)this.primary).getValue() == this.tertiary) {
         ResourceHolder parent = (ResourceHolder)this.secondary;
         if (parent == null || !parent.isLoopDetected()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Arguments arrive in the order third, first, second.
    */
   public ResourceHolder(Object third, Object first, Object second, byte kind) {
      this.kind = kind;
      this.tertiary = third;
      this.primary = first;
      this.secondary = second;
   }

   public ResourceHolder(byte kind) {
      this.kind = kind;
      // Kind 15 gets the JSON defaults read by toString: a four-space indent, the "type"
      // discriminator and polymorphic mode. Kind 18 leaves every slot null. Kind 20 gets the ovals
      // and path reused by buildConnectorPath. Any other kind gets two empty hash maps and a null
      // tertiary.
      switch (kind) {
         case 15:
            this.primary = "    ";
            this.secondary = "type";
            this.tertiary = DiscriminatorMode.POLYMORPHIC;
            return;
         case 18:
            return;
         case 20:
            this.primary = new RectF();
            this.secondary = new RectF();
            this.tertiary = new Path();
            return;
         default:
            this.primary = new HashMap<>();
            this.secondary = new HashMap<>();
            this.tertiary = null;
      }
   }

   public ResourceHolder(Context context, ConfiguredSettings settings) {
      this.kind = 8;
      this.primary = context;
      this.secondary = context.getPackageName();
      this.tertiary = settings.config;
   }

   public ResourceHolder(Context context, LiteSdkInfoBinder sdkInfo) {
      // This is the constructor getInstance uses; tertiary starts as an empty AtomicReference for
      // setAdapterCreatorOnce to fill.
      this.kind = 0;
      this.tertiary = new AtomicReference<>();
      this.primary = context;
      this.secondary = sdkInfo;
   }

   /**
    * Prepares the format that init declares on the metadata track; secondary and tertiary stay
    * null until init runs.
    */
   public ResourceHolder(String sampleMimeType) {
      this.kind = 28;
      MediaFormatBuilder builder = new MediaFormatBuilder();
      builder.setContainerMimeType("video/mp2t");
      builder.setSampleMimeType(sampleMimeType);
      this.primary = new MediaFormat(builder);
   }

   /**
    * Creates one empty track slot per caption format for createCaptionTracks to fill. The SEI
    * queue's listener refers back to this holder, and its size is capped at 3.
    */
   public ResourceHolder(List formats) {
      this.kind = 29;
      this.primary = formats;
      this.secondary = new SampleTrack[formats.size()];
      SeiQueue queue = new SeiQueue(new TabSelectListener(this));
      this.tertiary = queue;
      queue.setMaxSize(3);
   }

   public ResourceHolder(TypeSystemOperations holder, TabSelectListener listener, SearchRequest request) {
      this.kind = 21;
      // Calling getClass only forces a NullPointerException when request is null; the same check
      // is done for the database and preferences below.
      request.getClass();
      this.primary = holder;
      this.secondary = listener;
      this.tertiary = request;
   }

   public ResourceHolder(AppDatabase database, SharedPreferences preferences, Context context) {
      this.kind = 13;
      database.getClass();
      preferences.getClass();
      this.secondary = preferences;
      this.primary = context;
      this.tertiary = database.dao();
   }

   /**
    * Starts the loader registry with no entries and nothing in progress; owner is handed to every
    * MultiLoader it builds.
    */
   public ResourceHolder(ResourceHolder owner) {
      this.kind = 2;
      this.primary = new ArrayList<>();
      this.secondary = new HashSet<>();
      this.tertiary = owner;
   }

   public ResourceHolder(SessionFileStore store) {
      this.kind = 1;
      this.secondary = null;
      this.tertiary = null;
      this.primary = store;
   }

   /**
    * The linked set in primary is also passed to the session coordinator, so changes made through
    * either side are seen by both.
    */
   public ResourceHolder(ConfigSource configSource, StateSource stateSource, EventSink eventSink, ThreadConfig threadConfig, Context context, LifecycleHandler lifecycleHandler, ScheduledExecutorService service) {
      this.kind = 7;
      LinkedHashSet set = new LinkedHashSet<>();
      this.primary = set;
      this.secondary = new SessionCoordinator(configSource, stateSource, eventSink, threadConfig, context, set, lifecycleHandler, service);
      this.tertiary = service;
   }

   /**
    * secondary is a lazy value built on first access without thread synchronisation (mode NONE).
    * tertiary wraps a controller chosen by SDK level, with the ModernController used from API 30
    * on.
    */
   public ResourceHolder(View view) {
      this.kind = 14;
      this.primary = view;
      DeferredTask initializer = new DeferredTask(this, (byte)28);
      this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
      ControllerHolder holder = new ControllerHolder();
      if (Build.VERSION.SDK_INT >= 30) {
         ModernController controller = new ModernController(view, (byte)23);
         controller.view = view;
         holder.impl = controller;
      } else {
         holder.impl = new ItemClickListener(view, (byte)23);
      }

      this.tertiary = holder;
   }

   public ResourceHolder(ReflectiveTarget target, List[] lists, Method method) {
      this.kind = 24;
      target.getClass();
      this.primary = target;
      this.secondary = lists;
      this.tertiary = method;
   }

   /**
    * The relay in primary is created with a reference back to this holder.
    */
   public ResourceHolder(CanvasScope scope) {
      this.kind = 6;
      this.tertiary = scope;
      this.primary = new FrameCallbackRelay(this, (byte)6);
   }

   /**
    * The boolean parameter is never read; only its presence distinguishes this signature from the
    * other four-argument constructor.
    */
   public ResourceHolder(byte kind, Object first, Object second, Object third, boolean unused) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Starts with an empty reusable match list and one shared WidgetMeasure, used by
    * collectWrappedChildren and buildFileObserver; tertiary is the container that layoutView lays
    * out.
    */
   public ResourceHolder(LayoutContainer container) {
      this.kind = 5;
      this.primary = new ArrayList<>();
      this.secondary = new WidgetMeasure();
      this.tertiary = container;
   }

   public ResourceHolder(SuggestionStripView stripView, ViewGroup container, View view) {
      this.kind = 22;
      this.primary = stripView;
      this.secondary = container;
      this.tertiary = view;
      // Makes the container visible and the given view INVISIBLE (4), so the view keeps its space
      // in the layout.
      container.setVisibility(0);
      ((View)this.tertiary).setVisibility(4);
   }

   public ResourceHolder(FrameCallbackRelay relay) {
      this.kind = 4;
      this.primary = relay;
      // Choreographer.getInstance belongs to the calling thread, and that thread must have a
      // Looper.
      this.secondary = Choreographer.getInstance();
      this.tertiary = new FrameScheduler(this);
   }

   /**
    * Returns the process-wide holder, creating it on the first call, under the class lock, with
    * the application context. Any reflection failure while loading the lite SDK info is logged,
    * and the holder is then built with a null binder, so setAdapterCreatorOnce will use its
    * fallback.
    */
   public static ResourceHolder getInstance(Context context) {
      ResourceHolder holder;
      synchronized (ResourceHolder.class) {
         holder = instance;
         if (holder == null) {
            Context applicationContext = context.getApplicationContext();
            long sdkVersion = (Long)AdsFlags.liteSdkVersion.value();
            LiteSdkInfoBinder sdkInfo = null;
            // the lite SDK is only looked up for flag values in this range
            if (sdkVersion > 0L && sdkVersion <= 254715000L) {
               try {
                  sdkInfo = LiteSdkInfoStub.asInterface((IBinder)applicationContext.getClassLoader()
                        .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                        .getConstructor(Context.class).newInstance(applicationContext));
               } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                  AdsLog.error("Failed to retrieve lite SDK info.", e);
               }
            }

            return instance = new ResourceHolder(applicationContext, sdkInfo);
         }
      }

      return holder;
   }

   /**
    * Builds a closed outline joining two circles from an arc on each circle and the tangent lines
    * between them. The path and ovals come from the slots and are reused, so the next call
    * overwrites the returned path. Coincident centres return the rewound, empty path. For example,
    * centres (0,0) and (10,0) with both radii 2 put the tangent points at (0,-2), (0,2), (10,-2)
    * and (10,2).
    */
   public Path buildConnectorPath(float fromX, float fromY, float fromRadius, float toX, float toY, float toRadius) {
      RectF endOval = (RectF)this.secondary;
      RectF startOval = (RectF)this.primary;
      Path path = (Path)this.tertiary;
      path.rewind();
      double deltaX = toX - fromX;
      double deltaY = toY - fromY;
      double distance = Math.hypot(deltaX, deltaY);
      if (Double.compare(0.0, distance) == 0) {
         return path;
      }

      double angle = Math.atan2(deltaY, deltaX);
      // If the radii differ by more than the centre distance, asin returns NaN and every derived
      // coordinate becomes NaN.
      double tangentAngle = Math.asin((toRadius - fromRadius) / distance);
      // 1.5707963267948966 is π/2, so the tangent points lie at the centre-line angle plus or
      // minus (π/2 + tangentAngle).
      double offset = 1.5707963267948966 + tangentAngle;
      double firstAngle = angle - offset;
      float firstCos = (float)Math.cos(firstAngle);
      double secondAngle = angle + offset;
      float firstSin = (float)Math.sin(firstAngle);
      float secondCos = (float)Math.cos(secondAngle);
      float secondSin = (float)Math.sin(secondAngle);
      float startTangentAX = fromRadius * firstCos + fromX;
      float startTangentAY = fromRadius * firstSin + fromY;
      float startTangentBX = fromRadius * secondCos + fromX;
      float startTangentBY = fromRadius * secondSin + fromY;
      float endTangentBY = toRadius * secondSin + toY;
      float endTangentAX = toRadius * firstCos + toX;
      // 57.29577951308232 is 180/π, which converts radians to the degrees that arcTo expects.
      float startDegrees = (float)(firstAngle * 57.29577951308232);
      float endTangentBX = toRadius * secondCos + toX;
      float sweepDegrees = (float)(tangentAngle * 2.0 * 57.29577951308232);
      startOval.set(fromX, fromY, fromX, fromY);
      float startInset = -fromRadius;
      startOval.inset(startInset, startInset);
      float endTangentAY = toRadius * firstSin + toY;
      endOval.set(toX, toY, toX, toY);
      float endInset = -toRadius;
      endOval.inset(endInset, endInset);
      path.moveTo(fromX, fromY);
      // Both arcs start at the same angle, but the start arc sweeps 180 - sweep degrees clockwise
      // and the end arc 180 + sweep degrees anticlockwise; with equal radii these are the halves
      // facing away from each other.
      path.arcTo(startOval, startDegrees, -180.0F + sweepDegrees);
      path.moveTo(toX, toY);
      path.arcTo(endOval, startDegrees, sweepDegrees + 180.0F);
      // The polygon passes through both tangent points of each circle and both centres, filling
      // the band between the two arcs.
      path.moveTo(startTangentAX, startTangentAY);
      path.lineTo(fromX, fromY);
      path.lineTo(startTangentBX, startTangentBY);
      path.lineTo(endTangentBX, endTangentBY);
      path.lineTo(toX, toY);
      path.lineTo(endTangentAX, endTangentAY);
      path.close();
      return path;
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
