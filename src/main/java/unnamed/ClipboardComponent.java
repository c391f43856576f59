package unnamed;

import android.content.SharedPreferences;

/** The keyboard panels' entry point of the application component. */
public interface ClipboardComponent {
    SharedPreferences sharedPreferences();
}
