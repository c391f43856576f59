package unnamed;

import android.app.Service;

import androidx.room.Room;

import com.android.inputmethod.latin.LatinIME;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovo.keyboard.database.AppDatabase;

import com.android.inputmethod.latin.spellcheck.AndroidSpellCheckerService;
import com.android.inputmethod.latin.spellcheck.AndroidSpellCheckerService_GeneratedInjector;

/**
 * Hilt's component of a service: injects the members of the services that ask for it. The spell
 * checker service has no injected members; the keyboard gets the clipboard history.
 */
public final class ServiceComponent implements AndroidSpellCheckerService_GeneratedInjector {
    public final Service service;

    public ServiceComponent(Service service) {
        this.service = service;
    }

    @Override
    public final void injectMembers(AndroidSpellCheckerService service) {
    }

    public final void injectMembers(LatinIME latinIME) {
        // The app's shared database, built once as the app's component builds it.
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            database = AppDatabase.instance = Room.databaseBuilder(service, AppDatabase.class, "com.dalriro.keyboard.theme.leds.keyscafe.db")
                    .allowMainThreadQueries()
                    .addMigrations(AppDatabase.FIRST_MIGRATION, AppDatabase.SECOND_MIGRATION)
                    .build();
        }
        latinIME.clipboardRepository = new ClipboardRepository(service, database,
                new FirebaseEventLogger(FirebaseAnalytics.getInstance(service)), new LogWrapper(LoggerOwner.getInstance()));
    }
}
