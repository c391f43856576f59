/*
 * Hosted component whose behaviour comes entirely from HostedComponent and its host.
 */
package unnamed;

public final class DefaultWeb extends HostedComponent {
   public DefaultWeb(ComponentHost host) {
      super(host);
   }
}
