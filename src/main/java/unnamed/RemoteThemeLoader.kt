/*
 * Suspend lambdas that load the theme for one ThemeId, chosen by variant. Variants 0 and 1 run the
 * same code: they observe the request through the owner's themeLoader and return the flow's first
 * value. Variant 2 queries the database directly. It picks the DAO and query from the request's
 * runtime type and returns the entity or null. Each instance makes one suspending call, and
 * resumed marks that its result is already in hand, so a resume just returns it.
 */
package unnamed

import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity

class RemoteThemeLoader(
  val owner: ThemeManagerImpl,
  val request: ThemeId,
  completion: CoroutineContinuation?,
  val variant: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
  /**
   * True once the single suspending call has been made; a resume then returns the delivered result
   * unchanged.
   */
  var resumed: Boolean = false

  /**
   * The value argument is unused. Only the variant, owner and request are copied to the new
   * instance.
   */
  override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
    return when (variant.toInt()) {
      0 -> RemoteThemeLoader(owner, request, completion, 0)
      1 -> RemoteThemeLoader(owner, request, completion, 1)
      else -> RemoteThemeLoader(owner, request, completion, 2)
    }
  }

  override fun invoke(first: Any?, second: Any?): Any? {
    val scope = first as ScopeHandle
    val completion = second as CoroutineContinuation
    return when (variant.toInt()) {
      0 -> (create(completion, scope) as RemoteThemeLoader).invokeSuspend(UnitValue.INSTANCE)
      1 -> (create(completion, scope) as RemoteThemeLoader).invokeSuspend(UnitValue.INSTANCE)
      else -> (create(completion, scope) as RemoteThemeLoader).invokeSuspend(UnitValue.INSTANCE)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
    when (variant.toInt()) {
      0 -> {
        val z = resumed
        val outcome: Any?
        if (z) {
          if (z) {
            ResultChecks.throwOnFailure(result)
            outcome = result
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val flow = owner.themeLoader.observe(request)
          resumed = true
          // first may return the suspension marker, which goes straight back to the caller; the
          // real value arrives later as result on resume.
          outcome = FlowHelpers.first(flow, this)
        }
        return outcome
      }
      1 -> {
        val z = resumed
        val outcome: Any?
        if (z) {
          if (z) {
            ResultChecks.throwOnFailure(result)
            outcome = result
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val flow = owner.themeLoader.observe(request)
          resumed = true
          outcome = FlowHelpers.first(flow, this)
        }
        return outcome
      }
      else -> {
        val z = resumed
        var outcome: Any?
        if (z) {
          if (z) {
            ResultChecks.throwOnFailure(result)
            outcome = result
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val repository: ThemeRepository2 = owner.themeLoader
          // Set before the query, so a resume returns the query's result as delivered.
          resumed = true
          val themeDao = repository.remoteThemeDao
          val req = request
          // ThemeTypeInfoA queries the theme table by id alone. ThemeTypeInfoD uses diyThemeDao
          // with index and id. ThemeIdImpl (apk_theme) and ThemeTypeInfoB (remote_theme) both use
          // the remote theme DAO and differ only in the query's last argument, 2 or 1.
          if (req is ThemeTypeInfoA) {
            val localThemeDao = repository.themeDao
            val id = req.id
            // performSuspending returns either the suspension marker, which is passed back as is,
            // or the row, which the cast narrows to its entity type.
            outcome = DatabaseCalls.performSuspending(this, localThemeDao.db, true, false, ThemeByIdQuery(id, localThemeDao, 1))
            if (outcome !== suspended) {
              outcome = outcome as LocalThemeEntity?
            }
          } else if (req is ThemeTypeInfoD) {
            val diyThemeDao = repository.diyThemeDao
            val id = req.id
            val index = req.customId
            outcome = DatabaseCalls.performSuspending(this, diyThemeDao.db, true, true, DiyThemeQuery(1, index, id, diyThemeDao))
            if (outcome !== suspended) {
              outcome = outcome as DiyTheme?
            }
          } else if (req is ThemeIdImpl) {
            val id = req.id
            val index = req.customId
            outcome = DatabaseCalls.performSuspending(this, themeDao.db, true, false, ThemeEntityQuery(id, index, themeDao, 2))
            if (outcome !== suspended) {
              outcome = outcome as ApkThemeEntity?
            }
          } else {
            // Any request that is not one of the three types above must be a ThemeTypeInfoB;
            // anything else fails this cast with ClassCastException.
            val info = req as ThemeTypeInfoB
            val id = info.id
            val index = info.customId
            outcome = DatabaseCalls.performSuspending(this, themeDao.db, true, false, ThemeEntityQuery(id, index, themeDao, 1))
            if (outcome !== suspended) {
              outcome = outcome as RemoteThemeEntity?
            }
          }
        }
        return outcome
      }
    }
  }
}
