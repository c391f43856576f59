/*
 * Abstract base joining the BridgeContract and BridgeHandle interfaces without adding any members
 * of its own.
 */
package unnamed;

public abstract class AbstractBridge implements BridgeContract, BridgeHandle {
}
