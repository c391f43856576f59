/*
 * Keeps the state of one menu item in plain fields. Checkable, checked, hidden and enabled share
 * the flags bitmask as bits 1, 2, 8 and 16. Icon tinting is reapplied whenever the icon or either
 * tint setting changes, and setters return this for chaining. Identity is fixed: the item id is
 * android.R.id.home, group and order are 0, and action views, submenus and action providers are
 * absent or throw UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class MenuItemImpl implements MenuItemCompat {
   public Intent intent;
   public char alphabeticShortcut;
   public char numericShortcut;
   public int alphabeticModifiers;
   public int numericModifiers;
   public CharSequence title;
   public CharSequence titleCondensed;
   public Drawable icon;
   /**
    * Flags start at 0, which means visible but not checkable, unchecked and disabled.
    */
   public int flags;
   public boolean hasIconTint;
   public ColorStateList iconTintList;
   public PorterDuff.Mode iconTintMode;
   public boolean hasIconTintMode;
   public CharSequence contentDescription;
   public CharSequence tooltipText;
   /**
    * Needed by setIcon(int) and setTitle(int) to resolve resources; those calls throw
    * NullPointerException while it is null.
    */
   public Context context;

   /**
    * Does nothing until a tint list or tint mode has been set; an icon set before any tint stays
    * as it is until a later tint call reapplies.
    */
   public final void applyIconTint() {
      Drawable drawable = this.icon;
      if (drawable != null && (this.hasIconTint || this.hasIconTintMode)) {
         this.icon = drawable;
         // mutate gives this item its own drawable state, so tinting does not change other users
         // of the same drawable resource.
         this.icon = drawable.mutate();
         if (this.hasIconTint) {
            this.icon.setTintList(this.iconTintList);
         }

         if (this.hasIconTintMode) {
            this.icon.setTintMode(this.iconTintMode);
         }
      }

   }

   @Override
   public final boolean collapseActionView() {
      return false;
   }

   @Override
   public final boolean expandActionView() {
      return false;
   }

   @Override
   public final ActionProvider getActionProvider() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final View getActionView() {
      return null;
   }

   @Override
   public final int getAlphabeticModifiers() {
      return this.alphabeticModifiers;
   }

   @Override
   public final char getAlphabeticShortcut() {
      return this.alphabeticShortcut;
   }

   @Override
   public final CharSequence getContentDescription() {
      return this.contentDescription;
   }

   @Override
   public final int getGroupId() {
      return 0;
   }

   @Override
   public final Drawable getIcon() {
      return this.icon;
   }

   @Override
   public final ColorStateList getIconTintList() {
      return this.iconTintList;
   }

   @Override
   public final PorterDuff.Mode getIconTintMode() {
      return this.iconTintMode;
   }

   @Override
   public final Intent getIntent() {
      return this.intent;
   }

   @Override
   public final int getItemId() {
      // Every instance reports this same id.
      return android.R.id.home;
   }

   @Override
   public final ContextMenu.ContextMenuInfo getMenuInfo() {
      return null;
   }

   @Override
   public final int getNumericModifiers() {
      return this.numericModifiers;
   }

   @Override
   public final char getNumericShortcut() {
      return this.numericShortcut;
   }

   @Override
   public final int getOrder() {
      return 0;
   }

   @Override
   public final SubMenu getSubMenu() {
      return null;
   }

   @Override
   public final CharSequence getTitle() {
      return this.title;
   }

   @Override
   public final CharSequence getTitleCondensed() {
      CharSequence condensed;
      // Falls back to the full title when no condensed title was set.
      if (this.titleCondensed != null) {
         condensed = this.titleCondensed;
      } else {
         condensed = this.title;
      }

      return condensed;
   }

   @Override
   public final CharSequence getTooltipText() {
      return this.tooltipText;
   }

   @Override
   public final boolean hasSubMenu() {
      return false;
   }

   @Override
   public final boolean isActionViewExpanded() {
      return false;
   }

   @Override
   public final boolean isCheckable() {
      boolean result;
      if ((this.flags & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isChecked() {
      boolean result;
      if ((this.flags & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isEnabled() {
      boolean result;
      // True only after setEnabled(true), since bit 16 starts clear.
      if ((this.flags & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isVisible() {
      boolean result;
      // Bit 8 is inverted: clear means visible.
      if ((this.flags & 8) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final MenuItem setActionProvider(ActionProvider provider) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final MenuItem setActionView(View view) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final MenuItem setActionView(int resId) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final MenuItem setAlphabeticShortcut(char shortcut) {
      // Alphabetic shortcuts are stored in lower case, e.g. 'S' becomes 's'; numeric ones are
      // stored as given.
      this.alphabeticShortcut = Character.toLowerCase(shortcut);
      return this;
   }

   @Override
   public final MenuItem setAlphabeticShortcut(char shortcut, int modifiers) {
      this.alphabeticShortcut = Character.toLowerCase(shortcut);
      // normalizeMetaState adds the generic modifier bit whenever its left or right variant is
      // set.
      this.alphabeticModifiers = KeyEvent.normalizeMetaState(modifiers);
      return this;
   }

   @Override
   public final MenuItem setCheckable(boolean checkable) {
      int current = this.flags;
      byte bit;
      if (checkable) {
         bit = 1;
      } else {
         bit = 0;
      }

      // -2 is ~1, so only bit 1 is cleared before the new value is ORed in; e.g. flags 18 with
      // checkable true becomes 19.
      this.flags = current & -2 | bit;
      return this;
   }

   @Override
   public final MenuItem setChecked(boolean checked) {
      int current = this.flags;
      byte bit;
      if (checked) {
         bit = 2;
      } else {
         bit = 0;
      }

      // -3 is ~2, so only the checked bit is cleared; e.g. flags 1 with checked true becomes 3.
      this.flags = current & -3 | bit;
      return this;
   }

   @Override
   public final MenuItemCompat setContentDescriptionCompat(CharSequence description) {
      this.contentDescription = description;
      return this;
   }

   @Override
   public final MenuItem setContentDescription(CharSequence description) {
      this.contentDescription = description;
      return this;
   }

   @Override
   public final MenuItem setEnabled(boolean enabled) {
      int current = this.flags;
      byte bit;
      if (enabled) {
         bit = 16;
      } else {
         bit = 0;
      }

      // -17 is ~16, so only the enabled bit is cleared before it is set again.
      this.flags = current & -17 | bit;
      return this;
   }

   @Override
   public final MenuItem setIcon(int resId) {
      // Resolves the drawable through context, then tints it if a tint was set earlier.
      this.icon = this.context.getDrawable(resId);
      this.applyIconTint();
      return this;
   }

   @Override
   public final MenuItem setIcon(Drawable drawable) {
      this.icon = drawable;
      this.applyIconTint();
      return this;
   }

   @Override
   public final MenuItem setIconTintList(ColorStateList tintList) {
      this.iconTintList = tintList;
      // Marks the tint as set, so applyIconTint applies it even when the list is null.
      this.hasIconTint = true;
      this.applyIconTint();
      return this;
   }

   @Override
   public final MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
      this.iconTintMode = tintMode;
      this.hasIconTintMode = true;
      this.applyIconTint();
      return this;
   }

   @Override
   public final MenuItem setIntent(Intent intent) {
      this.intent = intent;
      return this;
   }

   @Override
   public final MenuItem setNumericShortcut(char shortcut) {
      this.numericShortcut = shortcut;
      return this;
   }

   @Override
   public final MenuItem setNumericShortcut(char shortcut, int modifiers) {
      this.numericShortcut = shortcut;
      this.numericModifiers = KeyEvent.normalizeMetaState(modifiers);
      return this;
   }

   @Override
   public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
      return this;
   }

   @Override
   public final MenuItem setShortcut(char numeric, char alphabetic) {
      this.numericShortcut = numeric;
      // The numeric shortcut is kept as given and the alphabetic one is lower-cased, matching the
      // single-shortcut setters.
      this.alphabeticShortcut = Character.toLowerCase(alphabetic);
      return this;
   }

   @Override
   public final MenuItem setShortcut(char numeric, char alphabetic, int numericModifiers, int alphabeticModifiers) {
      this.numericShortcut = numeric;
      this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
      this.alphabeticShortcut = Character.toLowerCase(alphabetic);
      this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphabeticModifiers);
      return this;
   }

   @Override
   public final void setShowAsAction(int actionEnum) {
   }

   @Override
   public final MenuItem setShowAsActionFlags(int actionEnum) {
      return this;
   }

   @Override
   public final MenuItem setTitle(int resId) {
      // Resolves the string through the context's resources and stores it as the title.
      this.title = this.context.getResources().getString(resId);
      return this;
   }

   @Override
   public final MenuItem setTitle(CharSequence title) {
      this.title = title;
      return this;
   }

   @Override
   public final MenuItem setTitleCondensed(CharSequence titleCondensed) {
      this.titleCondensed = titleCondensed;
      return this;
   }

   @Override
   public final MenuItemCompat setTooltipTextCompat(CharSequence tooltip) {
      this.tooltipText = tooltip;
      return this;
   }

   @Override
   public final MenuItem setTooltipText(CharSequence tooltip) {
      this.tooltipText = tooltip;
      return this;
   }

   @Override
   public final MenuItem setVisible(boolean visible) {
      // -9 is ~8; visible false sets bit 8, e.g. flags 16 becomes 24, and visible true clears it
      // back to 16.
      int current = this.flags & -9;
      byte bit;
      if (visible) {
         bit = 0;
      } else {
         bit = 8;
      }

      this.flags = bit | current;
      return this;
   }

   @Override
   public final MenuItemCompat setSupportActionProvider(ActionProviderCompat provider) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ActionProviderCompat getSupportActionProvider() {
      return null;
   }
}
