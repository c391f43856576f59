/*
 * A Preference whose id is the public itemId field, which starts at 0, and whose bound rows do not
 * allow a divider above them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongIdPreference extends Preference {
    public long itemId;

    public LongIdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final long getId() {
        return itemId;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.dividerAllowedAbove = false;
    }
}
