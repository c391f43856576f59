package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What a ServiceRegistry copies its four handler maps from. */
public final class RegistrySource {
    public final Map typeHandlers = new HashMap();
    public final Map nameHandlers = new HashMap();
    public final Map keyHandlers = new HashMap();
    public final Map valueHandlers = new HashMap();
}
