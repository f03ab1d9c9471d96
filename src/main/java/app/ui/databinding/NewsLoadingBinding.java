package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of news_overview_item_loading_indicator, the news list's loading row. */
public abstract class NewsLoadingBinding extends ViewDataBinding {
    protected NewsLoadingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
