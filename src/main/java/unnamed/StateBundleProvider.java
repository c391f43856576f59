/*
 * One saver class serving several owners, with the kind byte set at construction choosing the
 * behaviour. saveState casts target to the type the kind implies, so a mismatched pair throws
 * ClassCastException. Kind 0 saves a result registry, kind 1 turns a registry's saved map into
 * parcelable lists, kind 2 stops fragments and moves the lifecycle to ON_STOP, kind 3 delegates,
 * and any other kind flattens a saved-values holder into a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements StateSaver {

  public final byte kind;

  public final Object target;

  public StateBundleProvider(final Object obj, final byte b) {
    this.kind = b;
    this.target = obj;
  }

  @Override
  public final Bundle saveState() {
    final byte kind = this.kind;
    final Object obj = this.target;
    switch (kind) {
      case 0: {
        final HostActivity activity = (HostActivity) obj;
        final Bundle bundle = new Bundle();
        final ResultRegistry registry = activity.resultRegistry;
        final LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        // Codes and keys are written as two lists taken from the same LinkedHashMap, so position i
        // in one list matches position i in the other.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
            new ArrayList<>(keyToRequestCode.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
            new ArrayList<>(keyToRequestCode.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
            new ArrayList<>(registry.launchedKeys));
        // Pending results go into a new Bundle through its copy constructor, so later changes to
        // the registry's bundle do not reach the saved one.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
            new Bundle(registry.pendingResults));
        return bundle;
      }
      case 1: {
        final Map allowedHeaders = ((SaveableRegistry) obj).performSave();
        final Bundle asBundle = new Bundle();
        for (final Map.Entry entry : (Set<Map.Entry>) allowedHeaders.entrySet()) {
          final String key = (String) entry.getKey();
          final List value = (List) entry.getValue();
          // An existing ArrayList is reused as it is; any other list is copied, because the bundle
          // method takes an ArrayList.
          final ArrayList stringArrayList = value instanceof ArrayList
              ? (ArrayList) value
              : new ArrayList<>(value);
          asBundle.putParcelableArrayList(key, stringArrayList);
        }
        return asBundle;
      }
      case 2: {
        final FragmentHostActivity controller = (FragmentHostActivity) obj;
        // markStopped is called again until it returns false, and only then is ON_STOP dispatched.
        // This kind always returns an empty bundle.
        while (FragmentHostActivity.markStopped(controller.getHostFragmentManager())) {
          ;
        }
        controller.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        return new Bundle();
      }
      case 3:
        return ((SavedStateSource) obj).saveState();
      default: {
        final SavedValues jsBridge = (SavedValues) obj;
        // Flows and providers are walked over copies, so the live maps are not being iterated
        // while put runs. Flow values are stored first, then provider results.
        for (final Map.Entry obj2 : (Set<Map.Entry>) MapCopies
            .copyOf((LinkedHashMap) jsBridge.flows).entrySet()) {
          final String key = (String) obj2.getKey();
          jsBridge.put(((ValueHolder) obj2.getValue()).getValue(), key);
        }
        final Map getstate_properties =
            MapCopies.copyOf((LinkedHashMap) jsBridge.providers);
        for (final Map.Entry entry2 : (Set<Map.Entry>) getstate_properties.entrySet()) {
          final String key = (String) entry2.getKey();
          jsBridge.put(((StateSaver) entry2.getValue()).saveState(), key);
        }
        // Every stored value becomes a key-value pair in insertion order; an empty map passes an
        // empty array.
        final LinkedHashMap regular = (LinkedHashMap) jsBridge.values;
        KeyValuePair[] pairs;
        if (regular.isEmpty()) {
          pairs = new KeyValuePair[0];
        } else {
          final ArrayList list = new ArrayList<>(regular.size());
          for (final Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            list.add(new KeyValuePair(key, value));
          }
          pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
        }
        return BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
    }
  }
}
