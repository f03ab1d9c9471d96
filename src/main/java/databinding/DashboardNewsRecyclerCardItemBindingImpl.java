package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import utils.DateFormatter;

/** Binds a news item of the news card: its title and date, described with its place; a tap opens it. */
public class DashboardNewsRecyclerCardItemBindingImpl extends LayoutBinding.Row<News, DashboardViewModel> {

    public DashboardNewsRecyclerCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.openNewsDetail(mItem));
    }

    @Override
    protected void bind(News news, DashboardViewModel viewModel) {
        ((TextView) getRoot()).setText(news.getTitle() + "\n" + DateFormatter.formatDate(news.getDatePublished()));
        getRoot().setContentDescription(viewModel.describeNews(news));
    }
}
