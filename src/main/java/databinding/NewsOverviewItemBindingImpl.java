/*
 * Binds a news row whose root is a single TextView. The title and the formatted publication date
 * share that one view, on two lines.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;

import utils.DateFormatter;

/** Binds a row of the news list: its title and date; a tap opens it. */
public class NewsOverviewItemBindingImpl extends LayoutBinding.Row<News, NewsViewModel> {

    public NewsOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The item and view model are read when the tap happens, so the row opens whatever news it
        // is bound to at that moment.
        root.setOnClickListener(clicked -> mViewModel.openNewsDetail(mItem));
    }

    @Override
    protected void bind(News news, NewsViewModel viewModel) {
        ((TextView) getRoot()).setText(news.getTitle() + "\n" + DateFormatter.formatDate(news.getDatePublished()));
    }
}
