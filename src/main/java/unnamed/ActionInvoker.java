/*
 * One Action class for several input callbacks, selected by the kind byte. Each kind casts the
 * incoming value to an entity, a word or a Uri, and launches a matching action on the host's
 * scope, bound to the activity. Kind 2 instead goes through Prompts.run with the host itself.
 * Every branch returns the unit value, and a value of the wrong type throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;

public final class ActionInvoker implements kotlin.jvm.functions.Function1 {
  public final byte kind;

  public final InputActionHost host;

  public final HostActivity activity;

  public final InputPresenter presenter;

  public ActionInvoker(
      InputActionHost host, HostActivity activity, InputPresenter presenter, byte kind) {
    this.kind = kind;
    this.host = host;
    this.activity = activity;
    this.presenter = presenter;

  }

  /**
   * This constructor always selects kind 2, the prompt path.
   */
  public ActionInvoker(InputPresenter presenter, InputActionHost host,
      HostActivity activity) {
    this.kind = 2;
    this.presenter = presenter;
    this.host = host;
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object value) {
    final byte kind = this.kind;
    Unit unit = UnitValue.INSTANCE;
    InputPresenter presenter = this.presenter;
    HostActivity lifecycleOwner = this.activity;
    InputActionHost host = this.host;
    switch (kind) {
      case 0: {
        EntityItem entity = (EntityItem) value;
        Launcher.launch(host.scope, lifecycleOwner,
            new InsertEntitiesAction(entity, presenter, (byte) 3));
        return unit;
      }
      case 1: {
        String word = (String) value;
        // The byte given to WordAction differs by kind: kind 1 passes 2, kind 2 passes 1, kind 3
        // passes 4 and kind 5 passes 3.
        Launcher.launch(host.scope, lifecycleOwner, new WordAction(presenter,
            word, (byte) 2));
        return unit;
      }
      case 2: {
        String word = (String) value;
        Prompts.run(host, lifecycleOwner, new WordAction(presenter,
            word, (byte) 1));
        return unit;
      }
      case 3: {
        String word = (String) value;
        Launcher.launch(host.scope, lifecycleOwner, new WordAction(presenter,
            word, (byte) 4));
        return unit;
      }
      case 4: {
        Uri uri = (Uri) value;
        Launcher.launch(host.scope, lifecycleOwner, new UriAction(presenter,
            uri, (byte) 0));
        return unit;
      }
      case 5: {
        String word = (String) value;
        Launcher.launch(host.scope, lifecycleOwner, new WordAction(presenter,
            word, (byte) 3));
        return unit;
      }
      // Any kind above 5 treats the value as a Uri and uses UriAction variant 1, while kind 4 uses
      // variant 0.
      default: {
        Uri uri = (Uri) value;
        Launcher.launch(host.scope, lifecycleOwner, new UriAction(presenter,
            uri, (byte) 1));
        return unit;
      }
    }
  }
}
