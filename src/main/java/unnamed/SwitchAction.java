/*
 * Holds one byte selector and, on each invoke, runs only the branch that selector picks against
 * the untyped input, so one class serves as many different one-argument callbacks. The branches
 * cover several jobs: marker and lifecycle hooks, unwrapping a context, building a default
 * Settings message, inflating and binding a demo keyboard container, checking request state,
 * editing themes and text colors, and running SQL against a Database. Most branches return the
 * shared UnitValue. The others return the built object, a Boolean or a row count. Any throwable
 * raised inside is passed on unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.datastore.core.CorruptionException;

import com.android.demoKeyboard.DemoKeyboardView;
import com.dalriro.keyboard.keyscafe.ui.main.theme.KbResult;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import keyboardbinding.DemoKeyboardWithTagBinding;

import java.util.List;

/**
 * Apart from kind, instances hold no state, so one instance can be reused, and the same kind
 * always takes the same branch.
 */
public final class SwitchAction implements kotlin.jvm.functions.Function1
{
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, some of them shared. Any
     * other value, negatives included, falls to the default, which expects a String.
     */
    public final byte kind;

    public SwitchAction(final byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch first casts input to the type it expects, so a wrong type fails with
     * ClassCastException. A null passes the cast but fails at the getClass() calls, which several
     * branches use as null checks.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            final byte kind = this.kind;
            switch (kind) {
                // Kinds 0, 18 and 1 only cast the input to Marker and do nothing else.
                case 0:
                case 18: {
                    final Marker marker = (Marker)input;
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    final Marker marker2 = (Marker)input;
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    // Forwards the marker to Lifecycle.dispatch with a fixed second argument of 0.
                    Lifecycle.dispatch((Marker)input, 0);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    final Context baseContext = (Context)input;
                    baseContext.getClass();
                    // Unwraps only one level. A ContextWrapper yields its base context, any other
                    // Context yields null, and nested wrappers are not followed.
                    return baseContext instanceof ContextWrapper ? ((ContextWrapper)baseContext).getBaseContext() : null;
                }
                case 3: {
                    ((CorruptionException)input).getClass();
                    // Starts from a Settings builder obtained through o() and sets every field
                    // explicitly, for example mode 0, timeout and delay 30000 each, and level 0.
                    final SettingsBuilder builder = (SettingsBuilder)Settings.create().o();
                    // ensureMutable comes before every setter called on builder.instance,
                    // following the protobuf builder pattern of preparing the instance before each
                    // write. Keep that pairing when adding fields.
                    builder.ensureMutable();
                    ((Settings)builder.instance).setMode(0);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setEnabled(true);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setAutoSave(true);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setTimeoutMs(30000);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setDelayMs(30000);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setVisible(true);
                    builder.ensureMutable();
                    ((Settings)builder.instance).setShowHints();
                    builder.ensureMutable();
                    ((Settings)builder.instance).clearCache();
                    builder.ensureMutable();
                    ((Settings)builder.instance).resetState();
                    builder.ensureMutable();
                    ((Settings)builder.instance).setLevel(0);
                    builder.ensureMutable();
                    ((Settings)builder.instance).clearHistory();
                    builder.ensureMutable();
                    ((Settings)builder.instance).clearFlags();
                    // Callers receive the built Settings, not the builder.
                    return (Settings)builder.build();
                }
                case 4: {
                    final Context context = (Context)input;
                    context.getClass();
                    final KeyboardContainer container = new KeyboardContainer(context, null);
                    container.matchParent = true;
                    // Inflates with attachToRoot false, so the inflated root view is returned and
                    // is added to the container by hand on the next line.
                    final View inflate = LayoutInflater.from(context).inflate(R.layout.demo_keyboard_with_tag, container, false);
                    container.addView(inflate);
                    // missingId tracks which lookup is in progress, so the failure message names
                    // the absent view. With no btn_handle the message names btn_handle. With the
                    // button present but no demo_keyboard_view, it names demo_keyboard_view.
                    int missingId = R.id.demo_keyboard_tag_button;
                    final AppCompatButton button = (AppCompatButton)ViewBinder.findChild(inflate, R.id.demo_keyboard_tag_button);
                    if (button != null) {
                        missingId = R.id.demo_keyboard_view;
                        final DemoKeyboardView demoKeyboardView = (DemoKeyboardView)ViewBinder.findChild(inflate, R.id.demo_keyboard_view);
                        if (demoKeyboardView != null) {
                            // The binding is stored only when both children exist. The click
                            // listener is attached and setup() is called after that, so setup runs
                            // with a complete binding.
                            container.binding = new DemoKeyboardWithTagBinding((LinearLayoutCompat)inflate, button, demoKeyboardView, (byte)5);
                            final ClickHandler clickHandler = new ClickHandler(container, (byte)8);
                            button.setOnClickListener(new ClickListener(clickHandler));
                            container.setup();
                            return container;
                        }
                    }
                    // Reached when either child is missing. The name comes from the resource
                    // table, and the branch returns null if Logger.fail returns.
                    Checks.failNull("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
                    return null;
                }
                case 5: {
                    final EventHolder eventHolder = (EventHolder)input;
                    return UnitValue.INSTANCE;
                }
                case 6:
                    // Returns Boolean true for any Request that is not a Success, null included,
                    // since instanceof is false for null.
                    return !((KbResult)input instanceof KbResult.Success);
                case 7: {
                    final ThemeEditor themeEditor = (ThemeEditor)input;
                    themeEditor.getClass();
                    // Kinds 7 and 15 differ only in the name and the dark flag: splash is dark and
                    // style_keyboard is not. Both set mode -1 and locked false.
                    themeEditor.setName("splash");
                    themeEditor.setMode(-1);
                    themeEditor.dark = true;
                    themeEditor.locked = false;
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    final ColorTarget colorTarget = (ColorTarget)input;
                    colorTarget.getClass();
                    final StyleState style = colorTarget.style;
                    // Only kind 8 sets bold and underline along with the accent color. Kinds 9 to
                    // 14 change only the color.
                    style.color = TextColors.ACCENT;
                    style.bold = Boolean.TRUE;
                    style.underline = true;
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final ColorTarget colorTarget2 = (ColorTarget)input;
                    colorTarget2.getClass();
                    colorTarget2.style.color = TextColors.PRIMARY;
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    final ColorTarget colorTarget3 = (ColorTarget)input;
                    colorTarget3.getClass();
                    colorTarget3.style.color = TextColors.PRIMARY;
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    final ColorTarget colorTarget4 = (ColorTarget)input;
                    colorTarget4.getClass();
                    colorTarget4.style.color = TextColors.MUTED;
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    final ColorTarget colorTarget5 = (ColorTarget)input;
                    colorTarget5.getClass();
                    colorTarget5.style.color = TextColors.PRIMARY;
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    final ColorTarget colorTarget6 = (ColorTarget)input;
                    colorTarget6.getClass();
                    colorTarget6.style.color = TextColors.PRIMARY;
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    final ColorTarget colorTarget7 = (ColorTarget)input;
                    colorTarget7.getClass();
                    colorTarget7.style.color = TextColors.PRIMARY;
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    final ThemeEditor themeEditor2 = (ThemeEditor)input;
                    themeEditor2.getClass();
                    themeEditor2.setName("style_keyboard");
                    themeEditor2.setMode(-1);
                    themeEditor2.dark = false;
                    themeEditor2.locked = false;
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    final Database database = (Database)input;
                    database.getClass();
                    // The statement is closed in finally whether step succeeds or throws. The
                    // result is the changes count read from the database after the delete.
                    final Statement compileStatement = database.compileStatement("DELETE FROM banner");
                    try {
                        compileStatement.step();
                        return CommonHelpers.changesCount(database);
                    }
                    finally {
                        compileStatement.close();
                    }
                }
                case 19:
                case 20: {
                    final Foreign foreign = (Foreign)input;
                    foreign.getClass();
                    throw new ClassCastException();
                }
                case 21: {
                    final Database database2 = (Database)input;
                    database2.getClass();
                    // Sets pinned to 0 on every clipboard row and returns how many rows the
                    // database reports as changed.
                    final Statement compileStatement2 = database2.compileStatement("UPDATE `clipboard` SET `pinned` = 0");
                    try {
                        compileStatement2.step();
                        return CommonHelpers.changesCount(database2);
                    }
                    finally {
                        compileStatement2.close();
                    }
                }
                case 22: {
                    final Database database3 = (Database)input;
                    database3.getClass();
                    final Statement compileStatement3 = database3.compileStatement("SELECT COUNT(*) FROM `clipboard`");
                    try {
                        // A false step means no row came back, which gives 0. Otherwise the
                        // COUNT(*) long is narrowed to int.
                        return compileStatement3.step() ? (int)compileStatement3.getLong(0) : 0;
                    }
                    finally {
                        compileStatement3.close();
                    }
                }
                case 23:
                    ((ItemHolder)input).getClass();
                    return UnitValue.INSTANCE;
                case 24:
                    ((List)input).getClass();
                    return UnitValue.INSTANCE;
                case 25:
                    ((Integer)input).getClass();
                    return UnitValue.INSTANCE;
                case 26:
                    ((Integer)input).getClass();
                    return UnitValue.INSTANCE;
                case 27:
                    ((Integer)input).getClass();
                    return UnitValue.INSTANCE;
                case 28:
                    ((Float)input).getClass();
                    return UnitValue.INSTANCE;
                default:
                    ((String)input).getClass();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing it as a throw tells the compiler that invoke
            // ends here, and checked exceptions reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
