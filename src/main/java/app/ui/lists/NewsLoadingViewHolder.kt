package app.ui.lists

import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import helpers.ProgressBarBinder
import app.ui.databinding.NewsLoadingBinding
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class NewsLoadingViewHolder(
    binding: NewsLoadingBinding,
    viewModel: NewsViewModel
) : CardBindingViewHolder<NewsLoadingBinding>(binding) {

    /** Keeps track of whether the loading indicator has been shown by this ViewHolder */
    private var wasLoading: Boolean = false

    init {
        // State and the observer are set only in init, so this holder is kept out of recycling
        // instead of being rebound.
        setIsRecyclable(false)
        val loadingIndicator = itemView.findViewById<ProgressBar>(R.id.load_more_progress_bar)
        val loadingIndicatorHolder =
            itemView.findViewById<CardView>(R.id.cv_news_item_loading_indicator)

        // Initial states
        ProgressBarBinder.setState(loadingIndicator, viewModel.getProgressBarState())

        // Make sure that the lifecycle owner is set
        val lifecycleOwner: LifecycleOwner =
            when (val activityContext = itemView.context) {
                is FragmentContextWrapper -> activityContext.baseContext as LifecycleOwner
                else -> activityContext as LifecycleOwner
            }
        // Hilt wraps fragment view contexts in FragmentContextWrapper, whose base context is used
        // as the owner. Any other context must be a LifecycleOwner, or the cast throws.
        binding.lifecycleOwner = lifecycleOwner

        // If everything is already loaded, no observer is registered, so the card stays hidden and
        // ignored by accessibility for the life of this holder.
        if (viewModel.hasLoadedAllItems()) {
            // Hide the loading indicator permanently
            loadingIndicator.visibility = View.GONE
            loadingIndicatorHolder.contentDescription = null
            loadingIndicatorHolder.isFocusable = false
            loadingIndicatorHolder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            observeWhileAttached(viewModel.loading, lifecycleOwner, NewsLoadingViewHolder.onLoadingChanged(loadingIndicator, this, loadingIndicatorHolder))
        }
    }

    companion object {
        private fun onLoadingChanged(loadingIndicator: ProgressBar, viewHolder: NewsLoadingViewHolder, loadingIndicatorHolder: CardView ): Observer<Boolean> {
            return Observer { isLoading ->
                loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE

                // The description is cleared only after loading has been seen once; a false value
                // before any loading leaves it in place.
                if (viewHolder.wasLoading && !isLoading) {
                    // Null the content description of the loading row
                    // if no information is being loaded.
                    loadingIndicatorHolder.contentDescription = null
                } else if (isLoading) {
                    // Remember that loading has been shown from now on
                    viewHolder.wasLoading = true
                }
            }
        }
    }

}
