/*
 * Fills an AdInfoMessage request builder with values from a reflectively invoked method and a
 * signal string taken from futures in a shared map. fillRequest calls the supplied Method with the
 * stored Context and the SignalMode ordinal, and expects an Object array of at least six slots
 * back. It then looks for a signal in two steps: first an AdInfoMessage from a future, bounded by
 * primaryTimeoutMs, then a plain String, bounded by secondaryTimeoutMs. Failures and timeouts in
 * either step leave the signal empty instead of aborting. Every write to the builder happens in
 * one block synchronized on it, and each write is preceded by ensureMutable.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdInfoCollector extends BaseCollector
{
    /**
     * Shared map of pending futures, looked up with the same key by both signal steps; entries are
     * only read here.
     */
    public final Map futures;

    public final Context context;

    /**
     * Upper bound in milliseconds for the first signal step; read once from AdInfoTimeouts at
     * construction, so later settings changes do not apply.
     */
    public final long primaryTimeoutMs;

    /**
     * Upper bound in milliseconds for the fallback String step, also fixed at construction.
     */
    public final long secondaryTimeoutMs;

    /**
     * Only its ordinal is used, as the second argument to the reflective call.
     */
    public final SignalMode signalType;

    public AdInfoCollector(AdSignalBuilder listener, AdSignalRequester requester, Map map, Context context, SignalMode event, AdInfoTimeouts settings, AdEventMessages messages)
    {
        // The base collector receives the message set for event 113 from AdEventMessages.
        super("", "", listener, requester, messages.forEvent(113));
        this.context = context;
        this.futures = map;
        this.signalType = event;
        this.primaryTimeoutMs = settings.getPrimaryTimeoutMs();
        this.secondaryTimeoutMs = settings.getSecondaryTimeoutMs();
    }

    @Override
    public final void fillRequest(Method method, AdSignalBuilder listener) throws InvocationTargetException, IllegalAccessException
    {
        // The receiver argument is ignored for a static method, so the target is expected to be
        // static and to return an Object array of at least six slots: a Long, three Strings, a
        // byte array and a Boolean.
        Object[] objs = (Object[]) method.invoke("", this.context, this.signalType.ordinal());
        // Fails fast with a NullPointerException when the reflective call returned null, before
        // any future is touched.
        objs.getClass();
        int i = 1;
        String str = "";
        try
        {
            Future future = (SignalFuture) this.futures.get("");
            // Below API level 31 this step may block for up to primaryTimeoutMs. On 31 and above
            // the future is read only if it has already completed, so the get below returns
            // without waiting.
            if(future != null && (Build.VERSION.SDK_INT < 31 || future.isDone()))
            {
                AdInfoMessage target = (AdInfoMessage)future.get(this.primaryTimeoutMs, TimeUnit.MILLISECONDS);
                if(target != null)
                {
                    // A signal of length 0 or 1 is ignored. For example, "a" leaves str empty, so
                    // the fallback step runs.
                    if(target.getSignal().length() > 1)
                    {
                        str = target.getSignal();
                    }
                }
            }
        }
        catch(ClassCastException | InterruptedException | ExecutionException | TimeoutException e)
        {
            // a missing or late signal leaves the value empty
        }

        // The fallback runs only when the first step produced nothing, whether through null, a
        // short signal, a timeout or a wrong result type.
        if(str.equals(""))
        {
            try
            {
                Future future2 = (SignalFuture) this.futures.get("");
                if(future2 != null)
                {
                    // Here the future's result is cast to String. A future holding an
                    // AdInfoMessage ends in a ClassCastException, which is caught and leaves str
                    // empty.
                    String str2 = (String) future2.get(this.secondaryTimeoutMs, TimeUnit.MILLISECONDS);
                    if(!FlowConverters.isNullOrEmpty(str2))
                    {
                        str = str2;
                    }
                }
            }
            catch(InterruptedException | ExecutionException | ClassCastException | TimeoutException e)
            {
                // a missing or late signal leaves the value empty
            }
        }

        // Slot 5 is read before locking. Slots 0 to 4 are cast inside the lock, so a wrong type
        // there throws after some fields have already been written.
        Boolean bol = (Boolean)objs[5];
        synchronized(listener)
        {
            long long_ = (Long)objs[0];
            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setTimestamp(long_);

            String string2 = (String)objs[1];
            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setPrimaryId(string2);

            String string3 = (String)objs[2];
            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setSecondaryId(string3);

            String string4 = (String)objs[3];
            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setTertiaryId(string4);

            // The byte array in slot 4 is passed with its own length to the shared codec variant,
            // and the resulting String is stored as the encoded payload.
            String string5 = Codec.shared.variant().encode(((byte[])objs[4]).length, (byte[])objs[4]);
            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setEncodedPayload(string5);

            listener.ensureMutable();
            ((AdInfoMessage) listener.message).setSignal(str);

            // Tracking state is written only when slot 5 holds a Boolean. True stores 2, false
            // stores the default 1, and null leaves the field untouched.
            if(bol != null)
            {
                if(true == bol.booleanValue())
                {
                    i = 2;
                }

                listener.ensureMutable();
                ((AdInfoMessage) listener.message).setTrackingState(i);
            }
        }
    }
}
