package utils

import android.util.Patterns
import android.widget.Toast
import androidx.annotation.StringRes
import com.velsazo.mijnstucommapp.VelsaZoApplication

fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun showToast(message: String, long: Boolean = false) {
    Toast.makeText(VelsaZoApplication.appContext, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
