/*
 * ClientComponent subclass that only passes its ServiceClient to super.
 */
package unnamed;

public final class DelegatingWrapper2 extends ClientComponent {

  public DelegatingWrapper2(ServiceClient client) {
    super(client);
  }
}
