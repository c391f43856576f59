package unnamed;

import android.view.View;

/** A click listener that does nothing (it makes a view clickable). */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
