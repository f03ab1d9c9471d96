package base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of the flow to block for as long as the owner lives, or until the returned job is cancelled. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: (T) -> Unit) =
    owner.lifecycleScope.launch { flow.collect { block(it) } }
