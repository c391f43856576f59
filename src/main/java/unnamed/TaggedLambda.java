/*
 * Gathers many unrelated one-argument callbacks behind one UnaryFunction: each instance captures
 * two objects and a tag, and invoke casts them and its argument to the types that tag's case
 * expects. The cases cover lazy list and grid item registration, screen-view logging, view-binding
 * inflation, navigation routes and options, SQLite inserts and upserts, clipboard panel
 * visibility, dashed-border and ring drawing, font resolution with an async fallback, picker
 * results, coroutine launches and a shutdown handler. The fields are final and set only by the
 * constructor, so one instance always runs the same case with the same captured objects. Any
 * throwable raised inside a case, including a ClassCastException from a mismatched tag and field
 * type, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Density;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;
import com.prirovo.keyboard.database.entity.IMENotificationApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Several small one-argument lambdas in one class; the tag selects which body runs.
public final class TaggedLambda implements UnaryFunction {

   /**
    * First captured object; its type depends on the tag, for example the options for tag 0, a DAO
    * for tag 4 or a Shape for tag 10.
    */
   public final Object first;
   /**
    * Second captured object, cast per case like first; some cases accept it as null (tag 2's host
    * is first, tag 27's set is second) and check it before use.
    */
   public final Object second;
   /**
    * Values 0 to 28 have their own cases; every other byte value, negative ones included, runs the
    * default apk_theme insert.
    */
   public final byte tag;


   /**
    * No checks are made here; the caller must pair each tag with first and second of the types its
    * case casts to, or invoke fails with ClassCastException on the first call.
    */
   public TaggedLambda(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * Runs the case selected by tag. Side-effect cases return UnitValue.INSTANCE; the others return
    * the value their caller needs: a root view, a draw result, a TypefaceResult, an insert result
    * or an object handed back from a disposable effect.
    */
   @Override
   public final Object invoke(Object arg) {
      // Wrapping every case lets one catch pass any throwable, checked or not, through sneakyThrow
      // without the method declaring it.
      try {
         byte tag = this.tag;
         // Used only by case 9 as its array position, starting from 0.
         int index = 0;
         switch(tag) {
         case 0: {
            DiyOption options = (DiyOption)this.first;
            UnaryFunction onClick = (UnaryFunction)this.second;
            LazyListScope scope = (LazyListScope)arg;
            // getClass() serves as a null check: a null scope throws NullPointerException here,
            // before any items are registered.
            scope.getClass();
            // Count, content types and content all come from the same options, so item i gets the
            // same type and content on each call. The items have no keys (null).
            int count = options.size();
            KeyLambda keys = new KeyLambda(options, (byte)0);
            ItemContentLambda content = new ItemContentLambda(options, onClick, options, (byte)0);
            // Registers count items with no keys, the KeyLambda as content type and the item
            // content wrapped in a KeyedComposableLambda carrying a fixed numeric key.
            scope.items(count, null, keys, (Function4)new KeyedComposableLambda(-1091073711, true, content));
            return UnitValue.INSTANCE;
         }
         case 1: {
            EventLogger logger = (EventLogger)this.first;
            String screenName = (String)this.second;
            ((DisposableEffectScope)arg).getClass();
            logger.getClass();
            // The DisposableEffectScope argument is only null-checked. The effect logs one
            // screen_view event with a single screen_name parameter, and the returned EventResult
            // is what the effect hands back for its disposal.
            logger.logEvent(new LogEvent("screen_view", ListFactory.singletonList(new EventParam("screen_name", screenName))));
            return new EventResult((byte)0);
         }
         case 2: {
            Fragment host = (Fragment)this.first;
            Function3 bindingInflater = (Function3)this.second;
            // host may be null, for example when the binding is created outside a fragment; the
            // context argument is still required for the fallback inflater and the parent.
            Context context = (Context)arg;
            LayoutInflater inflater;
            // Inflater order: the host fragment's (which it creates and caches on first use), then
            // the context's.
            if (host != null) {
               inflater = host.getLayoutInflater();
               if (inflater == null) {
                  inflater = LayoutInflater.from(context);
               }
            } else {
               inflater = LayoutInflater.from(context);
            }

            // The new FrameLayout serves only as the parent passed to the binding inflater, and
            // FALSE keeps the inflated root unattached to it, so the root can be returned and
            // added elsewhere.
            BindingHolder binding = (BindingHolder)bindingInflater.invoke(inflater, new FrameLayout(context), Boolean.FALSE);
            View root = binding.getRoot();
            // Keeping the binding on its root view under R.id.binding_reference lets code that
            // later holds only the view get the binding back.
            root.setTag(R.id.binding_reference, binding);
            return root;
         }
         case 3: {
            ThemeTypeInfoD info = (ThemeTypeInfoD)this.first;
            Navigator navigator = (Navigator)this.second;
            ((Boolean)arg).getClass();
            // Example: type 2 and id 15 give the route
            // "theme?typeId=2&themeId=15&showDIYEdit=false". The Boolean argument is only
            // null-checked and does not change the route.
            navigator.navigate("theme?typeId=" + info.getType() + "&themeId=" + info.getId() + "&showDIYEdit=false");
            return UnitValue.INSTANCE;
         }
         case 4: {
            ApkThemeDao_Impl inserter = (ApkThemeDao_Impl)this.first;
            List items = (List)this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            inserter.getClass();
            // The DAO instance is only null-checked; the insert itself is the static insertAll run
            // on the given connection with the captured list, and its return value is passed back
            // unchanged.
            return ApkThemeDao_Impl.insertAll(connection, items);
         }
         case 5: {
            ItemClickListener listener = (ItemClickListener)this.first;
            RecentHeaderItem selection = (RecentHeaderItem)this.second;
            ((View)arg).getClass();
            // With no listener nothing changes. Otherwise the view's selection state (all recent
            // clips shown) receives the opposite of the header's.
            if (listener != null) {
               // Example: a header with expanded true makes the state receive false, and expanded
               // false makes it receive true.
               boolean selected = !selection.expanded;
               // listener.view must be a ClipboardKeyboardView, or this cast throws
               // ClassCastException.
               ObservableState state = ((ClipboardKeyboardView)listener.view).selectionState;
               Boolean value = selected;
               state.getClass();
               state.updateState(null, value);
            }

            return UnitValue.INSTANCE;
         }
         case 6: {
            ClipboardDatabase database = (ClipboardDatabase)this.first;
            LoaderResult[] results = (LoaderResult[])this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            database.insertAdapter.insert(connection, results);
            return UnitValue.INSTANCE;
         }
         case 7: {
            ClipboardKeyboardView keyboardView = (ClipboardKeyboardView)this.first;
            ClipboardAdapter adapter = (ClipboardAdapter)this.second;
            ResultBase result = (ResultBase)arg;
            // EmptyInitial shows only the loading view; a LoadedUiState hides loading and then
            // shows either the empty view or the content view, depending on whether its items list
            // is empty.
            if (result instanceof EmptyInitial) {
               View emptyView = keyboardView.mFlEmpty;
               if (emptyView == null) {
                  // If the helper ever returned, throw null would raise NullPointerException, so a
                  // view that was never set aborts this case either way.
                  Preconditions.throwUninitializedProperty("mFlEmpty");
                  throw null;
               }

               // 8 is View.GONE and 0 is View.VISIBLE.
               emptyView.setVisibility(8);
               View contentView = keyboardView.mFlContent;
               if (contentView == null) {
                  Preconditions.throwUninitializedProperty("mFlContent");
                  throw null;
               }

               contentView.setVisibility(8);
               View loadingView = keyboardView.mFlLoading;
               if (loadingView == null) {
                  Preconditions.throwUninitializedProperty("mFlLoading");
                  throw null;
               }

               loadingView.setVisibility(0);
            } else if (result instanceof LoadedUiState) {
               View loadingView = keyboardView.mFlLoading;
               if (loadingView == null) {
                  Preconditions.throwUninitializedProperty("mFlLoading");
                  throw null;
               }

               // Loading is hidden first in both loaded outcomes, so it never stays visible next
               // to the empty or content view.
               loadingView.setVisibility(8);
               List items = (List)((LoadedUiState)result).items;
               boolean empty = items.isEmpty();
               View emptyView = keyboardView.mFlEmpty;
               if (empty) {
                  if (emptyView == null) {
                     Preconditions.throwUninitializedProperty("mFlEmpty");
                     throw null;
                  }

                  emptyView.setVisibility(0);
                  View contentView = keyboardView.mFlContent;
                  if (contentView == null) {
                     Preconditions.throwUninitializedProperty("mFlContent");
                     throw null;
                  }

                  contentView.setVisibility(8);
               } else {
                  if (emptyView == null) {
                     Preconditions.throwUninitializedProperty("mFlEmpty");
                     throw null;
                  }

                  emptyView.setVisibility(8);
                  View contentView = keyboardView.mFlContent;
                  if (contentView == null) {
                     Preconditions.throwUninitializedProperty("mFlContent");
                     throw null;
                  }

                  contentView.setVisibility(0);
                  // Only a non-empty list reaches the adapter; an empty result leaves whatever
                  // list the adapter held before and just hides the content view.
                  adapter.submitList(items);
               }
            } else {
               // A result of any other type changes no view.
               int noValue = ClipboardKeyboardView.NO_VALUE;
            }

            return UnitValue.INSTANCE;
         }
         case 8: {
            CustomSoundRepository repository = (CustomSoundRepository)this.first;
            CustomSound sound = (CustomSound)this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            // Inserts the single captured sound through the repository's sound cache on the given
            // connection.
            repository.getSoundCache().insert(connection, sound);
            return UnitValue.INSTANCE;
         }
         case 9: {
            CustomSoundRepository repository = (CustomSoundRepository)this.first;
            CustomSound[] sounds = (CustomSound[])this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            EntityAdapter mapper = repository.getSoundAdapter();
            // One statement is prepared and reused for every row. Because of INSERT OR ABORT, a
            // conflicting row makes step throw, which ends the loop and closes the statement
            // through the catch below.
            SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `custom_sound` (`id`,`title`,`normal_sound_file_name`,`function_sound_file_name`,`delete_sound_file_name`,`is_downloaded`,`normal_sound_file_path`,`function_sound_file_path`,`delete_sound_file_path`,`zip_file_name`) VALUES (?,?,?,?,?,?,?,?,?,?)");

            try {
               int next;
               // next is computed before the element is read, so index has already moved on when
               // the loop continues; a null entry is skipped and writes no row.
               for(; index < sounds.length; index = next) {
                  next = index + 1;
                  CustomSound sound;
                  try {
                     sound = sounds[index];
                  } catch (ArrayIndexOutOfBoundsException e) {
                     throw new NoSuchElementException(e.getMessage());
                  }

                  if (sound != null) {
                     mapper.bind(statement, sound);
                     statement.step();
                     // Resetting after each step returns the statement to its start, so the next
                     // bind and step run the insert again for the next sound.
                     statement.reset();
                  }
               }
            } catch (Throwable e) {
               // The statement is closed with the thrown error as cause, so a failure while
               // closing is added to that error instead of replacing it, and the original is
               // rethrown.
               try {
                  throw e;
               } finally {
                  AutoCloseableKt.closeFinally(statement, e);
               }
            }

            // Success path: the statement is closed with no cause after all rows are written.
            AutoCloseableKt.closeFinally(statement, null);
            return UnitValue.INSTANCE;
         }
         case 10: {
            Shape shape = (Shape)this.first;
            Brush brush = (Brush)this.second;
            CacheDrawScope scope = (CacheDrawScope)arg;
            scope.getClass();
            // The outline is created from the shape at the current draw size, layout direction and
            // density.
            Outline outline = DashedBorder.createOutline(shape, DashedBorder.size(scope), scope.getLayoutDirection(), scope);
            // The 2.0 is the border width in dp; a zero width would become a 1 px hairline.
            // Example: density 3 gives a 6 px stroke.
            float strokeWidth = Float.compare(2.0F, 0.0F) == 0 ? 1.0F : scope.getDensity() * 2.0F;
            // These Refs are filled here and read later by DrawResult at draw time; when the
            // border is skipped they keep their null and 0 defaults.
            Ref.ObjectRef insetOutline = new Ref.ObjectRef();
            Ref.ObjectRef stroke = new Ref.ObjectRef();
            Ref.ObjectRef outlinePath = new Ref.ObjectRef();
            Ref.FloatRef inset = new Ref.FloatRef();
            Ref.ObjectRef insetPath = new Ref.ObjectRef();
            // A border is set up only when the width is positive and the smaller side of the size
            // is above zero; otherwise DrawResult receives empty Refs.
            if (strokeWidth > 0.0F && DashedBorder.minDimension(DashedBorder.size(scope)) > 0.0F) {
               if (outline instanceof Outline.Rectangle) {
                  // Rectangles get the plain stroke width with a 5 dp on, 5 dp off dash and no
                  // inset.
                  stroke.element = DashedBorder.stroke(strokeWidth, PathEffect.Companion.dashPathEffect(new float[]{scope.getDensity() * 5.0F, scope.getDensity() * 5.0F}, 0.0F));
               } else {
                  // Other shapes use a stroke 1.2 times wider, inset by width minus half the wide
                  // width. Example: width 6 px gives wide 7.2 px and inset 6 - 3.6 = 2.4 px.
                  float wideWidth = strokeWidth * 1.2F;
                  inset.element = strokeWidth - wideWidth / 2.0F;
                  // The packed size holds the width's float bits in the high 32 bits and the
                  // height's in the low 32 bits. Example: 100 by 50 with inset 2.4 gives an inset
                  // size of 95.2 by 45.2.
                  float insetWidth = Float.intBitsToFloat((int)(DashedBorder.size(scope) >> 32)) - inset.element * 2.0F;
                  float insetHeight = Float.intBitsToFloat((int)(DashedBorder.size(scope) & 0xffffffffL)) - inset.element * 2.0F;
                  // The inset width and height are packed back in the same high and low layout,
                  // and the shape is outlined again at that smaller size.
                  insetOutline.element = DashedBorder.createOutline(shape, (long)Float.floatToRawIntBits(insetWidth) << 32
                        | Float.floatToRawIntBits(insetHeight) & 0xffffffffL, scope.getLayoutDirection(), scope);
                  stroke.element = DashedBorder.stroke(wideWidth, PathEffect.Companion.dashPathEffect(new float[]{scope.getDensity() * 5.0F, scope.getDensity() * 5.0F}, 0.0F));
                  Path path;
                  // Outer path: a rounded outline is rebuilt as a counterclockwise round-rect
                  // path, a generic outline uses its own path, and any other kind leaves it null.
                  if (outline instanceof Outline.Rounded) {
                     path = AndroidPath_androidKt.Path();
                     path.addRoundRect(((Outline.Rounded)outline).getRoundRect(), Path.Direction.CounterClockwise);
                  } else if (outline instanceof Outline.Generic) {
                     path = ((Outline.Generic)outline).getPath();
                  } else {
                     path = null;
                  }

                  outlinePath.element = path;
                  Object insetValue = insetOutline.element;
                  Path shifted;
                  // An inset path is built only for a rounded inset outline whose corners are not
                  // all the same simple radius, or for a generic one; a simple rounded rectangle
                  // leaves insetPath null.
                  if (insetValue instanceof Outline.Rounded && !RoundRectKt.isSimple(((Outline.Rounded)insetValue).getRoundRect())) {
                     shifted = AndroidPath_androidKt.Path();
                     shifted.addRoundRect(((Outline.Rounded)insetOutline.element).getRoundRect(), Path.Direction.CounterClockwise);
                     float offset = inset.element;
                     // The offset packs the inset into both the x and the y halves, moving the
                     // smaller shape down and right by the inset so it sits centred inside the
                     // outer one.
                     DashedBorder.translate(shifted, (long)Float.floatToRawIntBits(offset) << 32
                           | Float.floatToRawIntBits(offset) & 0xffffffffL);
                  } else if (insetOutline.element instanceof Outline.Generic) {
                     shifted = AndroidPath_androidKt.Path();
                     Path source = ((Outline.Generic)insetOutline.element).getPath();
                     float offset = inset.element;
                     // The generic inset path is copied into a new path at the same (inset, inset)
                     // offset.
                     DashedBorder.addPath(shifted, source,
                           (long)Float.floatToRawIntBits(offset) << 32
                           | Float.floatToRawIntBits(offset) & 0xffffffffL);
                  } else {
                     shifted = null;
                  }

                  insetPath.element = shifted;
               }
            }

            // The DrawResult receives every Ref and the original outline; the cache draw scope
            // reruns this setup only when the size or state read here changes.
            return scope.onDrawWithContent(new DrawResult(stroke, insetOutline, outlinePath, brush, inset, insetPath, outline));
         }
         case 11: {
            TextArtCategoryItem categoryItem = (TextArtCategoryItem)this.first;
            UnaryFunction onClick = (UnaryFunction)this.second;
            LazyGridScope scope = (LazyGridScope)arg;
            scope.getClass();
            // The item's category must be a TextArtCategory, or this cast throws
            // ClassCastException.
            List items = ((TextArtCategory)categoryItem.category).getItems();
            int size = items.size();
            // Content types and binder share one items list, so indices line up with size. The
            // items have no keys and the default span (null).
            KeyLambda keys = new KeyLambda(items, (byte)4);
            TextArtItemBinder binder = new TextArtItemBinder(items, onClick, (byte)1);
            // The binder is wrapped as a composable lambda instance under a fixed numeric key.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-886456479, true, binder);
            // Arguments are count, key, span, content type and content: no keys and the default
            // span, with the KeyLambda giving the content type.
            scope.items(size, null, null, keys, (Function4)content);
            return UnitValue.INSTANCE;
         }
         case 12: {
            FontResolver resolver = (FontResolver)this.first;
            TypefaceRequest request = (TypefaceRequest)this.second;
            UnaryFunction onAsyncLoad = (UnaryFunction)arg;
            // cache holds the async typeface store and the coroutine scope, source loads platform
            // fonts, and loader produces a typeface when no cached match is found.
            FontCache cache = resolver.cache;
            PlatformFontLoader source = resolver.source;
            Function1 loader = resolver.loader;
            FontFamily font = request.getFontFamily();
            Object result;
            // Only font-list families go through the matching below; every other family leaves
            // result null and takes the platform path further down.
            if (font instanceof FontListFontFamily) {
               List fonts = ((FontListFontFamily)font).getFonts();
               FontWeight weight = request.getFontWeight();
               int style = FontCalls.style(request);
               ArrayList matches = new ArrayList<>(fonts.size());
               int size = fonts.size();

               for(int i = 0; i < size; ++i) {
                  Object entry = fonts.get(i);
                  // An exact match needs the same weight and a request style value of 0; with any
                  // other style value no font is collected here, so the weight fallback runs.
                  if (Preconditions.areEqual(((Font)entry).getWeight(), weight) && style == 0) {
                     matches.add(entry);
                  }
               }

               // No exact match: pick the closest available weight
               if (matches.isEmpty()) {
                  ArrayList sameStyle = new ArrayList<>(fonts.size());
                  int styleCount = fonts.size();

                  for(int i = 0; i < styleCount; ++i) {
                     Object entry = fonts.get(i);
                     ((Font)entry).getClass();
                     // sameStyle gets every font when the style value is 0 and none otherwise;
                     // when it stays empty the full font list is kept.
                     if (style == 0) {
                        sameStyle.add(entry);
                     }
                  }

                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }

                  // Three ranges: below normal (400), above medium (500), and 400 to 500
                  // inclusive. Each scan finds the nearest lighter weight and the nearest heavier
                  // one, and stops early on an exact hit.
                  int vsNormal = weight.compareTo(FontWeight.Companion.getNormal());
                  int target = weight.getWeight();
                  // Lighter requests prefer the nearest lighter weight and use the nearest heavier
                  // one only when none is lighter. Example: target 300 with weights 100, 200 and
                  // 600 picks 200.
                  if (vsNormal < 0) {
                     int count = fonts.size();
                     FontWeight lower = null;
                     FontWeight higher = null;

                     for(int i = 0; i < count; ++i) {
                        FontWeight candidate = ((Font)fonts.get(i)).getWeight();
                        int value = candidate.getWeight();
                        if (Preconditions.compareInts(value, target) < 0) {
                           if (lower == null || Preconditions.compareInts(value, lower.getWeight()) > 0) {
                              lower = candidate;
                           }
                        } else {
                           if (Preconditions.compareInts(value, target) <= 0) {
                              lower = candidate;
                              higher = lower;
                              break;
                           }

                           if (higher == null || Preconditions.compareInts(value, higher.getWeight()) < 0) {
                              higher = candidate;
                           }
                        }
                     }

                     if (lower == null) {
                        lower = higher;
                     }

                     // Every font of the chosen weight is collected, so several styles or files of
                     // that weight all remain candidates.
                     matches = new ArrayList<>(fonts.size());
                     int filterCount = fonts.size();

                     for(int i = 0; i < filterCount; ++i) {
                        Object entry = fonts.get(i);
                        if (Preconditions.areEqual(((Font)entry).getWeight(), lower)) {
                           matches.add(entry);
                        }
                     }
                  } else {
                     FontWeight medium = FontWeight.Companion.getMedium();
                     // Requests heavier than medium prefer the nearest heavier weight and keep the
                     // lighter one only when none is heavier. Example: target 700 with 400, 600
                     // and 900 picks 900; with 400 and 600 only it picks 600.
                     if (weight.compareTo(medium) > 0) {
                        int count = fonts.size();
                        FontWeight lower = null;
                        FontWeight higher = null;

                        for(int i = 0; i < count; ++i) {
                           FontWeight candidate = ((Font)fonts.get(i)).getWeight();
                           int value = candidate.getWeight();
                           if (Preconditions.compareInts(value, target) < 0) {
                              if (lower == null || Preconditions.compareInts(value, lower.getWeight()) > 0) {
                                 lower = candidate;
                              }
                           } else {
                              if (Preconditions.compareInts(value, target) <= 0) {
                                 lower = candidate;
                                 higher = lower;
                                 break;
                              }

                              if (higher == null || Preconditions.compareInts(value, higher.getWeight()) < 0) {
                                 higher = candidate;
                              }
                           }
                        }

                        if (higher != null) {
                           lower = higher;
                        }

                        matches = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();

                        for(int i = 0; i < filterCount; ++i) {
                           Object entry = fonts.get(i);
                           if (Preconditions.areEqual(((Font)entry).getWeight(), lower)) {
                              matches.add(entry);
                           }
                        }
                     } else {
                        // For 400 to 500, only weights up to medium are scanned and the nearest
                        // heavier among them wins. Example: target 400 with 300, 500 and 700 scans
                        // 300 and 500 and picks 500.
                        int count = fonts.size();
                        FontWeight lower = null;
                        FontWeight higher = null;

                        for(int i = 0; i < count; ++i) {
                           FontWeight candidate = ((Font)fonts.get(i)).getWeight();
                           if (Preconditions.compareInts(candidate.getWeight(), medium.getWeight()) <= 0) {
                              int value = candidate.getWeight();
                              if (Preconditions.compareInts(value, target) < 0) {
                                 if (lower == null || Preconditions.compareInts(value, lower.getWeight()) > 0) {
                                    lower = candidate;
                                 }
                              } else {
                                 if (Preconditions.compareInts(value, target) <= 0) {
                                    lower = candidate;
                                    higher = lower;
                                    break;
                                 }

                                 if (higher == null || Preconditions.compareInts(value, higher.getWeight()) < 0) {
                                    higher = candidate;
                                 }
                              }
                           }
                        }

                        if (higher != null) {
                           lower = higher;
                        }

                        matches = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();

                        for(int i = 0; i < filterCount; ++i) {
                           Object entry = fonts.get(i);
                           if (Preconditions.areEqual(((Font)entry).getWeight(), lower)) {
                              matches.add(entry);
                           }
                        }

                        // When no font at or below medium matched, weights from medium up are
                        // scanned with the heavier one preferred. Example: target 450 with only
                        // 600 and 800 picks 600.
                        if (matches.isEmpty()) {
                           FontWeight minimum = FontWeight.Companion.getMedium();
                           int heavierCount = fonts.size();
                           FontWeight heavierLower = null;
                           FontWeight heavierHigher = null;

                           for(int i = 0; i < heavierCount; ++i) {
                              FontWeight candidate = ((Font)fonts.get(i)).getWeight();
                              if (minimum == null || Preconditions.compareInts(candidate.getWeight(), minimum.getWeight()) >= 0) {
                                 int value = candidate.getWeight();
                                 if (Preconditions.compareInts(value, target) < 0) {
                                    if (heavierLower == null || Preconditions.compareInts(value, heavierLower.getWeight()) > 0) {
                                       heavierLower = candidate;
                                    }
                                 } else {
                                    if (Preconditions.compareInts(value, target) <= 0) {
                                       heavierLower = candidate;
                                       heavierHigher = heavierLower;
                                       break;
                                    }

                                    if (heavierHigher == null || Preconditions.compareInts(value, heavierHigher.getWeight()) < 0) {
                                       heavierHigher = candidate;
                                    }
                                 }
                              }
                           }

                           if (heavierHigher != null) {
                              heavierLower = heavierHigher;
                           }

                           matches = new ArrayList<>(fonts.size());
                           int heavierFilterCount = fonts.size();

                           for(int i = 0; i < heavierFilterCount; ++i) {
                              Object entry = fonts.get(i);
                              if (Preconditions.areEqual(((Font)entry).getWeight(), heavierLower)) {
                                 matches.add(entry);
                              }
                           }
                        }
                     }
                  }
               }

               // Candidates are tried in order; each uncached font is kept in pending until one
               // with a cached typeface, or the end of the list, is reached.
               AsyncTypefaceCache store = cache.store;
               int matchCount = matches.size();
               int position = 0;
               List pending = null;

               while(true) {
                  Pair pair;
                  if (position < matchCount) {
                     Font entry = (Font)matches.get(position);
                     entry.getClass();
                     store.getClass();
                     // The result cache, then the permanent cache, under the cache's lock.
                     AsyncTypefaceCache.AsyncTypefaceResult cached = (AsyncTypefaceCache.AsyncTypefaceResult)FontCalls.cached(store, entry, source);

                     // A font with no cache entry is queued in pending for async loading, and the
                     // scan moves on to the next candidate.
                     if (cached == null) {
                        if (pending == null) {
                           pending = ListFactory.mutableListOf(new Font[]{entry});
                        } else {
                           pending.add(entry);
                        }

                        ++position;
                        continue;
                     }

                     Object typeface = cached.getResult();
                     // A cache entry holding no typeface is skipped without being queued, so that
                     // font is not loaded again here.
                     if (typeface == null) {
                        ++position;
                        continue;
                     }

                     // The first cached typeface ends the scan; FontCalls.synthesize receives the
                     // request, the typeface and its Font, and its output becomes the value.
                     Object synthesized = FontCalls.synthesize(request, typeface, entry);
                     pair = new Pair(pending, synthesized);
                  } else {
                     // When no candidate has a cached typeface, the fallback loader is invoked
                     // with the request to produce the value.
                     Object fallback = loader.invoke(request);
                     pair = new Pair(pending, fallback);
                  }

                  List missing = (List)pair.getFirst();
                  Object value = pair.getSecond();
                  // With nothing pending, the value is final and returned as an immutable result
                  // with the cacheable flag set.
                  if (missing == null) {
                     result = new TypefaceResult.Immutable(value, true);
                     break;
                  }

                  // With fonts pending, a loader for them starts in the cache's scope with the
                  // current value as its starting point, and the caller gets an Async result
                  // wrapping it; onAsyncLoad is handed to that loader.
                  AsyncFontListLoader load = new AsyncFontListLoader(missing, value, request, cache.store, onAsyncLoad, source);
                  CoroutineRunner.launch(cache.scope, null, CoroutineStartMode.UNDISPATCHED, new SuspendLambdaDispatcher((byte)7, null, load), 1);
                  result = new TypefaceResult.Async(load);
                  break;
               }
            } else {
               result = null;
            }

            // Platform path: runs for families that are not font lists.
            if (result == null) {
               FontManager manager = resolver.holder.manager;
               FontFamily requested = request.getFontFamily();
               int style = FontCalls.style(request);
               FontWeight weight = request.getFontWeight();
               TypefaceResult.Immutable loaded;
               resolve: {
                  Typeface typeface;
                  // A null or default family loads the default typeface, a generic family loads
                  // through loadFromFile, and any other family yields no result and reaches the
                  // error below.
                  if (requested != null && !(requested instanceof DefaultFontFamily)) {
                     if (!(requested instanceof GenericFontFamily)) {
                        loaded = null;
                        break resolve;
                     }

                     typeface = manager.loadFromFile((GenericFontFamily)requested, weight, style);
                  } else {
                     typeface = manager.loadDefault(weight, style);
                  }

                  loaded = new TypefaceResult.Immutable(typeface, true);
               }

               if (loaded != null) {
                  result = loaded;
               } else {
                  // If Errors.error returns instead of throwing, the method returns null.
                  Errors.error("Could not load font");
                  result = null;
               }
            }

            return result;
         }
         case 13: {
            HandlerHolder holder = (HandlerHolder)this.first;
            Runnable task = (Runnable)this.second;
            Throwable cause = (Throwable)arg;
            // Whatever the cause, even null, the posted task is removed from the handler so it
            // does not run afterwards.
            holder.handler.removeCallbacks(task);
            return UnitValue.INSTANCE;
         }
         case 14: {
            NotificationRepository repository = (NotificationRepository)this.first;
            IMENotificationApi.Item[] items = (IMENotificationApi.Item[])this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            // Each item is inserted with a statement of its own; a failing insert closes that
            // statement before the SQLException reaches the handler below.
            NotificationDao dao = repository.dao;

            for(IMENotificationApi.Item item : items) {
               try {
                  NotificationBinder adapter = dao.insertAdapter;
                  // Null items are skipped without preparing a statement.
                  if (item == null) {
                     continue;
                  }

                  SQLiteStatement statement = connection.prepare("INSERT INTO `ime_notification` (`id`,`title`,`description`,`image_url`,`create_at`,`update_at`,`enable`,`cta_button`,`cta_link`,`apply_version`,`apply_version_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");

                  try {
                     adapter.bind(statement, item);
                     statement.step();
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        AutoCloseableKt.closeFinally(statement, e);
                     }
                  }

                  AutoCloseableKt.closeFinally(statement, null);
               } catch (SQLException e) {
                  String message = e.getMessage();
                  if (message == null) {
                     // A SQLException with no message is rethrown as is, since it cannot be
                     // matched as a unique-key conflict.
                     throw e;
                  }

                  // Only a unique-constraint conflict falls back to an update
                  if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false) && !StringsKt.contains(message, "1555", false)) {
                     throw e;
                  }

                  // On a conflict the same item is written through the update adapter on the same
                  // connection, so a repeated id updates the stored row.
                  dao.updateAdapter.update(connection, item);
               }
            }

            return UnitValue.INSTANCE;
         }
         case 15: {
            Path path = (Path)this.first;
            ColorScreenState state = (ColorScreenState)this.second;
            ContentDrawScope scope = (ContentDrawScope)arg;
            // The content is drawn first, so the path is painted over it in a solid colour taken
            // from the animation's current value.
            scope.drawContent();
            Animatable animation = state.colorAnimation;
            animation.getClass();
            DrawCalls.drawPath(scope, path, DrawCalls.solidColor(DrawCalls.colorOf(animation.getValue())), 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
         case 16: {
            LifecycleOwner owner = (LifecycleOwner)this.first;
            PagerState pager = (PagerState)this.second;
            int page = (Integer)arg;
            // Launches a ResumeTask carrying the pager and the requested page in the owner's
            // lifecycle scope, and returns without waiting for it.
            CoroutineRunner.launch(LifecycleScopes.scopeOf(owner), null, null, new ResumeTask(pager, page, null, (byte)1), 3);
            return UnitValue.INSTANCE;
         }
         case 17: {
            DiyThemeViewState state = (DiyThemeViewState)this.first;
            ThemeDelegate delegate = (ThemeDelegate)this.second;
            View view = (FrameLayout)arg;
            view.getClass();
            // The nav-bar view gets an insets listener tied to the delegate; its background colour
            // is set only when the state has an entity.
            View navBar = view.findViewById(R.id.imv_nav_bar);
            navBar.getClass();
            ViewUtils.observe(navBar, new InsetsListener(delegate, (byte)1));
            if (state.entity != null) {
               int color = state.currentDiyValue.navigationColor();
               ((ImageView)view.findViewById(R.id.imv_nav_bar)).setBackgroundColor(color);
            }

            return UnitValue.INSTANCE;
         }
         case 18: {
            ThemeDelegate delegate = (ThemeDelegate)this.first;
            androidx.compose.runtime.MutableState picker = (androidx.compose.runtime.MutableState)this.second;
            int color = (Integer)arg;
            // Only a background-colour picker sends the colour as an IndexAction; with every
            // picker kind the state is set back to NONE, which closes the picker even when no
            // action was sent.
            if ((PickerItem)picker.getValue() instanceof PickBackgroundColor) {
               DiyIntents.launch(LifecycleScopes.scopeOf(delegate.owner), delegate.colorTarget, new IndexAction(color));
            }

            picker.setValue(PickerState.NONE);
            return UnitValue.INSTANCE;
         }
         case 19: {
            PickerController controller = (PickerController)this.first;
            androidx.compose.runtime.MutableState picker = (androidx.compose.runtime.MutableState)this.second;
            int value = (Integer)arg;
            // Only a slider picker passes the value to the controller; the picker state is reset
            // to NONE in every case.
            if ((PickerItem)picker.getValue() instanceof PickSliderItem) {
               controller.update(value);
            }

            picker.setValue(PickerState.NONE);
            return UnitValue.INSTANCE;
         }
         case 20: {
            File file = (File)this.first;
            EmitterDelegate delegate = (EmitterDelegate)this.second;
            // Names that differ from the watched file's name leave the channel untouched, and the
            // method returns Unit either way.
            String name = (String)arg;
            Unit unit = UnitValue.INSTANCE;
            // Only a change to this exact file name emits. When the channel cannot take it at once,
            // the send blocks until it can.
            if (Preconditions.areEqual(name, file.getName())) {
               ChannelsKt.trySendBlocking(delegate.sink, unit);
            }

            return unit;
         }
         case 21: {
            NavDestination destination = (NavDestination)this.first;
            Navigator state = (Navigator)this.second;
            NavOptionsBuilder scope = (NavOptionsBuilder)arg;
            scope.getClass();
            // The enter and exit animations are set to none before the hierarchy walk.
            scope.anim(anim -> {
               anim.setEnter(0);
               anim.setExit(0);
               return UnitValue.INSTANCE;
            });
            if (destination instanceof RouteNavigator.Destination) {
               // The hierarchy yields the destination itself and then each parent graph in turn.
               Iterator iterator = NavDestination.Companion.getHierarchy(destination).iterator();
               NavDestination next;
               NavDestination current;
               do {
                  // The pop-up target is set from the back stack only when no ancestor equals the
                  // current destination's parent. A match ends the loop with nothing more done.
                  if (!iterator.hasNext()) {
                     // Pops up to the first back stack entry that is not a graph, saving the state.
                     NavBackStackEntry first = (NavBackStackEntry)SequencesKt.firstOrNull(SequencesKt.filter(CollectionsKt.asSequence((List)state.getCurrentBackStack().getValue()), entry -> !(((NavBackStackEntry)entry).getDestination() instanceof NavGraph)));
                     scope.popUpTo(first.getDestination().getId(), popUpTo -> {
                        popUpTo.setSaveState(true);
                        return UnitValue.INSTANCE;
                     });
                     break;
                  }

                  // Each ancestor is compared with the current destination's parent, read afresh
                  // from the navigator on every pass.
                  next = (NavDestination)iterator.next();
                  current = state.getCurrentDestination();
               } while (!Preconditions.areEqual(next, current != null ? current.getParent() : null));
            }

            return UnitValue.INSTANCE;
         }
         case 22: {
            State holder = (State)this.first;
            RouteNavigator navigator = (RouteNavigator)this.second;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            // The scope argument is not used; the returned ComposableEntry with kind 5 is what the
            // effect hands back for its disposal.
            return new ComposableEntry(holder, navigator, (byte)5);
         }
         case 23: {
            Navigator navigator = (Navigator)this.first;
            LifecycleOwner owner = (LifecycleOwner)this.second;
            DisposableEffectScope scope = (DisposableEffectScope)arg;
            navigator.getClass();
            owner.getClass();
            // The controller's lifecycle observer moves to the new owner only when the owner
            // changes: it is removed from the old lifecycle first, so it is never registered twice.
            navigator.setLifecycleOwner(owner);

            // The EventResult with kind 4 is what the effect hands back for its disposal.
            return new EventResult((byte)4);
         }
         case 24: {
            PurchaseViewModel viewModel = (PurchaseViewModel)this.first;
            Activity activity = (Activity)this.second;
            FeatureItem item = (FeatureItem)arg;
            item.getClass();
            MutableStateFlow selected = viewModel.selectedFlow;
            // Tapping a feature that is not selected only selects it; tapping the selected one
            // again launches an ActivityTask with the activity in the view model's scope.
            if (Preconditions.areEqual(selected.getValue(), item)) {
               CoroutineRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ActivityTask(viewModel, activity, null, (byte)17), 3);
            } else {
               selected.setValue(item);
            }

            return UnitValue.INSTANCE;
         }
         case 25: {
            Density marker = (Density)this.first;
            androidx.compose.runtime.MutableState height = (androidx.compose.runtime.MutableState)this.second;
            Object event = arg;
            event.getClass();
            // The low 32 bits of the packed size hold the height in px, converted to dp before the
            // comparison, so the stored height only grows. Example: 40 dp stored, 150 px at
            // density 3 gives 50 dp.
            float max = Math.max(DrawCalls.dpOf(height.getValue()), DrawCalls.toDp(marker, (int)(0xffffffffL & DrawCalls.packedSize(event))));
            height.setValue(DrawCalls.dp(max));
            return UnitValue.INSTANCE;
         }
         case 26: {
            State color = (State)this.first;
            State progress = (State)this.second;
            DrawScope scope = (DrawScope)arg;
            // The ring stroke is 2 dp wide; subtracting half the stroke from each radius keeps the
            // painted stroke inside the intended circle.
            float strokePx = DrawNamesKt.toPx(scope, 2.0F);
            long colorValue = DrawCalls.colorOf(color.getValue());
            float radius = DrawNamesKt.toPx(scope, ProgressIndicator.STROKE_WIDTH / 2.0F);
            float halfStroke = strokePx / 2.0F;
            Stroke stroke;
            DrawCalls.drawCircle(scope, colorValue, radius - halfStroke, 0L, stroke = DrawNamesKt.os6(strokePx, 0.0F, 0, 0, null, 30), 108);
            // The filled inner circle is drawn only when progress is above 0 dp, with its radius
            // also reduced by half the stroke.
            if (Float.compare(DrawCalls.dpOf(progress.getValue()), 0.0F) > 0) {
               DrawCalls.drawCircle(scope, DrawCalls.colorOf(color.getValue()), DrawNamesKt.toPx(scope, DrawCalls.dpOf(progress.getValue())) - halfStroke, 0L, Fill.INSTANCE, 108);
            }

            return UnitValue.INSTANCE;
         }
         case 27: {
            ControlledComposition entry = (ControlledComposition)this.first;
            MutableScatterSet slots = (MutableScatterSet)this.second;
            // The write of arg is always recorded on the composition; it is also added to the set
            // when one was captured.
            entry.recordWriteOf(arg);
            if (slots != null) {
               slots.add(arg);
            }

            return UnitValue.INSTANCE;
         }
         case 28: {
            CacheStore store = (CacheStore)this.first;
            Throwable failure = (Throwable)this.second;
            Throwable cause = (Throwable)arg;
            // Runs under the lock on store.b, so store.d and store.t are changed together, as one
            // step, with respect to other holders of that lock.
            synchronized(store.b) {
               if (failure != null) {
                  if (cause != null) {
                     // A CancellationException cause is dropped instead of being attached to the
                     // failure.
                     if (cause instanceof CancellationException) {
                        cause = null;
                     }

                     if (cause != null) {
                        ExceptionsKt.addSuppressed(failure, cause);
                     }
                  }
               } else {
                  failure = null;
               }

               // store.d receives the failure with any other cause attached as suppressed, or null
               // when there was no failure, before store.t is set to ShutDown.
               store.d = failure;
               MutableStateFlow state = store.t;
               WorkerState shutDown = WorkerState.ShutDown;
               state.getClass();
               state.setValue(shutDown);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Object repository = this.first;
            // Reached by every tag outside 0 to 28; first is handed to the EntityAdapter
            // unchecked.
            ApkThemeEntity[] themes = (ApkThemeEntity[])this.second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            // The apk_theme insert adapter (EntityAdapter kind 6) of the DAO.
            new EntityAdapter(repository, 6).insert(connection, themes);
            return UnitValue.INSTANCE;
         }
         }
      } catch (Throwable e) {
         // sneakyThrow never returns; the throw keyword only tells the compiler that this path
         // ends.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is rethrown as it is; at
      // the call site T is taken as RuntimeException, so no checked exception has to be declared.
      throw (T) thrown;
   }
}
