/*
 * Function object that creates the next channel segment: from an id and the previous segment it
 * builds a SegmentNode linked to that segment and sharing its owner, which requireNonNull insists
 * is present.
 */
package unnamed;

import java.util.Objects;

public final class ChannelSegmentFactory extends FunctionRef implements BinaryFunction {
   @Override
   public final Object invoke(Object index, Object previous) {
      long id = ((Number)index).longValue();
      SegmentNode prev = (SegmentNode)previous;
      SegmentNode nullSegment = ChannelSupport.NULL_SEGMENT;
      Object owner = prev.owner;
      return new SegmentNode(id, prev, Objects.requireNonNull(owner), 0);
   }

   /**
    * Shared instance, described to the reflection base as the two-argument createSegment of
    * ChannelSupport.
    */
   public static final ChannelSegmentFactory INSTANCE = new ChannelSegmentFactory(2, ChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
