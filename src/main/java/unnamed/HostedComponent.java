package unnamed;

/** A component kept by its host, the one DefaultWeb is; the tree gives it no other member. */
public abstract class HostedComponent {
    public final ComponentHost host;

    public HostedComponent(ComponentHost host) {
        this.host = host;
    }
}
