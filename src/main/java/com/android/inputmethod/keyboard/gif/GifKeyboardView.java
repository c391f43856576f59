/*
 * Shows a GIF picker panel for the keyboard: a Giphy grid, a horizontal row of category tabs and a
 * status area that shows a spinner or an error message. The constructor reads colors and resource
 * ids from the custom theme resolver or from styled attributes, configures Giphy once per process,
 * creates the cache folder, then starts the lifecycle so the lazily built view model is observed.
 * onFinishInflate finds the child views, stores them in fields, and applies those colors and the
 * heights from StickerLayoutParams. The three state methods depend on those fields, so they must
 * run only after inflation. sendGif commits a GIF from the cache folder, or downloads it there
 * with Glide.
 */
package com.android.inputmethod.keyboard.gif;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.StickerComponentAccessor;
import unnamed.AppComponent;
import unnamed.ViewModelSource;
import unnamed.EntryPoints;
import unnamed.DelegatingClickListener;
import unnamed.FileDownloadCallback;
import unnamed.Lazies;
import unnamed.ClipboardComponent;
import unnamed.KeyboardTheme;
import unnamed.TabSelectionListener;
import unnamed.AttrIds2;
import unnamed.GifCategoriesSource;
import unnamed.ThemeEntryPoint;
import unnamed.ListFactory;
import unnamed.CustomKeyboardTheme;
import unnamed.LifecycleLinearLayout;
import unnamed.ObserverAdapter;
import unnamed.KeyboardActionListener;
import unnamed.GiphyTabAdapter;
import unnamed.GiphyGridCallback;
import unnamed.StickerLayoutParams;
import unnamed.CollectionHandle;
import unnamed.ThemeResolver;
import unnamed.Preconditions;

/**
 * Extends a lifecycle-aware layout, so the view itself is passed as the LifecycleOwner when
 * startLifecycle observes viewModelHolder.
 */
public final class GifKeyboardView extends LifecycleLinearLayout {
   public static final int NO_ID = 0;
   /** The GIF service's set-up and the cache folder are done once per process. */
   public static boolean gifInitialized;
   /**
    * Passed to Lazies.lazy together with a ViewModelSource to build viewModelHolder;
    * startLifecycle and show both call setValue(null) on it.
    */
   public final CollectionHandle pendingState = new CollectionHandle();
   /**
    * Observed in startLifecycle through an ObserverAdapter that wraps a ViewModelSource built with
    * tag 1.
    */
   public final LiveData viewModelHolder;
   /**
    * Read once at construction; getThemeColor and the category color lookup check it before the
    * styled attributes.
    */
   public final KeyboardTheme keyboardTheme;
   public final GifCategoriesSource gifRepository;
   /**
    * Supplies the heights that onFinishInflate gives the grid frame, the status frame and the
    * bottom bar.
    */
   public final StickerLayoutParams gifLayoutParams;
   public final SharedPreferences gifSettings;
   /**
    * These ids are read with default 0, so an unset style attribute leaves 0.
    */
   public final int alphabetIconResId;
   public final int searchIconResId;
   public final int buttonBackgroundResId;
   public final int tabTextStateResId;
   /**
    * Filled from the categoryTextStateList theme entry or from styleable index 1, and handed to
    * the tab adapter as its text colors.
    */
   public final ColorStateList tabIconColorStateList;
   /**
    * Tints both function buttons with SRC_IN and colors the divider at the start of the tab bar.
    */
   public final int funcButtonColor;
   public final int tabBarBackgroundColor;
   public final int viewBackgroundColor;
   public final int emojiPanelBackgroundColor;
   /**
    * Set only by setKeyboardActionListener; while it is null, sendGif does nothing on a cache hit.
    */
   public LatinIME latinIme;
   public GiphyTabAdapter giphyTabAdapter;
   public GiphyGridView giphyGridView;
   public ProgressBar progressBar;
   public FrameLayout statusContainer;
   public LinearLayout bottomBar;
   public FrameLayout giphyContainer;

