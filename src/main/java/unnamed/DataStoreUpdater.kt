/*
 * One suspend-lambda class carries two DataStore routines, chosen by variant. Variant 0 reads the
 * stored value into a holder through the storage read scope, then puts the coordinator's version
 * into an int holder. If either step throws CorruptionException, it writes the held value back
 * with updateData and takes the number that call returns as the version. Variant 1 reads a
 * snapshot and runs the transform on the given context. It then checks that the snapshot's value
 * still has its saved hash, and writes the result only when it differs from the stored value.
 * label and savedValue carry state between suspensions.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import unnamed.DataReadHolder as ObjectHolder
import unnamed.DataSnapshot as ValueHolder
import unnamed.DataStoreCore as DataStoreHolder
import unnamed.VersionHolder as IntHolder

class DataStoreUpdater private constructor(
  val variant: Byte,
  val dataStore: DataStoreHolder,
  val payload: Any?,
  val target: Any?,
  completion: CoroutineContinuation?,
) : SuspendLambdaBase(1, completion), UnaryFunction {
  /**
   * Resume point. In variant 0, 1 follows the read scope, 2 follows getVersion and 3 follows the
   * write-back. In variant 1, 1 follows readState, 2 follows withContext and 3 follows updateData.
   */
  var label: Byte = 0
  /**
   * Holds the one object the next resume needs: the data holder, the version holder, the snapshot,
   * or the value just written.
   */
  var savedValue: Any? = null

  constructor(
    data: ObjectHolder,
    dataStore: DataStoreHolder,
    version: IntHolder,
    completion: CoroutineContinuation?,
  ) : this(0, dataStore, data, version, completion)

  /**
   * Each call builds a fresh instance of the same variant on the given continuation, so label and
   * savedValue from an earlier run are never reused.
   */
  override fun invoke(first: Any?): Any? {
    val completion = first as CoroutineContinuation
    return when (variant.toInt()) {
      0 -> DataStoreUpdater(payload as ObjectHolder, dataStore, target as IntHolder, completion).invokeSuspend(UnitValue.INSTANCE)
      else -> DataStoreUpdater(dataStore, payload as ExecutionContext, target as BinaryFunction, completion).invokeSuspend(UnitValue.INSTANCE)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
    when (variant.toInt()) {
      0 -> {
        var version = target as IntHolder
        val data = payload as ObjectHolder
        val state = label.toInt()
        if (state == 3) {
          version = savedValue as IntHolder
          ResultChecks.throwOnFailure(outcome)
        } else {
          if (state != 0 && state != 1 && state != 2) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          if (state == 0) {
            ResultChecks.throwOnFailure(outcome)
          }
          try {
            val versionHolder: IntHolder
            // Resumes from labels 1 and 2 call throwOnFailure inside the try, so a
            // CorruptionException delivered on resume still reaches the write-back path.
            if (state == 2) {
              versionHolder = savedValue as IntHolder
              ResultChecks.throwOnFailure(outcome)
            } else {
              val dataHolder: ObjectHolder
              if (state == 1) {
                dataHolder = savedValue as ObjectHolder
                ResultChecks.throwOnFailure(outcome)
              } else {
                savedValue = data
                label = 1
                outcome = (dataStore.connection.value as StorageAccess).readScope(DataStoreLambda(3, null, 2), this)
                if (outcome === suspended) {
                  return suspended
                }
                dataHolder = data
              }
              // The read result goes into the caller's holder before the version is requested, so
              // the write-back below finds it in data.value.
              dataHolder.value = outcome
              val coordinator = dataStore.coordinator()
              savedValue = version
              label = 2
              outcome = coordinator.getVersion(this)
              if (outcome === suspended) {
                return suspended
              }
              versionHolder = version
            }
            versionHolder.value = (outcome as Number).toInt()
            return UnitValue.INSTANCE
          } catch (e: CorruptionException) {
            // Unreadable data: write the held value back and take the version it returns.
          }
          // data.value is whatever was stored last; if the read failed before reaching the holder,
          // this is the holder's earlier content.
          val current = data.value
          savedValue = version
          label = 3
          outcome = dataStore.updateData(current, true, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // Reached after the write-back, whether it suspended or not; its numeric result becomes
        // the version.
        version.value = (outcome as Number).toInt()
        return UnitValue.INSTANCE
      }
      else -> {
        val state = label.toInt()
        val snapshot: ValueHolder
        if (state == 2) {
          snapshot = savedValue as ValueHolder
          ResultChecks.throwOnFailure(outcome)
        } else {
          if (state == 3) {
            val written = savedValue
            ResultChecks.throwOnFailure(outcome)
            return written
          }
          if (state == 1) {
            ResultChecks.throwOnFailure(outcome)
          } else if (state == 0) {
            ResultChecks.throwOnFailure(outcome)
            label = 1
            outcome = dataStore.readState(true, this)
            if (outcome === suspended) {
              return suspended
            }
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          snapshot = outcome as ValueHolder
          val context = payload as ExecutionContext
          val block = SuspendBlock(target as BinaryFunction, snapshot, null, 24)
          savedValue = snapshot
          label = 2
          outcome = ContextSwitch.withContext(context, block, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        val stored = snapshot.value
        // A null value counts as hash 0. If the value's hash now differs from the one kept in the
        // snapshot, the object changed in place during the transform, and that is rejected. For
        // example, a list that hashed to 31 when read and hashes to 62 now fails here.
        if ((stored?.hashCode() ?: 0) == snapshot.valueHash) {
          // An equal result skips the write. Either way the transform's result is returned, both
          // right away and on resume from label 3 through savedValue.
          if (!KotlinChecks.areEqual(snapshot.value, outcome)) {
            savedValue = outcome
            label = 3
            if (dataStore.updateData(outcome, true, this) === suspended) {
              return suspended
            }
          }
          return outcome
        }
        Failures.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
      }
    }
  }

  constructor(
    dataStore: DataStoreHolder,
    context: ExecutionContext,
    transform: BinaryFunction,
    completion: CoroutineContinuation?,
  ) : this(1, dataStore, context, transform, completion)
}
