package app.ui.lists

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import utils.DimensionUtils
import com.velsazo.landstede.R

/**
 * An abstract RecyclerView ViewHolder for items that are displayed using [CardView].
 * This class provides common functionality for handling
 * specific card-like UI behaviors such as applying margins, adjusting corner rounding,
 * and resetting layout parameters.
 *
 * @param B The specific ViewDataBinding type for the item's layout.
 * @property binding The data binding instance for the item's layout, allowing access to views.
 */
abstract class CardBindingViewHolder<B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Both values are in pixels and are computed once, the first time the companion is used.
         */
        private val defaultMargin = DimensionUtils.dpToPx(30)
        private val cornerRadius = DimensionUtils.dpToPx(5)
    }

    /**
     * Observes data while the row is on screen: a row taken off lets the observer go, one put back
     * takes it again.
     */
    protected fun <T> observeWhileAttached(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        data.observe(owner, observer)
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = data.observe(owner, observer)
            override fun onViewDetachedFromWindow(view: View) = data.removeObserver(observer)
        })
    }

    // These methods adjust the margins of the first child of the given CardView (viewGroup.getChildAt(0)).

    /**
     * Logic to apply to the item where you want the background to have bottom corners rounded
     * @param viewGroup The CardView whose content margins must be adjusted
     */
    fun applyBottomMargin(viewGroup: CardView) {
        // Only the vertical content margins change here: top becomes 0 and bottom becomes
        // defaultMargin, while start and end are kept.
        val childParams =
            viewGroup.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart,
            0,
            childParams.marginEnd,
            defaultMargin
        )
        // Reassigning layoutParams triggers a new layout; changing the params object alone does
        // not.
        viewGroup.getChildAt(0).layoutParams = childParams
    }

    /**
     * Logic to apply to the item where you want the background to have top corners rounded
     * @param viewGroup The CardView that must have its corners and margins adjusted
     */
    fun applyTopCorners(viewGroup: CardView) {
        val childParams = viewGroup.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart,
            defaultMargin,
            childParams.marginEnd,
            defaultMargin
        )
        viewGroup.getChildAt(0).layoutParams = childParams

        val cardParams = viewGroup.layoutParams as RecyclerView.LayoutParams
        // A bottom margin of -cornerRadius makes the following item overlap this card by the
        // corner radius, so the rounded corners sit under that item.
        cardParams.setMargins(cardParams.marginStart, 0, cardParams.marginEnd, -cornerRadius)
        viewGroup.layoutParams = cardParams
        viewGroup.setBackgroundResource(R.drawable.card_view_top_corners_rounded)
    }

    /**
     * Logic to apply to the item where you want the background to be rounded and elevated above
     * the surrounding items
     * @param cardView The CardView that must have its corners and margins adjusted
     * @param cornerMarginTop The top margin to apply to the content of the card
     */
    fun applyTopMarginAndRadius(cardView: CardView, cornerMarginTop: Int) {
        val childParams = cardView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        // The bottom content margin is set to 0 here, unlike applyTopCorners, which uses
        // defaultMargin.
        childParams.setMargins(childParams.marginStart, cornerMarginTop, childParams.marginEnd, 0)
        cardView.getChildAt(0).layoutParams = childParams

        val cardParams = cardView.layoutParams as RecyclerView.LayoutParams
        cardParams.setMargins(cardParams.marginStart, 0, cardParams.marginEnd, -cornerRadius)
        cardView.layoutParams = cardParams
        // CardView radius takes pixels, which is why the already-converted cornerRadius is used.
        cardView.radius = cornerRadius.toFloat()
    }

    /**
     * Logic to apply to the item where you want the top and bottom margins of the content reset
     * @param viewGroup The CardView whose content margins must be reset
     */
    fun resetMargins(viewGroup: CardView) {
        // Only the vertical content margins are zeroed. Card margins, background and radius stay
        // as they were.
        val childParams =
            viewGroup.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart,
            0,
            childParams.marginEnd,
            0
        )
        viewGroup.getChildAt(0).layoutParams = childParams
    }
}
