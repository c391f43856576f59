/*
 * Builds a Primitive from key data and reports failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
   Primitive createPrimitive(KeyData keyData) throws GeneralSecurityException;
}
