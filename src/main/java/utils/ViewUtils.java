package utils;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

/**
 * Sets up views and ties them to LiveData, observed with the lifecycle of the screen the view is
 * in.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static <T> void observe(View view, LiveData<T> liveData, Observer<T> observer) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner != null) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shown while the LiveData holds true. */
    public static void setVisible(View view, LiveData<Boolean> visible) {
        observe(view, visible, value -> view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE));
    }

    /** Shown while the LiveData holds true or a text that isn't empty. */
    public static void bindVisibility(View view, LiveData<?> visible) {
        observe(view, visible, value -> view.setVisibility(Boolean.TRUE.equals(value)
                || value instanceof CharSequence && ((CharSequence) value).length() > 0 ? View.VISIBLE : View.GONE));
    }

    public static void bindLoading(View progressBar, LiveData<Boolean> loading) {
        setVisible(progressBar, loading);
    }

    public static void setEmptyVisibility(View emptyView, LiveData<Boolean> empty) {
        setVisible(emptyView, empty);
    }

    /** Hidden until there is a placeholder to show. */
    public static void prepare(View placeholder) {
        hide(placeholder);
    }

    /** Shows the placeholder with its text, or hides it for DONT_SHOW. */
    public static void bindPlaceholder(View placeholder, LiveData<PlaceholderType> type) {
        observe(placeholder, type, value -> {
            boolean show = value != null && value != PlaceholderType.DONT_SHOW;
            placeholder.setVisibility(show ? View.VISIBLE : View.GONE);
            TextView text = placeholder instanceof TextView ? (TextView) placeholder
                    : placeholder.findViewById(android.R.id.text1);
            if (show && text != null) {
                text.setText(value.getTextRes());
            }
        });
    }

    /** Lets the links in a text be followed. */
    public static void setupView(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Keeps the view clear of the status bar. */
    public static void applyInsets(View view) {
        int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    /** The header in the school's colours. */
    public static void setupHeader(CustomHeader header) {
        ConfigProviderColors colors = new ConfigProviderColors();
        header.setBackgroundColor(colors.getCustomHeaderBackgroundColor());
        header.setTitleColor(colors.getCustomHeaderTextColor());
    }

    /** The refresh spinner in the school's colour. */
    public static void applySwipeRefreshStyle(SwipeRefreshLayout swipeRefresh) {
        swipeRefresh.setColorSchemeColors(new ConfigProviderColors().getCustomHeaderBackgroundColor());
    }

    public static void setUpRefreshLayout(SwipeRefreshLayout swipeRefresh) {
        applySwipeRefreshStyle(swipeRefresh);
    }

    public static void setupRefreshLayout(SwipeRefreshLayout swipeRefresh) {
        applySwipeRefreshStyle(swipeRefresh);
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        applySwipeRefreshStyle(swipeRefresh);
    }
}
