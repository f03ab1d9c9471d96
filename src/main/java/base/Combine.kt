package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Joins two LiveData: f of both values, once both have one, whenever one changes. */
fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, f: (A, B) -> R): LiveData<R> = MediatorLiveData<R>().apply {
    val update = Observer<Any?> {
        val first = a.value
        val second = b.value
        if (first != null && second != null) value = f(first, second)
    }
    addSource(a, update)
    addSource(b, update)
}
