package unnamed;

/** A part of the measurement client (ServiceClient) made on it, the one DelegatingWrapper2 is. */
public abstract class ClientComponent {
    public final ServiceClient client;

    public ClientComponent(ServiceClient client) {
        this.client = client;
    }
}
