package unnamed

// The standard library's captured-variable boxes (kotlin.jvm.internal.Ref) under the tree's names.
typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias FloatHolder = kotlin.jvm.internal.Ref.FloatRef
