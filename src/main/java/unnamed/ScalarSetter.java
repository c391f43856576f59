package unnamed;

public final class ScalarSetter extends ScalarSetterBase {
   /**
    * Each setter calls prepareWrite before casting and writing the message.
    */
   public final void setInt(int value) {
      this.prepareWrite();
      ((ScalarTarget)this.instance).setIntValue(value);
   }

   public final void setLong(long value) {
      this.prepareWrite();
      ((ScalarTarget)this.instance).setLongValue(value);
   }

   public ScalarSetter(DefaultMessage defaultMessage) {
      super(defaultMessage);
   }
}
