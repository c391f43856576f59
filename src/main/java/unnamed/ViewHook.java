package unnamed;

/** A hook on a list item's view: hide and show it, and apply its set visibility. */
public abstract class ViewHook {
    public abstract void hide();

    public abstract void show();

    public abstract void applyVisibility();
}
