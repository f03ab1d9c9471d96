package util

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewTreeLifecycleOwner

fun hideView(view: View) {
    view.visibility = View.GONE
}

/** Shown while the LiveData holds true, observed with the lifecycle of the screen the view is in. */
fun View.setVisibleIf(visible: LiveData<Boolean>) {
    val owner = ViewTreeLifecycleOwner.get(this)
    if (owner != null) {
        visible.observe(owner) { visibility = if (it == true) View.VISIBLE else View.GONE }
    } else {
        visible.observeForever { visibility = if (it == true) View.VISIBLE else View.GONE }
    }
}

/** Lets the activity draw behind the system bars, with the view kept clear of them. */
fun setupEdgeToEdge(view: View, activity: Activity) {
    @Suppress("DEPRECATION")
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    utils.ViewUtils.applyInsets(view)
}
