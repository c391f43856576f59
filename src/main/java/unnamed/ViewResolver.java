package unnamed;

public final class ViewResolver extends qv0 {
   @Override
   public final up3 a(mk4 module) {
      module.getClass();
      ve6 view = module.C().n().q_2(true);
      // ip3.a(50) runs first; if it returns, throw null raises NullPointerException.
      if(view == null) {
         ip3.a(50);
         throw null;
      } else {
         return view;
      }
   }

   public ViewResolver(Object value) {
      super(value);
   }
}
