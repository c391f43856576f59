/*
 * Constants only: each field is the library's own enum object, so == comparisons with
 * kotlinx.coroutines' values hold.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx.coroutines' CoroutineStart under the tree's name.
 */
public final class CoroutineStartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private CoroutineStartMode() {
    }
}
