/*
 * Wraps a ConsentManager in two holder layers so that callers reach it as L.d.a. Every field is
 * set once, in the constructor.
 */
package unnamed;

/**
 * The consent stand-in's component: L.d.a is its ConsentManager.
 */
public final class PresetStore {
    public final Component L;

    public PresetStore(ConsentManager manager) {
        this.L = new Component(new Module(manager));
    }

    public static final class Component {
        public final Module d;

        public Component(Module d) {
            this.d = d;
        }
    }

    public static final class Module {
        public final ConsentManager a;

        public Module(ConsentManager a) {
            this.a = a;
        }
    }
}
