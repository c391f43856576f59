/*
 * Four operator singletons, picked by opcode, that move values between an OperationContext's
 * slots, an OperationGroup addressed by SourceLocation, and an OperationSink. Opcode 0 creates a
 * value and stores it, 1 loads one into the sink, 2 stores a value at a location and 3 stores one
 * at the group's root. For 2 and 3 the displaced value goes to stats when it is a TrackedValue, or
 * is closed when it is a ReleasableNode.
 */
package unnamed;

public final class LoadStoreInstruction extends OperatorBase {
   public static final LoadStoreInstruction CLEANUP;
   public static final LoadStoreInstruction INITIALIZE;
   public static final LoadStoreInstruction LOAD_FIELD;
   public static final LoadStoreInstruction STORE_FIELD;
   public final byte opcode;

   static {
      // Each instance declares how many int and object slots its context carries: INITIALIZE reads
      // a callback and a location, STORE_FIELD a value and a location, LOAD_FIELD a location,
      // CLEANUP a value, each with one int index.
      LoadStoreInstruction instruction = new LoadStoreInstruction(1, 2, (byte)0);
      INITIALIZE = instruction;
      instruction = new LoadStoreInstruction(1, 1, (byte)1);
      LOAD_FIELD = instruction;
      instruction = new LoadStoreInstruction(1, 2, (byte)2);
      STORE_FIELD = instruction;
      instruction = new LoadStoreInstruction(1, 1, (byte)3);
      CLEANUP = instruction;
   }

   public LoadStoreInstruction(int intCount, int objectCount, byte opcode) {
      super(intCount, objectCount, (byte)1);
      this.opcode = opcode;
   }

   @Override
   public final void execute(OperationContext context, OperationSink sink, OperationGroup group, OperationStats stats, OperationTrace trace) {
      SourceLocation location;
      switch(this.opcode) {
      case 0:
         Object created = ((ActionCallback)context.get(0)).invoke();
         location = (SourceLocation)context.get(1);
         int createIndex = context.getInt(0);
         // Null check on the location before it is resolved in the group.
         location.getClass();
         group.put(group.locate(location), created);
         sink.set(createIndex, created);
         sink.push(created);
         break;
      case 1:
         location = (SourceLocation)context.get(0);
         int loadIndex = context.getInt(0);
         sink.begin();
         location.getClass();
         sink.setLoad(loadIndex, group.load(group.locate(location)));
         break;
      case 2:
         Object stored = context.get(0);
         location = (SourceLocation)context.get(1);
         int storeIndex = context.getInt(0);
         // A new TrackedValue is recorded in the tracker and hash slots before it replaces the old
         // value.
         if(stored instanceof TrackedValue) {
            TrackedValue tracked = (TrackedValue)stored;
            ((ValueTracker)stats.tracker).record(tracked);
            ((HashSlots)stats.hashSlots).add(tracked);
         }

         Object previous = group.invoke(group.locate(location), storeIndex, stored);
         if(previous instanceof TrackedValue) {
            stats.track((TrackedValue)previous);
         } else if(previous instanceof ReleasableNode) {
            ((ReleasableNode)previous).close();
         }
         break;
      default:
         Object value = context.get(0);
         int valueIndex = context.getInt(0);
         if(value instanceof TrackedValue) {
            TrackedValue tracked = (TrackedValue)value;
            ((ValueTracker)stats.tracker).record(tracked);
            ((HashSlots)stats.hashSlots).add(tracked);
         }

         Object replaced = group.invoke(group.root, valueIndex, value);
         if(replaced instanceof TrackedValue) {
            stats.track((TrackedValue)replaced);
         } else if(replaced instanceof ReleasableNode) {
            ((ReleasableNode)replaced).close();
         }
      }

   }

   /**
    * Only opcodes 0 and 1 report their own location, from the same slot execute reads; every other
    * opcode falls back to the base class.
    */
   @Override
   public SourceLocation locationOf(OperationContext context) {
      switch(this.opcode) {
      case 0:
         return (SourceLocation)context.get(1);
      case 1:
         return (SourceLocation)context.get(0);
      default:
         return super.locationOf(context);
      }
   }
}
