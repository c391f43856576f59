/*
 * Serves the members of one deserialized Kotlin package fragment. Functions, properties and type
 * aliases come from the package protobuf through the base DeserializedMemberScope, while classes
 * can also come from the fictitious class descriptor factories in the deserialization components.
 * The constructor first builds a DeserializationContext from the protobuf's type and
 * version-requirement tables, then stores the owner fragment, its FqName and the label that
 * toString returns. Classifier lookups are recorded with the lookup tracker before they are
 * delegated, and every class id is formed under the owner's FqName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Collections;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.incremental.UtilsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class ClassMemberScope extends DeserializedMemberScope {
   public final PackageFragmentDescriptor ownerClass;
   public final String label;
   /**
    * FqName of the owner fragment, read once at construction; it is the package of every ClassId
    * made here and the key passed to the fictitious class factories.
    */
   public final FqName declaredMembers;

   public ClassMemberScope(PackageFragmentDescriptor ownerClass, ProtoBuf.Package data, NameResolver resolver, BinaryVersion scopeContext, DeserializedContainerSource delegate, DeserializationComponents config, String label, Function0 callback) {

      // The context must exist before the base scope is built, so it comes from a static helper;
      // the callback is handed to the base scope unchanged.
      super(
              createContext(data, resolver, ownerClass, scopeContext, delegate, config),
              data.getFunctionList(),
              data.getPropertyList(),
              data.getTypeAliasList(),
              callback
      );

      this.ownerClass = ownerClass;
      this.label = label;
      this.declaredMembers = ownerClass.getFqName();
   }

   /**
    * Builds the context that the base scope decodes types and version requirements against; the
    * protobuf type table is wrapped as is, with requireNonNull failing fast if the package has
    * none.
    */
   private static DeserializationContext createContext(
           ProtoBuf.Package data,
           NameResolver resolver,
           PackageFragmentDescriptor scope,
           BinaryVersion kotlinTypeRefiner,
           DeserializedContainerSource moduleScopeProvider,
           DeserializationComponents pipelineConfig) {

      ProtoBuf.TypeTable ownerInfo = data.getTypeTable();

      TypeTable tabSelectListener = new TypeTable(
              Objects.requireNonNull(ownerInfo)
      );

      ProtoBuf.VersionRequirementTable info = data.getVersionRequirementTable();
      VersionRequirementTable reportColor;
      // A package with zero version requirements shares the EMPTY table instead of building a new
      // one.
      if (info.getRequirementCount() == 0) {
         reportColor = VersionRequirementTable.Companion.getEMPTY();
      } else {
         reportColor = VersionRequirementTable.Companion.create(info);
      }
      List lookupsTracker = Collections.emptyList();
      // The null leaves the parent type deserializer unset and the empty list gives no type
      // parameters, as befits a package rather than a class.
      return new DeserializationContext(pipelineConfig, resolver, scope, tabSelectListener, reportColor, kotlinTypeRefiner, moduleScopeProvider, null, lookupsTracker);
   }

   @Override
   public final Collection getContributedDescriptors(DescriptorKindFilter name, Function1 location) {
      // Declared descriptors matching the filter are computed with the location that marks a
      // get-all request, then combined with every class any fictitious factory can contribute for
      // this package.
      Collection declared = this.computeDescriptors(name, location, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);

      Iterable listeners = this.getC().getComponents().getFictitiousClassDescriptorFactories();
      ArrayList provided = new ArrayList();

      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
         ClassDescriptorFactory element = (ClassDescriptorFactory) iterator.next();

         // Each factory may add zero or more classes; all of them are gathered before combining.
         CollectionHelper.addAll(provided, (Iterable) element.getAllContributedClassesIfPossible(this.declaredMembers));
      }

      return CollectionUtils.plusAll(declared, provided);
   }

   @Override
   public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
      // The lookup of this name in this package is recorded before resolution, so it is tracked
      // even when the name resolves to nothing.
      UtilsKt.record(this.getC().getComponents().getLookupTracker(), location, this.ownerClass, name);

      return super.getContributedClassifier(name, location);
   }

   @Override
   protected final ClassId createClassId(Name name) {
      // Classes here are top-level in the owner package; for example, name Foo in package a.b
      // gives ClassId a.b.Foo.
      return new ClassId(this.declaredMembers, name);
   }

   @Override
   protected final boolean hasClass(Name name) {
      // A class declared in the protobuf is found first; factories are asked only when that fails.
      if (super.hasClass(name)) {
         return true;
      }

      Iterable listeners = this.getC().getComponents().getFictitiousClassDescriptorFactories();

      // The emptiness shortcut only applies to Collections; any other Iterable is walked, and
      // either way a lack of factories gives false.
      if (!(listeners instanceof Collection) || !((Collection) listeners).isEmpty()) {
         Iterator iterator = listeners.iterator();
         while (iterator.hasNext()) {
            ClassDescriptorFactory provider = (ClassDescriptorFactory) iterator.next();

            // One factory willing to create a class of this name in this package is enough for
            // true.
            if (provider.shouldCreateClass(this.declaredMembers, name)) {
               return true;
            }

         }
         return false;
      } else {
         return false;
      }
   }

   // A package's scope has no names beside its declared ones, and no enum entries.
   @Override
   protected final Set getNonDeclaredFunctionNames() {
      return Collections.emptySet();
   }

   @Override
   protected final Set getNonDeclaredVariableNames() {
      return Collections.emptySet();
   }

   @Override
   protected final Set getNonDeclaredClassifierNames() {
      return Collections.emptySet();
   }

   @Override
   protected final void addEnumEntryDescriptors(Collection result, Function1 nameFilter) {
   }

   @Override
   public final String toString() {
      // Returns the label given at construction, not a name derived from the package.
      return this.label;
   }
}
