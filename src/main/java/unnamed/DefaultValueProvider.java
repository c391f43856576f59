/*
 * Returns a default value chosen by a case number. Most cases give Unit; the others give a
 * constant, an empty map, a red outline Paint, null, a Placeholder, one of two reflective SQLite
 * method lookups, or, for case 23, a thrown error.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Paint;
import android.os.CancellationSignal;

import com.android.diy.DIYGuideOverlayView;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

public final class DefaultValueProvider implements ActionCallback {
    /**
     * Cases 0 to 28 have fixed results. Any other value returns a new Placeholder on every call.
     */
    public final byte caseId;

    public DefaultValueProvider(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Fixes the case at 26, so invoke() returns the empty map.
     */
    public DefaultValueProvider(MigrationEnv env, StateHolder stateHolder) {
        this.caseId = 0x1a;
    }

    @Override
    public Object invoke() {
        switch (this.caseId) {
            case 28:
                try {
                    // Takes the cached beginTransaction method and looks up, on its return type, a
                    // beginTransaction taking (int, listener, int, CancellationSignal). Any
                    // missing step or reflection error yields null.
                    Method beginTransactionMethod =
                            (Method) ReflectionCache.BEGIN_TRANSACTION.getValue();
                    if (beginTransactionMethod != null) {
                        Class<?> returnType = beginTransactionMethod.getReturnType();
                        if (returnType != null) {
                            Class<?>[] params = new Class[]{
                                    Integer.TYPE,
                                    SQLiteTransactionListener.class,
                                    Integer.TYPE,
                                    CancellationSignal.class
                            };
                            return returnType.getDeclaredMethod(
                                    "beginTransaction",
                                    params
                            );
                        }
                    }
                    return null;
                } catch (Throwable unused) {
                    return null;
                }
            case 27:
                try {
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod(
                            "getThreadSession",
                            new Class[0]
                    );
                    // setAccessible(true) lets callers invoke the method whatever its access
                    // modifier. A failed lookup returns null instead.
                    getThreadSession.setAccessible(true);
                    return getThreadSession;
                } catch (Throwable unused) {
                    return null;
                }
            case 26:
                return EmptyMaps.EMPTY;
            case 25:
                return 1.0f;
            case 24:
                int stateIdle =
                        DIYGuideOverlayView.DEFAULT_STATE;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke is opaque red (-65536 is 0xFFFF0000)
                // and 1.5 dp wide once converted to pixels.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(-65536);
                paint.setStrokeWidth(
                        DensityUtils.dpToPx(1.5f)
                );
                return paint;
            case 23:
                // This case never returns a value: it logs a warning and then throws.
                DebugLog.warn("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 22: {
                return null;
            }
            case 13:
                return Unit.INSTANCE;
            case 12:
                return EffectType.KeySpringDown.getValue();
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            default:
                return new Placeholder();
        }
    }
}
