package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

public interface ValueRegistry {
    SaveableStateRegistry.Entry open(String str, ActionCallback actionCallback);

    boolean contains(Object obj);

    Map asMap();

    Object read(String str);
}
