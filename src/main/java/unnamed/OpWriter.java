/*
 * Collects pending edits and turns them into ops pushed onto the writer's operation stack. Skip
 * counts and values are held until flush emits them as one SkipOp and one ValuesOp. Removes at the
 * same index are merged and emitted by flushRemoves, which flushes first so earlier skips and
 * values come before the RemoveOp or MoveOp. seek emits relative SeekOps that only move forward
 * from the last position sought.
 */
package unnamed;

import java.util.ArrayList;

public final class OpWriter {
   public final SlotComposer input;
   public OpList writer;
   public boolean autoFlush;
   public final ScratchBuffer scratch;
   public final ArrayList pendingValues;
   /**
    * Number of range ends seen with no pending value to pop, emitted together as one SkipOp.
    */
   public int pendingSkip;
   /**
    * Cursor position reached by the last emitted SeekOp; each new seek distance is measured from
    * here.
    */
   public int lastSeekPos;
   /**
    * -1 means no remove index is pending. flushRemoves then emits a MoveOp from pendingFirst and
    * pendingSecond instead of a RemoveOp.
    */
   public int pendingIndex = -1;
   public int pendingRemoveCount;
   public int pendingFirst = -1;
   public int pendingSecond = -1;
   public boolean pending;

   public OpWriter(SlotComposer input, OpList writer) {
      this.input = input;
      this.writer = writer;
      this.scratch = new ScratchBuffer((byte)1);
      this.autoFlush = true;
      this.pendingValues = new ArrayList();
   }

   /**
    * Flushes removes first so they keep their order. Then it pops the newest pending value: with
    * two values pending, the second is dropped. With no values pending, it counts one more skip.
    */
   public final void rangeEnd() {
      this.flushRemoves();
      ArrayList values = this.pendingValues;
      if (!values.isEmpty()) {
         values.remove(values.size() - 1);
      } else {
         ++this.pendingSkip;
      }
   }

   public final void flush() {
      int skip = this.pendingSkip;
      if (skip > 0) {
         OpStack ops = this.writer.operations;
         ops.push(SkipOp.INSTANCE);
         // A pushed op's int arguments start at intArgsSize minus that op's intCount, so the skip
         // count goes into the new op's first slot.
         ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = skip;
         this.pendingSkip = 0;
      }

      ArrayList values = this.pendingValues;
      if (!values.isEmpty()) {
         OpList target = this.writer;
         int size = values.size();
         // The values are copied into an array because the list is cleared right after the op is
         // written.
         Object[] array = new Object[size];

         for(int index = 0; index < size; ++index) {
            array[index] = values.get(index);
         }

         if (size != 0) {
            OpStack ops = target.operations;
            ops.push(ValuesOp.INSTANCE);
            ComposableLabel.setObjects(ops, 0, array);
         }

         values.clear();
      }
   }

   public final void flushRemoves() {
      int count = this.pendingRemoveCount;
      if (count > 0) {
         int index = this.pendingIndex;
         if (index >= 0) {
            // Flushing here puts earlier skips and values ahead of the RemoveOp in the stream.
            this.flush();
            OpStack ops = this.writer.operations;
            ops.push(RemoveOp.INSTANCE);
            int base = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
            int[] args = ops.intArgs;
            args[base] = index;
            args[base + 1] = count;
            this.pendingIndex = -1;
         } else {
            int second = this.pendingSecond;
            int first = this.pendingFirst;
            this.flush();
            OpStack ops = this.writer.operations;
            ops.push(MoveOp.INSTANCE);
            // MoveOp arguments are first, second and count at base, base + 1 and base + 2.
            int base = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
            int[] args = ops.intArgs;
            args[base + 1] = second;
            args[base] = first;
            args[base + 2] = count;
            this.pendingFirst = -1;
            this.pendingSecond = -1;
         }

         this.pendingRemoveCount = 0;
      }
   }

   /**
    * Example: lastSeekPos 4 and a target of 9 push a SeekOp with 5 and set lastSeekPos to 9. A
    * target equal to lastSeekPos emits nothing, and a smaller one goes to Checks.fail.
    */
   public final void seek(boolean isNodeEnd) {
      SlotCursor cursor = this.input.cursor;
      int target;
      if (isNodeEnd) {
         target = cursor.endPosition;
      } else {
         target = cursor.position;
      }

      int distance = target - this.lastSeekPos;
      if (distance < 0) {
         Checks.fail("Tried to seek backward");
      }

      if (distance > 0) {
         OpStack ops = this.writer.operations;
         ops.push(SeekOp.INSTANCE);
         ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = distance;
         this.lastSeekPos = target;
      }

   }

   /**
    * Counts of zero or less are ignored. Removes at the same index add up, so remove(3, 2) then
    * remove(3, 1) later become one RemoveOp(3, 3). A different index flushes the earlier run
    * first.
    */
   public final void remove(int index, int count) {
      if (count > 0) {
         boolean valid = index >= 0;
         if (!valid) {
            Checks.fail("Invalid remove index ".concat(String.valueOf(index)));
         }
         if (this.pendingIndex == index) {
            this.pendingRemoveCount += count;
         } else {
            this.flushRemoves();
            this.pendingIndex = index;
            this.pendingRemoveCount = count;
         }
      }
   }

}
