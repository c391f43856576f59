package unnamed;

import android.app.Service;

import com.android.inputmethod.latin.spellcheck.AndroidSpellCheckerService;
import com.android.inputmethod.latin.spellcheck.AndroidSpellCheckerService_GeneratedInjector;

/**
 * Hilt's component of a service: injects the members of the services that ask for it. The spell
 * checker service has no injected members.
 */
public final class ServiceComponent implements AndroidSpellCheckerService_GeneratedInjector {
    public final Service service;

    public ServiceComponent(Service service) {
        this.service = service;
    }

    @Override
    public final void injectMembers(AndroidSpellCheckerService service) {
    }
}
