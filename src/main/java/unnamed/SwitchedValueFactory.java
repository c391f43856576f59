/*
 * Produces one value per call to create, and the byte selector fixed at construction picks which
 * value. Depending on the selector it returns shared singletons, fresh mutable state objects,
 * drawing resources sized from the image picker handle radius, reflective SQLite methods, a
 * view-model factory or a serial descriptor. Two selectors only throw, for composition locals that
 * were never provided. Each call builds a new object unless the case returns an INSTANCE
 * singleton, Boolean.FALSE or null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.CancellationSignal;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView;

import java.lang.reflect.Method;
import kotlin.Unit;

public final class SwitchedValueFactory implements ValueProvider2 {
    /**
     * Read on every create call; a byte, so it ranges from -128 to 127.
     */
    public final byte selector;

    /**
     * Ignores both arguments and always uses selector 0.
     */
    public SwitchedValueFactory(ProviderScope scope, ProviderKey key) {
        this.selector = 0;
    }

    @Override
    public final Object create() {
        Object result = null;
        switch (this.selector) {
            case 0:
                return DefaultValue.INSTANCE;
            case 1:
                // Looks up the hidden getThreadSession method by reflection and makes it
                // accessible. Any failure, such as the method being absent on this platform
                // version, gives null instead of an exception.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 2:
                // Reads the getThreadSession method from SqliteReflection, then looks up
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                // that method's return type. A null method or return type leaves result null.
                // Lookup failures also give null.
                try {
                    Method method = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return result;
                } catch (Throwable unused2) {
                    return null;
                }
            case 3:
                return new StateHolder2();
            case 4:
                int paintRadius = ImagePickerView.HANDLE_RADIUS;
                // Paint flag 1 is ANTI_ALIAS_FLAG, and the stroke is one dp wide.
                Paint paint = new Paint(1);
                paint.setColor(-65536);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DensityUtils.dpToPx(1.0F));
                return paint;
            case 5:
                // The bitmap is square and as wide as the handle's diameter, so a radius of 20
                // gives a 40x40 ARGB_8888 bitmap. Case 6 builds a second bitmap of the same size.
                int bitmapRadius = ImagePickerView.HANDLE_RADIUS;
                return Bitmap.createBitmap(bitmapRadius * 2, bitmapRadius * 2, Bitmap.Config.ARGB_8888);
            case 6:
                int overlayRadius = ImagePickerView.HANDLE_RADIUS;
                return Bitmap.createBitmap(overlayRadius * 2, overlayRadius * 2, Bitmap.Config.ARGB_8888);
            case 7:
                int matrixRadius = ImagePickerView.HANDLE_RADIUS;
                return new Matrix();
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return null;
            case 10:
                return new SizeValue(48.0F);
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                return UnitValue.INSTANCE;
            case 13:
                return DefaultColors.INSTANCE;
            case 14:
                return DefaultTypography.INSTANCE;
            case 15:
                return DefaultShapes.INSTANCE;
            case 16:
                return DefaultSpacing.INSTANCE;
            case 17:
                return DefaultElevation.INSTANCE;
            case 18:
                // Thrown when the lifecycle owner composition local is read without a value being
                // provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                return null;
            case 21:
                int requestCode = MainComposeActivity.DEFAULT_FLAG;
                return UnitValue.INSTANCE;
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return UnitValue.INSTANCE;
            case 24:
                return Boolean.FALSE;
            case 25:
                return new SelectionState();
            case 26:
                return new SessionState();
            case 27:
                // Registers the theme-cache action (built with selector 2) as the initializer for
                // SharedViewModel, then builds the factory.
                ViewModelFactoryBuilder factoryBuilder = new ViewModelFactoryBuilder((byte) 1);
                ClearThemeCacheAction clearThemeCacheAction = new ClearThemeCacheAction((byte) 2);
                factoryBuilder.addInitializer(ClassRefs.factory.classRef(SharedViewModel.class), clearThemeCacheAction);
                return factoryBuilder.build();
            case 28:
                // The kind is always OBJECT and the name "kotlin.Unit" is never blank, so neither
                // Checks.fail branch is reached. The descriptor is built with no type parameters,
                // and its element count comes from the builder's elementNames.
                DescriptorKind kind = DescriptorKind.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                if (!nd.m_2.H("kotlin.Unit")) {
                    if (kind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        result = new DescriptorImpl("kotlin.Unit", kind, builder.elementNames.size(), ArrayUtil.toList(typeParameters), builder);
                    } else {
                        Checks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Checks.fail("Blank serial names are prohibited");
                }
                return result;
            default:
                // Every selector outside 0 to 28, negatives included, gets a new CounterState
                // starting at zero.
                return new CounterState(0);
        }
    }

    public SwitchedValueFactory(byte selector) {
        this.selector = selector;
    }

    /**
     * The owner argument is ignored; only the selector is kept.
     */
    public SwitchedValueFactory(Object owner, byte selector) {
        this(selector);
    }
}
