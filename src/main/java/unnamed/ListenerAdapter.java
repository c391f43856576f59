package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task's success listener that hands the result to a function (kinds 0 and 1 alike). */
public final class ListenerAdapter implements OnSuccessListener<Object> {
    public final Function1 function;
    public final byte kind;

    public ListenerAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
