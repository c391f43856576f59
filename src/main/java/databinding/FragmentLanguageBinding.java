/*
 * Inflates the language fragment without a parent and resolves its top bar, the two language lists
 * and the switch once, in the constructor. The top bar goes through the nested Toolbar holder,
 * which keeps only the back and title views found inside it and, unlike the other holders here, no
 * reference to its own root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_language: the top bar, the enabled languages, the system-language
 * switch and the system languages.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView selectedList;
    public final SwitchCompat switchCheck;
    public final RecyclerView systemList;

    private FragmentLanguageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A null from this lookup fails when Toolbar calls findViewById on it; a view of any type
        // passes, since Toolbar takes a plain View.
        this.toolbar = new Toolbar(rootView.findViewById(R.id.toolbar));
        this.selectedList = rootView.findViewById(R.id.selectedList);
        this.switchCheck = rootView.findViewById(R.id.switchCheck);
        this.systemList = rootView.findViewById(R.id.systemList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return new FragmentLanguageBinding((LinearLayout) inflater.inflate(R.layout.fragment_language, null, false));
    }

    /** The top bar: back and title. */
    public static final class Toolbar {
        public final ImageView back;
        public final TextView title;

        Toolbar(View root) {
            this.back = root.findViewById(R.id.back);
            this.title = root.findViewById(R.id.title);
        }
    }
}
