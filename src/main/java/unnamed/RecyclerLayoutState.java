package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Mutable state for a RecyclerView layout pass: the current adapter position,
 * the direction to step in, and an optional list of views to take items from.
 */
public final class RecyclerLayoutState {
    public int currentPosition;
    public int firstPosition;
    public int lastPosition;
    public int spanCount;
    public int stride;
    public int startOffset;
    public int scrollOffset;
    public int visibleCount;
    public boolean isValid;
    public boolean isAnimating;
    public int cachedCount;
    public List views;

    /**
     * Requires views to be non-null. Picks the closest non-removed view at or beyond
     * currentPosition in the stride direction. Sets currentPosition to -1 when none qualifies.
     */
    public void updateNearestPosition(View excluded) {
        int size = views.size();
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            ViewHolderBase holder = (ViewHolderBase) views.get(i);
            View child = holder.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            if (child == excluded || lp.isItemRemoved()) {
                continue;
            }
            // Multiplying by stride makes views behind the current position negative. For example,
            // with currentPosition 5 and stride 1, views at 4, 7 and 9 give -1, 2 and 4, so 7
            // wins.
            int distance = (lp.getViewPosition() - currentPosition)
                    * stride;
            if (distance < 0 || distance >= bestDistance) {
                continue;
            }
            bestDistance = distance;
            best = child;
            // Distance zero cannot be beaten, so the scan stops early.
            if (bestDistance == 0) {
                break;
            }
        }
        if (best == null) {
            currentPosition = -1;
            return;
        }
        currentPosition = ((RecyclerView.LayoutParams) best.getLayoutParams())
                .getViewPosition();
    }

    /**
     * Returns the next view to lay out.  When a view list is set, the view
     * at the current position is taken from it (or null if none matches);
     * otherwise the recycler provides the view and the position advances
     * by the stride.
     */
    public View getViewFromRecycler(RecyclerView.Recycler recycler) {
        if (views != null) {
            int size = views.size();
            for (int i = 0; i < size; i++) {
                ViewHolderBase holder = (ViewHolderBase) views.get(i);
                View child = holder.itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                        child.getLayoutParams();
                if (lp.isItemRemoved()) {
                    continue;
                }
                if (currentPosition != lp.getViewPosition()) {
                    continue;
                }
                // Moves currentPosition to the next candidate, skipping the view just returned.
                updateNearestPosition(child);
                return child;
            }
            // Returns null when no listed view sits at currentPosition. In that case the position
            // is left unchanged.
            return null;
        }
        View fresh = recycler.getViewForPosition(
                currentPosition);
        // Advances only on the recycler path. For example, stride -1 at position 3 moves to 2.
        currentPosition += stride;
        return fresh;
    }
}
