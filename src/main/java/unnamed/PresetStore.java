package unnamed;

/**
 * The consent stand-in's component: L.d.a is its consent manager (ykb).
 */
public final class PresetStore {
    public final Component L;

    public PresetStore(ykb manager) {
        this.L = new Component(new Module(manager));
    }

    public static final class Component {
        public final Module d;

        public Component(Module d) {
            this.d = d;
        }
    }

    public static final class Module {
        public final ykb a;

        public Module(ykb a) {
            this.a = a;
        }
    }
}
