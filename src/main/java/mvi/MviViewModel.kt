package mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model of one screen's actions and effects: the screen emits its actions into [actions]
 * (the subclass folds them into its state), and takes one-off effects from [effects], each by one
 * collector, once.
 */
abstract class MviViewModel : ViewModel() {
    val actions: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)

    val effects: Channel<Any?> = Channel(Channel.UNLIMITED)
}
