package search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalriro.keyboard.keyscafe.widget.SearchInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** The query before anything is typed. */
object EmptyQuery {
    @JvmField
    val INSTANCE: String = ""
}

/** SearchInputView's state flow: the input's text as it is typed. */
class QueryTextSource(private val view: SearchInputView, continuation: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val input = view.binding.searchInput
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                scope.trySend(s?.toString() ?: EmptyQuery.INSTANCE)
            }
        }
        input.addTextChangedListener(watcher)
        scope.awaitClose { input.removeTextChangedListener(watcher) }
    }
}

/** Takes the typed text into the view's query. */
class QueryCollector(private val view: SearchInputView, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.stateFlow.collect { view.queryTextFlow.value = it }
    }
}

/** Shows the cancel text while the input has focus. */
class FocusCollector(private val view: SearchInputView, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val input = view.binding.searchInput
        view.binding.cancelText.visibility = if (input.hasFocus()) View.VISIBLE else View.GONE
        input.setOnFocusChangeListener { _, hasFocus ->
            view.binding.cancelText.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }
}

/** Shows the clear button while the query is not empty. */
class StateCollector(private val view: SearchInputView, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.queryTextFlow.collect {
            view.binding.clearButton.visibility =
                if ((it as? CharSequence).isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

/** Kind 0 (the clear button) empties the input; kind 1 (cancel) also takes its focus. */
class SearchClickListener(private val view: SearchInputView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val input = view.binding.searchInput
        input.setText(EmptyQuery.INSTANCE)
        if (kind == 1) {
            input.clearFocus()
        }
    }
}
