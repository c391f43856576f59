/*
 * A search bar view that inflates its layout into itself, looks up four required children and
 * wraps them in a `SearchInputBinding`. It wires the clear and cancel buttons to
 * `SearchClickListener`. `queryTextFlow` starts at `EmptyQuery`, and `stateFlow` is built from
 * `QueryTextSource`. While attached to a window with a lifecycle owner, it runs `QueryCollector`,
 * `FocusCollector` and `StateCollector` in a job tied to that owner's lifecycle scope.
 */
package com.dalriro.keyboard.keyscafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import bindings.SearchInputBinding
import androidx.viewbinding.ViewBindings
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Flows
import unnamed.Launcher
import search.EmptyQuery
import search.FocusCollector
import search.QueryCollector
import search.QueryTextSource
import search.SearchClickListener
import search.StateCollector

class SearchInputView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: SearchInputBinding
    val stateFlow: Flow<Any?>
    var queryTextFlow: MutableStateFlow<Any?> = Flows.stateFlow(EmptyQuery.INSTANCE)
    private var attachJob: Job? = null

    init {
        // Passing `this` as root attaches the inflated children to this view, which the lookups
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.search_input_view, /* root = */ this)

        // Each lookup fails fast with a `NullPointerException` naming the missing resource, so a
        // layout without the view breaks at construction rather than later.
        val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(this, 2131427750)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131427750))

        val clearButton = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131427958)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131427958))

        val filterButton = ViewBindings.findChildViewById<LinearLayoutCompat>(this, 2131428028)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131428028))

        val cancelButton = ViewBindings.findChildViewById<AppCompatTextView>(this, 2131428516)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131428516))

        binding = SearchInputBinding(this, searchInput, clearButton, filterButton, cancelButton, 2)

        stateFlow = Flows.fromBlock(QueryTextSource(this, null))

        clearButton.setOnClickListener(SearchClickListener(this, 0))

        cancelButton.setOnClickListener(SearchClickListener(this, 1))

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing is collected when j0_2.h yields null for this view. This runs on every attach,
        // and each attach launches its own three collectors, which are cancelled on detach.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // Cancels any job left from an earlier attach, so at most one set of collectors runs at a
        // time.
        attachJob?.cancel()
        // This job is a child of the lifecycle scope's job, so destroying that lifecycle also
        // cancels the collectors even without a detach.
        val job = Job(lifecycleOwner.lifecycleScope.coroutineContext[Job])
        attachJob = job
        val scope = CoroutineScope(lifecycleOwner.lifecycleScope.coroutineContext + job)
        Launcher.launch(scope, null, 0, QueryCollector(this, null), 3)
        Launcher.launch(scope, null, 0, FocusCollector(this, null), 3)
        Launcher.launch(scope, null, 0, StateCollector(this, null), 3)
    }

    override fun onDetachedFromWindow() {
        // Cancelled before `super`, so the collectors stop before the view finishes detaching; the
        // field is cleared so the finished job is not held.
        attachJob?.cancel()
        attachJob = null
        super.onDetachedFromWindow()
    }

    fun setCancelSearchText(cancelSearchText: String) {
        (binding.cancelText as AppCompatTextView).setText(cancelSearchText)
    }

}
