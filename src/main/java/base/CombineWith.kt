package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** f of both LiveDatas' current values, null where unset, again whenever either changes. */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, f: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = f(it, other.value) }
    result.addSource(other) { result.value = f(value, it) }
    return result
}
