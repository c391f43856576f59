/*
 * Abstract frame layout that hosts a single input view and carries keyboard theme state set from
 * outside. It implements GeneratedComponentManager by delegating to a ViewComponentHolder created
 * on first use. The demo mode, keyboard theme and theme manager fields are guarded: their setters
 * reject null and their getters fail while the field is unset, whereas the theme context, reduce
 * width and hardware flag are plain fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ThemedFrameLayout extends FrameLayout implements GeneratedComponentManager {
   public Context mThemeContext;
   public KeyboardTheme mKeyboardTheme;
   public int mReduceWidth;
   public ThemeHolder mThemeManager;
   public DemoMode mDemoMode;
   public ViewComponentHolder delegate;
   public boolean wasAttached;
   public boolean mIsHardwareAcceleratedDrawingEnabled;
   /** Set when applyKeyboardTheme rebuilt the views for another theme. */
   public boolean themeChanged;

   public ThemedFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public static void getMThemeManager$annotations() {
   }

   @Override
   public final Object generatedComponent() {
      ViewComponentHolder holder = this.delegate;
      if(holder == null) {
         holder = new ViewComponentHolder(this);
         this.delegate = holder;
      }

      // The holder is built on the first call and reused afterwards, so every call delegates to
      // the same holder.
      return holder.generatedComponent();
   }

   public final DemoMode getMDemoMode() {
      DemoMode mode = this.mDemoMode;
      if(mode == null) {
         // throwUninitialized reports the field by name; if it returns, throw null raises
         // NullPointerException, so this getter never returns null.
         Checks.throwUninitialized("mDemoMode");
         throw null;
      }

      return mode;
   }

   public final boolean getMIsHardwareAcceleratedDrawingEnabled() {
      return this.mIsHardwareAcceleratedDrawingEnabled;
   }

   public final KeyboardTheme getMKeyboardTheme() {
      KeyboardTheme theme = this.mKeyboardTheme;
      if(theme == null) {
         Checks.throwUninitialized("mKeyboardTheme");
         throw null;
      }

      return theme;
   }

   public final int getMReduceWidth() {
      return this.mReduceWidth;
   }

   public final Context getMThemeContext() {
      // Unlike the guarded getters, this may return null because its setter accepts null.
      return this.mThemeContext;
   }

   public final ThemeHolder getMThemeManager() {
      ThemeHolder manager = this.mThemeManager;
      if(manager == null) {
         Checks.throwUninitialized("mThemeManager");
         throw null;
      }

      return manager;
   }

   public void setInputView(View view) {
      // Clearing first keeps exactly one child; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
      // height.
      this.removeAllViews();
      this.addView(view, new LayoutParams(-1, -2));
   }

   public final void setMDemoMode(DemoMode mode) {
      // Rejects null with NullPointerException before assigning.
      mode.getClass();
      this.mDemoMode = mode;
   }

   public final void setMIsHardwareAcceleratedDrawingEnabled(boolean enabled) {
      this.mIsHardwareAcceleratedDrawingEnabled = enabled;
   }

   public final void setMKeyboardTheme(KeyboardTheme theme) {
      theme.getClass();
      this.mKeyboardTheme = theme;
   }

   public final void setMReduceWidth(int reduceWidth) {
      this.mReduceWidth = reduceWidth;
   }

   public final void setMThemeContext(Context context) {
      this.mThemeContext = context;
   }

   public final void setMThemeManager(ThemeHolder manager) {
      manager.getClass();
      this.mThemeManager = manager;
   }
}
