/*
 * Declares the callbacks through which a session reports lifecycle changes and hands over its
 * state, layout, bounds and handlers; nothing here fixes the order of the calls.
 */
package unnamed;

public interface SessionCallbacks {

  void onAttach(SessionState state, SessionMapping mapping, SessionLayout layout, SessionTransform transform,
      SessionBounds bounds, SessionBounds otherBounds);

  void onStart();

  void onStop();

  void onPause();

  void onConnect(SessionState state, SessionOptions options, SessionCommandHandler commandHandler, SessionActionHandler actionHandler);

  void onRelease(SessionState oldState, SessionState newState);

  void onResume();

  void onError(SessionBounds bounds);
}
