package unnamed;

public final class ForwardingListener extends ModifierNode implements NodeEventListener {
   public final BooleanCallback listener;

   public ForwardingListener(BooleanCallback listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onEvent(NodeEvent event) {
      this.listener.invoke(event);
   }
}
