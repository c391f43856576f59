/*
 * A flow collector with two behaviours, chosen by variant. Variant 0 wraps each value with the
 * version in an IndexedItem, sends it into the target channel and then yields once. The label in
 * its continuation frame tracks which of those two suspending steps is being resumed. Variant 1
 * reacts to extraction states on a StickerKeyboardView. It updates the view state and logs
 * failures to Firebase Analytics; on any other state it stores the version in shared preferences
 * and clears the view's sticker subject.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.android.inputmethod.latin.settings.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.ResultBase as SessionState
import unnamed.StickerExtractionContinuation as CollectorContinuation
import unnamed.StickerExtractionEmitter as ValueCollector

class StickerExtractionHandler(
  val target: Any?,
  val version: Int,
  val variant: Byte,
) : ValueCollector {

  override fun emit(value: Any?, continuation: CoroutineContinuation): Any? {
    val unit: Any = UnitValue.INSTANCE
    when (variant.toInt()) {
      0 -> {
        val frame: CollectorContinuation
        // A frame of this type with the sign bit set is a resume, and clearing the bit restores
        // the real label. Any other continuation gets a fresh frame.
        if (continuation is CollectorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
          frame = continuation
          frame.label = frame.label - Int.MIN_VALUE
        } else {
          frame = CollectorContinuation(this, continuation)
        }
        val outcome = frame.result
        val state = frame.label
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        if (state != 0) {
          if (state != 1) {
            if (state == 2) {
              ResultChecks.throwOnFailure(outcome)
              return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(outcome)
        } else {
          ResultChecks.throwOnFailure(outcome)
          val channel: SendPort = target as ChannelBuffer
          val item = IndexedItem(version, value)
          frame.label = 1
          if (channel.send(frame, item) === suspended) {
            return suspended
          }
        }
        // A yield after every send lets other coroutines run between items. Label 2 makes the
        // resume return Unit at once.
        frame.label = 2
        if (CoroutineYield.yieldNow(frame) !== suspended) {
          return unit
        }
        return suspended
      }
      else -> {
        val state = value as SessionState
        val view = target as StickerKeyboardView
        // EmptyInitial maps to view state 1 and FailureResult to view state 2. Any other state
        // takes the last branch.
        if (state is EmptyInitial) {
          view.updateState(1)
        } else if (state is FailureResult) {
          view.updateState(2)
          val logger = view.analyticsLogger
          val message = state.error.message
          // A null error message is logged as an empty cause.
          val list = CollectionUtils2.listOf(Pair2("cause", message ?: ""))
          val analytics: FirebaseAnalytics = logger.analytics
          val bundle = Bundle()
          for (pair in list as List<Pair2>) {
            bundle.putString(StringSplitter.take(40, pair.first as String), StringSplitter.take(100, pair.second as String))
          }
          analytics.logEvent("extract_zip_error", bundle)
        } else {
          val repository = view.mStickerRepository
          if (repository == null) {
            KotlinChecks.throwUninitialized("mStickerRepository")
            throw NullPointerException()
          }
          val prefs: SharedPreferences = repository.preferencesStore.prefs
          val enabled = Settings.H
          val editor = prefs.edit()
          // apply writes asynchronously, and the subject is cleared right after without waiting
          // for the write.
          editor.putInt("sticker_version", version)
          editor.apply()
          view.stickerSubject.setValue(null)
        }
        return unit
      }
    }
  }
}
