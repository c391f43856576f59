package unnamed;

public final class ScalarSetter extends BaseFlow {
   /**
    * Each setter calls ensureMutable before casting and writing the message.
    */
   public final void setInt(int value) {
      this.ensureMutable();
      ((ScalarTarget)message).setIntValue(value);
   }

   public final void setLong(long value) {
      this.ensureMutable();
      ((ScalarTarget)message).setLongValue(value);
   }

   public ScalarSetter(DefaultMessage defaultMessage) {
      super(defaultMessage);
   }
}
