package unnamed;

/**
 * Both fields are final, and the constructor checks neither of them for null.
 */
public final class NamedValue {
   public final String name;
   public final ValueNode value;

   public NamedValue(String name, ValueNode value) {
      this.name = name;
      this.value = value;
   }
}
