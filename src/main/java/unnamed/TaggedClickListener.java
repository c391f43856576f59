package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to its function. */
public final class TaggedClickListener implements View.OnClickListener {
    public final Function1 function;

    public TaggedClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public void onClick(View v) {
        function.invoke(v);
    }
}
