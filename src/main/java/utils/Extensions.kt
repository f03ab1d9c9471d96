/*
 * Top-level Kotlin helpers that reach the application context: a string lookup, an e-mail check,
 * toasts, and a scroll view offset kept in step with the activity's header.
 */
package utils

import android.app.Activity
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.VelsaZoApplication
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader

fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)

/**
 * The platform pattern has to match the whole text, not just part of it.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun showToast(message: String, long: Boolean = false) {
    // Shown through the application context, so no activity is needed.
    Toast.makeText(VelsaZoApplication.appContext, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/** The content starts below the activity's header (R.id.custom_header), and scrolls under it. */
fun NestedScrollViewWithTransparentHeader.setTransparentHeader(activity: Activity) {
    // Throws when the activity has no custom_header view.
    val header = activity.findViewById<View>(R.id.custom_header)!!
    // Passes on the header's height after each layout, so the offset follows any change in its
    // size.
    header.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> setTransparentHeaderHeight(header.height) }
}
