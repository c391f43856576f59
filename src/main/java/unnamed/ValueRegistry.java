/*
 * Registry of saved values by string key: open takes a key and a callback and returns an Entry,
 * alongside lookup, a containment test and a map view.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface ValueRegistry {
    SaveableStateRegistry.Entry open(String str, ActionCallback actionCallback);

    boolean contains(Object obj);

    Map asMap();

    Object read(String str);
}
