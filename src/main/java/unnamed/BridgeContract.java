package unnamed;

/** A type with no members; AbstractBridge implements it. */
public interface BridgeContract {
}
