/*
 * A generated protobuf-style message holding a label, three flags, layout and toggle sub-messages,
 * two repeated entry lists and an int-list field. performOperation answers the runtime's numbered
 * requests: the initialization flag, schema info, a new instance, a builder, the default instance
 * or a lazily created shared parser. The static initializer builds the default instance and
 * registers it with GeneratedMessageBase.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessageBase {
   private static final SettingsProto2 DEFAULT_INSTANCE;
   private int bitField0;
   private SizedMessage unknownFields;
   private String label;
   private boolean active;
   private boolean pinned;
   private boolean visible;
   private LayoutMessage layoutSettings;
   private ToggleMessage keyboardState;
   private ProtoList pendingEntries;
   private ProtoList entries;
   private ExtraInterface mapField;
   private static volatile MessageParser2 PARSER;

   public SettingsProto2() {
      this.unknownFields = SizedMessage.empty;
      this.label = "";
      this.pendingEntries = ProtoArrayList.empty;
      // Both repeated fields start as the same empty list object.
      this.entries = this.pendingEntries;
      this.mapField = ProtoIntArrayList.empty;
   }

   public static SettingsProto2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object performOperation(int opcode) {
      // Opcodes are one-based, so subtracting one maps them onto these cases. Opcode 2 and any
      // unlisted value end in throw null, which raises a NullPointerException.
      switch (opcode - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", EnumVerifiers.acceptAll, "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsProto2();
         case 4:
            return new SettingsProto2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: because PARSER is volatile, other threads see a fully built
            // parser, and the lock ensures only one is created.
            MessageParser2 parser = PARSER;
            if (parser == null) {
               synchronized (SettingsProto2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            throw null;
      }
   }

   static {
      SettingsProto2 instance = new SettingsProto2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefault(SettingsProto2.class, instance);
   }
}
