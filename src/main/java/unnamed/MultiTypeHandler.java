/*
 * Handler whose message handling is fixed by the kind byte given at construction: kind 0 delivers
 * dialog button clicks and dismissals, kind 1 binds a preference screen to its list, and any other
 * kind drives a MediaCodec. The target field holds the object each kind works on, and its type
 * must match the kind. Codec failures are not thrown; the first one is stored in the codec owner's
 * pendingError. Buffer entries that were handled go back to a shared pool.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;

import java.lang.ref.WeakReference;

public final class MultiTypeHandler extends Handler {
    public final byte kind;
    public Object target;

    public MultiTypeHandler(Object target, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message message) {
        // Each case casts target to a different type, so a target that does not match the kind
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                int what = message.what;
                // Codes -3, -2 and -1 are passed to the click listener in obj together with the
                // dialog taken from the weak reference in target, which may be null once cleared.
                // Code 1 dismisses the dialog in obj, and other codes are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }

                    return;
                }

                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                return;
            case 1:
                if (message.what == 1) {
                    PreferenceFragmentCompat preferenceFragmentCompat = (PreferenceFragmentCompat) this.target;
                    PreferenceGroup preferenceScreen = preferenceFragmentCompat.getPreferenceScreen();
                    // When there is no preference screen, nothing is bound and the message is
                    // dropped.
                    if (preferenceScreen != null) {
                        preferenceFragmentCompat.getListView().setAdapter(new PreferenceGroupAdapter(preferenceScreen));
                        preferenceScreen.onAttached();
                        return;
                    }

                    return;
                }

                return;
            default:
                AsyncCodec asyncCodec = (AsyncCodec) this.target;
                int command = message.what;
                PendingBuffer recyclableMessage = null;
                // Command 1 queues a plain input buffer, 2 queues a secure one with crypto info, 3
                // opens the condition variable to release a waiter, and 4 applies a parameter
                // Bundle. Any other code records an IllegalStateException whose message is that
                // code, for example "7".
                if (command != 1) {
                    if (command != 2) {
                        if (command != 3) {
                            if (command != 4) {
                                // compareAndSet from null keeps only the first error; later
                                // failures are dropped while the slot is non-null.
                                asyncCodec.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(command)));
                            } else {
                                Bundle bundle = (Bundle) message.obj;
                                try {
                                    asyncCodec.codec.setParameters(bundle);
                                } catch (RuntimeException e) {
                                    asyncCodec.pendingError.compareAndSet(null, e);
                                }
                            }
                        } else {
                            asyncCodec.conditionVariable.open();
                        }
                    } else {
                        recyclableMessage = (PendingBuffer) message.obj;
                        int index = recyclableMessage.index;
                        MediaCodec.CryptoInfo cryptoInfo = recyclableMessage.cryptoInfo;
                        long presentationTimeUs = recyclableMessage.presentationTimeUs;
                        int flags = recyclableMessage.flags;
                        try {
                            // Secure queueing holds the class-wide QUEUE_LOCK, so it never
                            // overlaps other code synchronized on that lock.
                            Object o = AsyncCodec.QUEUE_LOCK;
                            synchronized (o) {
                                // The offset is always 0; index, presentation time and flags come
                                // from the pool entry.
                                asyncCodec.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e2) {
                            asyncCodec.pendingError.compareAndSet(null, e2);
                        }
                    }
                } else {
                    // The plain path also uses the entry's size, which the secure path replaces
                    // with crypto info.
                    recyclableMessage = (PendingBuffer) message.obj;
                    int index = recyclableMessage.index;
                    int size = recyclableMessage.size;
                    long presentationTimeUs = recyclableMessage.presentationTimeUs;
                    int flags = recyclableMessage.flags;
                    try {
                        MediaCodec mediaCodec = asyncCodec.codec;
                        mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e3) {
                        asyncCodec.pendingError.compareAndSet(null, e3);
                    }
                }

                // Returns the handled buffer entry to the shared pool.
                if (recyclableMessage != null) {
                    // Only commands 1 and 2 set a pool entry, so only they return one, under the
                    // pool's lock because the pool is shared.
                    synchronized (AsyncCodec.MESSAGE_POOL) {
                        AsyncCodec.MESSAGE_POOL.add(recyclableMessage);
                        return;
                    }
                }

        }
    }

    /**
     * Uses the calling thread's looper and kind 0, with target left null, so target must be
     * assigned before a button message is handled.
     */
    public MultiTypeHandler() {
        super();
        this.kind = 0;
    }
}
