package unnamed;

/** A message a MessageBus hands on. */
public interface Message {
}
