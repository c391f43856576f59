/*
 * Runs one of two steps chosen by kind: kind 0 removes migrated keys from the SharedPreferences
 * held by a PreferenceGate, and any other kind hands off to a DataStoreUpdater. invoke starts a
 * fresh instance with the same kind and payload, casting the payload to the type that kind needs.
 * The invoked flag marks that the step has begun, so a later call to invokeSuspend on the same
 * object only checks the result for failure.
 */
package unnamed

import android.content.SharedPreferences

class PrefsMigration(
    @JvmField val kind: Byte,
    completion: CoroutineContinuation?,
    @JvmField val payload: Any?,
) : SuspendLambdaBase(1, completion), UnaryFunction {
    @JvmField
    var invoked: Boolean = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> PrefsMigration(0, continuation, payload as PreferenceGate).invokeSuspend(UnitValue.INSTANCE)
            else -> PrefsMigration(1, continuation, payload as DataStoreUpdater).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    // Removes the migrated keys (or every key when none are listed) and deletes the file once it is empty.
    private fun deleteMigratedKeys(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        if (invoked) {
            ResultChecks.throwOnFailure(result)
            return unit
        }
        ResultChecks.throwOnFailure(result)
        val gate: PreferenceGate = payload as PreferenceGate
        invoked = true
        val editor: SharedPreferences.Editor = (gate.prefs.value as SharedPreferences).edit()
        val migratedKeys = gate.keys
        // A null key list clears every entry, while an empty list removes nothing.
        if (migratedKeys == null) {
            editor.clear()
        } else {
            for (key in migratedKeys) {
                editor.remove(key as String)
            }
        }
        // commit writes synchronously and returns false on failure, which becomes an IOException
        // before the file check.
        if (!editor.commit()) {
            Failures.throwIoException("Unable to delete migrated keys from SharedPreferences.")
            return null
        }
        if ((gate.prefs.value as SharedPreferences).all.isEmpty()) {
            gate.context.deleteSharedPreferences(gate.prefsName)
        }
        // Emptying the list after success means a later run on the same gate removes no keys.
        migratedKeys?.clear()
        return unit
    }

    private fun runUpdater(result: Any?): Any? {
        if (invoked) {
            ResultChecks.throwOnFailure(result)
            // On resume the updater's result is passed through unchanged.
            return result
        }
        ResultChecks.throwOnFailure(result)
        val updater: DataStoreUpdater = payload as DataStoreUpdater
        invoked = true
        // May return COROUTINE_SUSPENDED, in which case the updater later resumes this object and
        // it lands in the invoked branch.
        return updater.invoke(this)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> return deleteMigratedKeys(result)
            else -> return runUpdater(result)
        }
    }
}
