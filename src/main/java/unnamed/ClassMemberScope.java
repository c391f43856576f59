package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClassMemberScope extends MemberScopeBase {
   public final ClassDescriptor ownerClass;
   public final String label;
   public final MemberIndex declaredMembers;

   public ClassMemberScope(ClassDescriptor ownerClass, ClassData data, TypeResolver resolver, ScopeContext scopeContext, ScopeDelegate delegate, PipelineConfig config, String label, ActionCallback callback) {

      super(
              createContext(data, resolver, ownerClass, scopeContext, delegate, config),
              data.functions,
              data.properties,
              data.typeAliases,
              callback
      );

      this.ownerClass = ownerClass;
      this.label = label;
      this.declaredMembers = ((ClassDescriptorImpl) ownerClass).members;
   }

   /**
    * Throws NullPointerException when the class data has no owner info.
    */
   private static LazyClassContext createContext(
           ClassData data,
           TypeResolver resolver,
           ClassDescriptor scope,
           ScopeContext kotlinTypeRefiner,
           ScopeDelegate moduleScopeProvider,
           PipelineConfig pipelineConfig) {

      OwnerInfo ownerInfo = data.ownerInfo;

      TabSelectListener tabSelectListener = new TabSelectListener(
              Objects.requireNonNull(ownerInfo)
      );

      InfoTable info = data.info;
      ComposeColors reportColor;
      // An empty info table shares the EMPTY colors; any entry gets a fresh instance.
      if (info.entries.size() == 0) {
         reportColor = ComposeColors.EMPTY;
      } else {
         reportColor = new ComposeColors();
      }
      ColorKey lookupsTracker = ColorKey.DEFAULT;
      return new LazyClassContext(pipelineConfig, resolver, scope, tabSelectListener, reportColor, kotlinTypeRefiner, moduleScopeProvider, null, lookupsTracker);
   }

   @Override
   public final Collection collectFunctions(NameLocation name, BooleanCallback location) {
      List declared = this.collectDeclared(name, location);

      Iterable listeners = ((PipelineConfig) this.context.components).listeners;
      ArrayList provided = new ArrayList();

      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
         ScopeProvider element = (ScopeProvider) iterator.next();

         CollectionHelper.addAll(provided, (Iterable) element.provideScope(this.declaredMembers));
      }

      return CollectionUtils.plus(declared, provided);
   }

   @Override
   public final PropertyResult recordProperty(Name name, LookupLocation location) {
      // The lookup is recorded before the property is resolved.
      LookupRecorder.recordLookup(((PipelineConfig) this.context.components).dispatcher, location, this.ownerClass, name);

      return super.recordProperty(name, location);
   }

   @Override
   public final InnerScope getInnerScope(Name name) {
      return new InnerScope(this.declaredMembers, name);
   }

   @Override
   public final boolean isDeclaredHere(Name name) {
      if (this.getFunctionNames().contains(name)) {
         return true;
      }

      Iterable listeners = ((PipelineConfig) this.context.components).listeners;

      if (!(listeners instanceof Collection) || !((Collection) listeners).isEmpty()) {
         Iterator iterator = listeners.iterator();
         while (iterator.hasNext()) {
            ScopeProvider provider = (ScopeProvider) iterator.next();

            if (provider.declaresName(this.declaredMembers, name)) {
               return true;
            }

         }
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
