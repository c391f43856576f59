/*
 * Lazily resolves one registry shared across the process. The first getInstance call tries a
 * static getEmptyRegistry method on RegistryClassHolder.registryClass by reflection. If that class
 * is absent, or the call fails or returns null, it uses the prebuilt emptyInstance. The result is
 * cached in the volatile instance field, so later calls return it without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Static factory class for obtaining an empty extension registry. */
public final class EmptyRegistryHolder {

  public static volatile EmptyRegistryHolder instance;
  public static final EmptyRegistryHolder emptyInstance;

  static {
      final EmptyRegistryHolder holder = new EmptyRegistryHolder();
      final Map map = Collections.EMPTY_MAP;
      emptyInstance = holder;
  }

  /** Get the shared instance of the empty registry. */
  public static EmptyRegistryHolder getInstance() {
      final Class loadedClass = ClassLookup.resolvedClass;
      final EmptyRegistryHolder current = EmptyRegistryHolder.instance;
      if (current == null) {
          EmptyRegistryHolder registry;
          // Double-checked locking: the field is read again under the class lock, so two racing
          // first callers store and return the same object.
          synchronized (EmptyRegistryHolder.class) {
              registry = EmptyRegistryHolder.instance;
              if (registry == null) {
                  final Class registryClass = RegistryClassHolder.registryClass;
                  registry = null;
                  if (registryClass != null) {
                      try {
                          registry = (EmptyRegistryHolder)registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                      }
                      catch (Exception ex) {
                          // falls back to the empty instance below
                      }
                  }
                  if (registry == null) {
                      registry = EmptyRegistryHolder.emptyInstance;
                  }
                  EmptyRegistryHolder.instance = registry;
              }
          }
          return registry;
      }
      return current;
  }
}