   /**
    * Only bit value 2 of mask is read: the two-argument constructor passes 4, so attrs is kept,
    * and the one-argument constructor passes 6, so attrs becomes null.
    */
   public GifKeyboardView(Context context, AttributeSet attrs, int mask) {
      // bit 2 of the mask selects the default (null) attribute set
      super(context, (mask & 2) != 0 ? null : attrs, R.attr.gifKeyboardViewStyle);
      // attrs is cleared again so that obtainStyledAttributes below reads the same attribute set
      // that the super call was given.
      if ((mask & 2) != 0) {
         attrs = null;
      }
      this.viewModelHolder = Lazies.lazy(this.pendingState, new ViewModelSource(this, (byte)0));
      this.keyboardTheme = ((ThemeEntryPoint)EntryPoints.get(context, ThemeEntryPoint.class))
              .themeHolder().getCurrentTheme();
      this.gifRepository = ((AppComponent)EntryPoints.get(context, StickerComponentAccessor.class)).gifRepository();
      // The style resource GifKeyboardView_LXX_Light applies only when the theme has no
      // gifKeyboardViewStyle; the integer indexes used below are positions in the GifKeyboardView
      // styleable array.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GifKeyboardView, R.attr.gifKeyboardViewStyle, R.style.GifKeyboardView_LXX_Light);
      Resources resources = context.getResources();
      a.getFraction(10, ResourceUtils.getDefaultKeyboardWidth(resources), ResourceUtils.getDefaultKeyboardWidth(resources), 0.0F);
      this.alphabetIconResId = a.getResourceId(7, 0);
      this.searchIconResId = a.getResourceId(9, 0);
      this.buttonBackgroundResId = a.getResourceId(4, 0);
      a.getColor(2, 0);
      this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "tabIconColor", a, 13);
      this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "tabActiveIconColor", a, 11);
      List componentKeys = ListFactory.listOf("GifKeyboardView");
      ColorStateList categoryColors = null;
      // Custom themes are searched first. Each component key is joined with the theme name, for
      // example "GifKeyboardView" and a theme named dark give "GifKeyboardView.dark", and the
      // first non-null state list wins.
      if (this.keyboardTheme instanceof CustomKeyboardTheme) {
         ThemeResolver themeResolver = ((CustomKeyboardTheme) this.keyboardTheme).themeResolver;
         String themeId = themeResolver.getThemeName();
         Iterator iterator = componentKeys.iterator();
         while (iterator.hasNext()) {
            categoryColors = themeResolver.getColorStateList((String) iterator.next() + "." + themeId, "categoryTextStateList");
            if (categoryColors != null) {
               break;
            }
         }
         // No key matched, so the category colors come from the styled attributes, as they do for
         // built-in themes.
         if (categoryColors == null) {
            categoryColors = a.getColorStateList(1);
         }
      } else {
         categoryColors = a.getColorStateList(1);
      }
      this.tabIconColorStateList = categoryColors;
      this.tabTextStateResId = a.getResourceId(8, 0);
      a.getColor(2, 0);
      this.funcButtonColor = this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "funcButtonColor", a, 5);
      this.tabBarBackgroundColor = this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "tabBarBackgroundColor", a, 12);
      this.viewBackgroundColor = this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "android:background", a, 0);
      this.emojiPanelBackgroundColor = this.getThemeColor(ListFactory.listOf("GifKeyboardView"), "emojiPanelBackgroundColor", a, 3);
      // All reads from the TypedArray come before this point, because it must not be used after
      // recycle.
      a.recycle();
      Context viewContext = this.getContext();
      if (!gifInitialized) {
         Giphy initializer = Giphy.INSTANCE;
         HashMap metadata = new HashMap();
         // Giphy is configured with an empty metadata map while holding the lock on its singleton.
         synchronized (initializer) {
            initializer.configure(viewContext, metadata);
         }
         try {
            File file = new File(viewContext.getCacheDir(), "gif_cache");

            boolean missing;
            if (!file.exists()) {
               missing = true;
            } else {
               missing = false;
            }

            // mkdir returns false on failure, and the xor turns that into a FileNotFoundException.
            // That is an IOException, so the catch below reports it with a toast instead of
            // crashing the keyboard.
            if (missing) {
               File cacheDir = new File(viewContext.getCacheDir(), "gif_cache");
               if (cacheDir.mkdir() ^ true) {
                  throw new FileNotFoundException("Cannot create gif cache dir");
               }
            }
         } catch (IOException e) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(viewContext, (CharSequence)"Can not create gif cache folder", 0);
            toast.show();
         }
         // The flag is set even when the folder could not be created, so later instances neither
         // retry nor show the toast again.
         gifInitialized = true;
      }
      this.gifLayoutParams = new StickerLayoutParams(this.getResources(), (byte)2);
      this.gifSettings = ((ClipboardComponent)EntryPoints.get(this.getContext(), ClipboardComponent.class))
              .sharedPreferences();
      // Runs last, so every final field is already assigned when the observer registered there can
      // first be called.
      this.startLifecycle();
   }

   public GifKeyboardView(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   public GifKeyboardView(Context context) {
      this(context, null, 6);
   }

   /**
    * Returns the first color the custom theme resolver has for key under any component key in list
    * order, otherwise the styled color at attRid with default 0. Example: key "funcButtonColor"
    * with no resolver match falls back to atts.getColor(5, 0). A null theme fails the
    * precondition.
    */
   public final int getThemeColor(List componentKeys, String key, TypedArray atts, int attRid) {
      Integer r;
      lookup: {
         KeyboardTheme theme = this.keyboardTheme;
         if (theme == null) {
            Preconditions.fail("mKeyboardTheme");
            throw null;
         }

         if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResolver = ((CustomKeyboardTheme) theme).themeResolver;
            String themeId = themeResolver.getThemeName();
            Iterator iterator = componentKeys.iterator();

            while (iterator.hasNext()) {
               String it = (String) iterator.next();
               r = themeResolver.getColor(it + "." + themeId, key);
               if (r != null) {
                  // Leaving the labeled block here skips the r = null below, so the found color is
                  // returned.
                  break lookup;
               }
            }
         }
         r = null;
      }

      if (r != null) {
         return r;
      } else {
         return atts.getColor(attRid, 0);
      }
   }

   /**
    * The cache file is named after the media id, for example id abc gives gif_cache/abc.gif. A
    * file already there is committed straight away; otherwise a toast is shown and Glide downloads
    * the original rendition as a File, which FileDownloadCallback receives with the target file
    * and this view.
    */
   public final void sendGif(Media media) {
      String fileName = media.getId() + ".gif";
      Context context = this.getContext();

      File cacheFolder = new File(context.getCacheDir(), "gif_cache");
      File file = new File(cacheFolder, fileName);

      if (file.exists()) {
         LatinIME latIme = this.latinIme;
         if (latIme != null) {
            // The file path and the File are both passed along with the MIME type image/gif.
            latIme.commitFile(
                    file.getPath(),
                    "image/gif",
                    file
            );
         }

      } else {
         Toast toast = Toast.makeText(
                 this.getContext(),
                 R.string.sending,
                 Toast.LENGTH_SHORT
         );
         toast.show();

         Context ctx = this.getContext();

         RequestBuilder builder =
                 Glide.with(ctx).asFile();

         Image image = media.getImages().getOriginal();
         // url is null when the media has no original rendition.
         String url = image != null ? image.getGifUrl() : null;

         RequestBuilder requestBuilder = builder.load(url);

         requestBuilder.into(new FileDownloadCallback(file, this, (byte) 0));
      }
   }

   @Override
   public void setKeyboardActionListener(KeyboardActionListener listener) {
      // The cast requires the listener to be a LatinIME; any other listener type throws
      // ClassCastException here.
      latinIme = (LatinIME)listener;
   }

   @Override
   public final void startLifecycle() {
      // The superclass lifecycle starts first, then pendingState is reset, and only then is the
      // holder observed with this view as owner.
      super.startLifecycle();
      this.pendingState.setValue(null);
      ViewModelSource configureFun = new ViewModelSource(this, (byte)1);
      ObserverAdapter adapter = new ObserverAdapter(configureFun, (byte)1);
      this.viewModelHolder.observe(this, adapter);
   }

   @Override
   public int getToolbarMode() {
      return 2;
   }

   /**
    * Switches to the failure state: the status frame shows the load-failed message and hides its
    * spinner, while the bottom bar, the Giphy frame and the mask are hidden.
    */
   @Override
   public final void onHideKeyboard() {
      // statusContainer, bottomBar and giphyContainer are assigned in onFinishInflate; calling
      // this method before inflation hits the precondition failures.
      FrameLayout statusHolder = this.statusContainer;
      if (statusHolder == null) {
         Preconditions.fail("mFlStatus");
         throw null;
      }

      statusHolder.setVisibility(View.VISIBLE);
      TextView tvMessage = (TextView)statusHolder.findViewById(R.id.tvMessage);
      tvMessage.setVisibility(View.VISIBLE);
      tvMessage.setText(R.string.load_gifphy_cateogry_failed);
      ((ProgressBar)statusHolder.findViewById(R.id.pbLoading)).setVisibility(View.GONE);
      LinearLayout bar = this.bottomBar;
      if (bar == null) {
         Preconditions.fail("mLnBottomBar");
         throw null;
      }

      bar.setVisibility(View.GONE);
      FrameLayout giphyFrame = this.giphyContainer;
      if (giphyFrame == null) {
         Preconditions.fail("mFlGiphy");
         throw null;
      }

      giphyFrame.setVisibility(View.GONE);
      this.findViewById(R.id.imvGiphyMask).setVisibility(View.GONE);
   }

   /**
    * Switches to the loading state: the status frame shows only its spinner, and the bottom bar
    * and mask are hidden. The Giphy frame keeps its current visibility.
    */
   @Override
   public final void onShowKeyboard() {
      FrameLayout statusHolder = this.statusContainer;
      if (statusHolder == null) {
         Preconditions.fail("mFlStatus");
         throw null;
      }

      statusHolder.setVisibility(View.VISIBLE);
      ((TextView)statusHolder.findViewById(R.id.tvMessage)).setVisibility(View.GONE);
      ((ProgressBar)statusHolder.findViewById(R.id.pbLoading)).setVisibility(View.VISIBLE);
      LinearLayout bar = this.bottomBar;
      if (bar == null) {
         Preconditions.fail("mLnBottomBar");
         throw null;
      }

      bar.setVisibility(View.GONE);
      this.findViewById(R.id.imvGiphyMask).setVisibility(View.GONE);
   }

   /**
    * Switches to the loaded state: the status frame is hidden and the bottom bar, Giphy frame and
    * mask are shown.
    */
   @Override
   public final void onShowToolbar() {
      FrameLayout statusHolder = this.statusContainer;
      if (statusHolder == null) {
         Preconditions.fail("mFlStatus");
         throw null;
      }

      statusHolder.setVisibility(View.GONE);
      LinearLayout bar = this.bottomBar;
      if (bar == null) {
         Preconditions.fail("mLnBottomBar");
         throw null;
      }

      bar.setVisibility(View.VISIBLE);
      FrameLayout giphyFrame = this.giphyContainer;
      if (giphyFrame == null) {
         Preconditions.fail("mFlGiphy");
         throw null;
      }

      giphyFrame.setVisibility(View.VISIBLE);
      this.findViewById(R.id.imvGiphyMask).setVisibility(View.VISIBLE);
   }

   @Override
   public final void hide() {
      setVisibility(View.GONE);
      super.pauseLifecycle();
   }

   /**
    * Makes the view visible, resumes the lifecycle through the superclass, then resets
    * pendingState.
    */
   public final void show() {
      setVisibility(View.VISIBLE);
      super.resumeLifecycle();
      this.pendingState.setValue(null);
   }

   @Override
   public final void stop() {
      super.destroyLifecycle();
   }

   @Override
   public final void destroyLifecycle() {
      throw null;
   }

   @Override
   public final void pauseLifecycle() {
      throw null;
   }

   @Override
   public final void resumeLifecycle() {
      throw null;
   }

   /**
    * Looks up each child by id and stores it in the fields that the state methods and sendGif
    * read, so those methods depend on this having run. Each frame's layout params are cast to
    * LinearLayout.LayoutParams, which requires those views to sit directly inside a LinearLayout.
    */
   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      ImageButton btnAlphabet = this.findViewById(R.id.btnAlphabetKeyboard);
      btnAlphabet.setImageResource(this.alphabetIconResId);
      btnAlphabet.setBackgroundResource(this.buttonBackgroundResId);
      // SRC_IN keeps the icon's alpha shape and paints it entirely in funcButtonColor.
      btnAlphabet.setColorFilter(
              new PorterDuffColorFilter(
                      this.funcButtonColor,
                      PorterDuff.Mode.SRC_IN
              )
      );
      btnAlphabet.setOnClickListener(new DelegatingClickListener(this, (byte)0));

      ImageButton btnSearch = this.findViewById(R.id.btnSearch);
      btnSearch.setImageResource(this.searchIconResId);

      btnSearch.setBackgroundResource(this.buttonBackgroundResId);
      btnSearch.setColorFilter(
              new PorterDuffColorFilter(
                      this.funcButtonColor,
                      PorterDuff.Mode.SRC_IN
              )
      );
      btnSearch.setOnClickListener(new DelegatingClickListener(
              this,
              (byte)1
      ));
      final View gridView = findViewById(R.id.giphyGridView);
      this.giphyGridView = (GiphyGridView)gridView;
      // The grid gets its callback as soon as it is stored, before the rest of the panel is wired
      // up.
      this.giphyGridView.setCallback(new GiphyGridCallback(this, (byte)10));
      final View giphyFrameView = this.findViewById(R.id.flGiphy);
      FrameLayout giphyFrame = (FrameLayout)giphyFrameView;
      this.giphyContainer = giphyFrame;
      StickerLayoutParams gifLayoutParams = this.gifLayoutParams;
      if (gifLayoutParams == null) {
         Preconditions.fail("mGifLayoutParams");
         throw null;
      }
      // The Giphy frame's height is replaced with the fixed giphyHeight from gifLayoutParams; the
      // width from the layout is kept.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)giphyFrame.getLayoutParams();
      params.height = gifLayoutParams.giphyHeight;
      giphyFrame.setLayoutParams(params);
      View found = this.findViewById(R.id.pbGiphy);
      this.progressBar = (ProgressBar)found;
      found = this.findViewById(R.id.rvCategories);
      RecyclerView categoryList = (RecyclerView)found;
      Context context = this.getContext();
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the category tabs form a
      // single scrolling row.
      categoryList.setLayoutManager(new LinearLayoutManager(context, 0, false));
      GiphyTabAdapter newAdapter = new GiphyTabAdapter();
      this.giphyTabAdapter = newAdapter;
      ColorStateList textColors = this.tabIconColorStateList;
      // The adapter gets its background, text colors and text state resource before it is
      // attached, so the first bind already uses them.
      newAdapter.itemBackgroundResId = this.buttonBackgroundResId;
      newAdapter.textColorStateList = textColors;
      newAdapter.tabTextStateResId = this.tabTextStateResId;
      GiphyTabAdapter tabAdapter = this.giphyTabAdapter;
      if (tabAdapter == null) {
         Preconditions.fail("mGiphyTabAdapter");
         throw null;
      }

      categoryList.setAdapter(tabAdapter);
      tabAdapter = this.giphyTabAdapter;
      if (tabAdapter == null) {
         Preconditions.fail("mGiphyTabAdapter");
         throw null;
      }

      // Tab selections are reported back to this view through a TabSelectionListener.
      tabAdapter.tabSelectedListener = new TabSelectionListener(this);
      found = this.findViewById(R.id.tab_bar_view);
      this.bottomBar = (LinearLayout)found;
      found = this.findViewById(R.id.flStatus);
      FrameLayout statusFrame = (FrameLayout)found;
      this.statusContainer = statusFrame;
      if (gifLayoutParams == null) {
         Preconditions.fail("mGifLayoutParams");
         throw null;
      }

      LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams)statusFrame.getLayoutParams();
      statusParams.height = gifLayoutParams.statusHeight;
      statusFrame.setLayoutParams(statusParams);
      found = this.findViewById(R.id.divider_tab_start);
      found.setBackgroundColor(this.funcButtonColor);
      // This is the same tab_bar_view stored in bottomBar above; it receives the tab bar
      // background color.
      found = this.findViewById(R.id.tab_bar_view);
      found.setBackgroundColor(this.tabBarBackgroundColor);
      // The whole panel uses viewBackgroundColor, while the grid below gets
      // emojiPanelBackgroundColor.
      this.setBackgroundColor(this.viewBackgroundColor);
      GiphyGridView grid = this.giphyGridView;
      if (grid == null) {
         Preconditions.fail("mGiphyGridView");
         throw null;
      }

      grid.setBackgroundColor(this.emojiPanelBackgroundColor);
      if (gifLayoutParams == null) {
         Preconditions.fail("mGifLayoutParams");
         throw null;
      }

      LinearLayout bar = this.bottomBar;
      if (bar == null) {
         Preconditions.fail("mLnBottomBar");
         throw null;
      }

      // The bottom bar's height comes from bottomBarHeight, completing the three heights taken
      // from gifLayoutParams.
      LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams)bar.getLayoutParams();
      barParams.height = gifLayoutParams.bottomBarHeight;
      bar.setLayoutParams(barParams);
   }
}
