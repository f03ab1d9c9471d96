/*
 * Shows one contact row inside a card and reshapes that card to fit its place in the list. Each
 * shape method rewrites the top and bottom margins of the card's first child, and two of them also
 * give the card a negative bottom margin and a background drawable or a corner radius. bind passes
 * the contact and the divider flag to the layout's binding. resetMargins undoes only the child's
 * top and bottom margins, so a reused holder keeps any card margin, background or radius set
 * earlier.
 */
package app.contacts

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ContactItemBinding
import utils.DimensionUtils
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.contacts.Contact

/**
 * View holder for a single contact entry.
 */
class ContactViewHolder(
    private val binding: ContactItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun getRoot(): View = binding.root

    fun applyBottomCorners() {
        // The card's first child must carry FrameLayout params; its start and end margins are
        // kept, the bottom becomes 30 dp and the top 0.
        val childParams = binding.cardView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart, 0,
            childParams.marginEnd, DimensionUtils.dpToPx(30)
        )
        binding.cardView.getChildAt(0).layoutParams = childParams
        binding.cardView.setBackgroundResource(R.drawable.card_view_bottom_corners_rounded)
    }

    fun applyTopCorners() {
        val childParams = binding.cardView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart, DimensionUtils.dpToPx(30),
            childParams.marginEnd, DimensionUtils.dpToPx(30)
        )
        binding.cardView.getChildAt(0).layoutParams = childParams

        // A bottom margin of -5 dp pulls the next row up by 5 dp, so that row overlaps this card's
        // lower edge.
        val cardParams = binding.cardView.layoutParams as RecyclerView.LayoutParams
        cardParams.setMargins(
            cardParams.marginStart, 0,
            cardParams.marginEnd, DimensionUtils.dpToPx(-5)
        )
        binding.cardView.layoutParams = cardParams
        binding.cardView.setBackgroundResource(R.drawable.card_view_top_corners_rounded)
    }

    fun applyCardRadius() {
        val childParams = binding.cardView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        childParams.setMargins(
            childParams.marginStart, DimensionUtils.dpToPx(30),
            childParams.marginEnd, 0
        )
        binding.cardView.getChildAt(0).layoutParams = childParams

        val cardParams = binding.cardView.layoutParams as RecyclerView.LayoutParams
        cardParams.setMargins(
            cardParams.marginStart, 0,
            cardParams.marginEnd, DimensionUtils.dpToPx(-5)
        )
        binding.cardView.layoutParams = cardParams
        // This shape leaves the background drawable unchanged and gives all four corners a 5 dp
        // radius instead.
        binding.cardView.radius = DimensionUtils.dpToPx(5).toFloat()
    }

    fun resetMargins() {
        val childParams = binding.cardView.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        // Card margins, background and radius set by the other shape methods stay as they were.
        childParams.setMargins(childParams.marginStart, 0, childParams.marginEnd, 0)
        binding.cardView.getChildAt(0).layoutParams = childParams
    }

    fun bind(contact: Contact, showDivider: Boolean) {
        binding.contact = contact
        binding.showDivider = showDivider
    }
}
