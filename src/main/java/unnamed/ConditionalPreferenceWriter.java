/*
 * Writes one flag into the target BundleHolder's bundle, with mode picking the key. Mode 0 stores
 * "adid_p" as the string "1" or "0", and mode 1 stores "ibrr" as a boolean. Any other mode sets
 * "sdk_prefetch" to true only for a true flag, and otherwise writes nothing.
 */
package unnamed;

public final class ConditionalPreferenceWriter implements BundleWriter {
   public final boolean flag;
   public final byte mode;

   public ConditionalPreferenceWriter(byte mode, boolean flag) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final void writeTo(Object target) {
      byte mode = this.mode;
      boolean flag = this.flag;
      switch (mode) {
      case 0:
         ((BundleHolder) target).bundle.putString("adid_p", true != flag ? "0" : "1");
         return;
      case 1:
         ((BundleHolder) target).bundle.putBoolean("ibrr", flag);
         break;
      default:
         BundleHolder holder = (BundleHolder) target;
         if (flag) {
            holder.bundle.putBoolean("sdk_prefetch", true);
         }

         return;
      }
   }
}
