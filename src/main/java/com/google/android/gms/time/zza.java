/*
 * An unchecked exception type with no fields, constructors or behavior of its own.
 */
package com.google.android.gms.time;

public final class zza extends RuntimeException {
}
