package unnamed;

import java.util.Map;

public interface ValueRegistry {
    RegistryEntry open(String str, ActionCallback actionCallback);

    boolean contains(Object obj);

    Map asMap();

    Object read(String str);
}
