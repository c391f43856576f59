/*
 * Shows the keyboard's selected languages in a Compose screen hosted by a fragment and backed by a
 * LanguageSettingViewModel. LanguageScreen collects the view model's languageState and renders the
 * rows through languageItems and LanguageItem. Per-row arrow buttons and an add button appear only
 * in edit mode. Taps become LanguageSettingAction values, which pass through an unbounded channel
 * into the view model's actions. Any value the view model sends on effects pops the back stack.
 */
package com.dalriro.keyboard.keyscafe.ui.language.refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalriro.keyboard.theme.leds.keyscafe.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.LanguageSubtypeItem as Language

@AndroidEntryPoint
class LanguageFragmentRefactor : Fragment() {

    /**
     * The view model is scoped to the nav_setting graph's back stack entry, so every destination
     * in that graph shares one instance. The graph must be on the back stack when this is first
     * read.
     */
    private val viewModel: LanguageSettingViewModel by hiltNavGraphViewModels(R.id.nav_setting)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is built in code instead of inflated, so inflater and container are not used.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            LanguageScreen()
        }
        return composeView
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LanguageTopBar(onBackClick: () -> Unit) {
        TopAppBar(
            title = { Text(text = stringResource(id = R.string.selected_language)) },
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            }
        )
    }

    /**
     * Lays out one language as its title over a smaller, faded subtype name, with a trailing arrow
     * button only when hasAction is set. Tapping calls onActionClick if one was given.
     */
    @Composable
    fun LanguageItem(
        item: Language,
        index: Int,
        hasAction: Boolean = false,
        onActionClick: (() -> Unit)? = null,
        isSelected: Boolean = false,
    ) {
        // Selected items are dimmed and their action is disabled
        val modifier = if (isSelected) Modifier.alpha(.6f) else Modifier
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 72.dp)
                .padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children start from a fresh Modifier, so the row's alpha is applied only once.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = item.title
                )
                Text(
                    text = item.subtypeName,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                )
            }
            // Without hasAction the row shows text only, so onActionClick can never be reached.
            if (hasAction)
                IconButton(
                    onClick = { onActionClick?.invoke() },
                    modifier = Modifier,
                    enabled = !isSelected
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
        }
    }

    /**
     * Adds one row per language, then an add button at the end in edit mode. Every row gets the
     * same isSelected value, true while loading or when adding is not allowed, so all rows dim and
     * disable together.
     */
    fun LazyListScope.languageItems(
        items: List<Language>,
        isEditMode: Boolean,
        isLoading: Boolean,
        canAdd: Boolean,
        onItemClick: (Language) -> Unit,
        onAddClick: () -> Unit,
    ) {
        // indexOf returns the first match, so two equal items both get the first one's index.
        items(items) { item ->
            LanguageItem(
                item = item,
                index = items.indexOf(item),
                hasAction = isEditMode,
                onActionClick = { onItemClick(item) },
                isSelected = isLoading || !canAdd
            )
        }
        // The add button exists only in edit mode and is greyed out when canAdd is false.
        if (isEditMode) {
            item {
                IconButton(onClick = onAddClick, enabled = canAdd) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    @Composable
    fun LanguageScreen() {
        // collectAsState starts from the StateFlow's current value, so the first frame already has
        // a state.
        val uiState by viewModel.languageState.collectAsState()
        // remember keeps one channel across recompositions. Being unbounded, trySend never fails
        // for lack of room.
        val actionChannel = remember { Channel<LanguageSettingAction>(Channel.UNLIMITED) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // repeatOnLifecycle collects effects only while the screen is at least STARTED and cancels
        // when it stops. The effect's value is ignored: any value pops the back stack.
        LaunchedEffect(viewModel.effects.receiveAsFlow(), lifecycle) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.receiveAsFlow().collect {
                    findNavController().popBackStack()
                }
            }
        }
        // Forwards UI actions to the view model in the order they were sent
        LaunchedEffect(Unit) {
            // onAction runs in click handlers that cannot suspend, so actions are queued in the
            // channel and this coroutine suspends on emit instead. The loop ends when
            // LanguageScreen leaves the composition.
            for (action in actionChannel) {
                viewModel.actions.emit(action)
            }
        }
        // remember keeps the same lambda instance across recompositions.
        val onAction: (LanguageSettingAction) -> Unit =
            remember { { action -> actionChannel.trySend(action) } }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                LanguageTopBar(onBackClick = { findNavController().popBackStack() })
            }
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // canAdd is !isLoading, so isSelected in each row reduces to isLoading. While
                // loading, every row dims and both the arrow and add buttons are disabled; after
                // loading, all are enabled.
                languageItems(
                    items = uiState.selectedLanguages,
                    isEditMode = uiState.isEditMode,
                    isLoading = uiState.isLoading,
                    canAdd = !uiState.isLoading,
                    onItemClick = { onAction(LanguageSettingAction.Remove(it)) },
                    onAddClick = { onAction(LanguageSettingAction.Add) }
                )
            }
        }
    }
}
