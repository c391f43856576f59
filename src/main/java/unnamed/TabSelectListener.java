package unnamed;

/** A panel's tab strip listener: the tabs move the panel's pager (its view). */
public final class TabSelectListener {
    public final Object view;

    public TabSelectListener(Object view) {
        this.view = view;
    }
}
