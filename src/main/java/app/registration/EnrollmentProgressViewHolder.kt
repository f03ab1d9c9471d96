/*
 * Renders one enrollment progress row that can expand to show its details, and keeps its talkback
 * description in step with that state. bind collapses a leftover expanded state, stores the item
 * and a toggle Runnable on the binding, and decides from the item whether the row can expand at
 * all. It then observes the expanded LiveData for the current item only. A tap runs
 * toggleExpanded, which flips that LiveData, changes the description's line limit, turns the arrow
 * and flips the detail views; the observer then rewrites the header's content description.
 */
package app.registration

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.EnrollmentProgressItemBinding
import utils.DimensionUtils
import utils.ResourceUtils
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem

class EnrollmentProgressViewHolder(
    private val binding: EnrollmentProgressItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val expandedState = MutableLiveData(false)
    /**
     * Set on each bind by applyItemState; while it is true the toggle does nothing.
     */
    private var hasNoDetails = false

    // The container's own padding, which a side without extra padding goes back to.
    private val containerPaddingTop = binding.container.paddingTop
    private val containerPaddingBottom = binding.container.paddingBottom

    companion object {

        /**
         * Takes the holder as a parameter, so the tap Runnable and bind share this one path. A
         * null state skips the flip and the line limit but still turns the arrow and flips the
         * detail views.
         */
        private fun toggleExpanded(holder: EnrollmentProgressViewHolder) {
            if (!holder.hasNoDetails) {
                val wasExpanded = holder.expandedState.value
                if (wasExpanded != null) {
                    // Update state
                    holder.expandedState.value = !wasExpanded

                    // Collapsing limits the description to 2 lines, and expanding lifts the limit
                    // to 100.
                    holder.binding.descriptionText.maxLines =
                        if (wasExpanded) 2 else 100
                }

                holder.rotateArrow()
                holder.toggleDetailViews()
            }
        }

        private fun onExpandedChanged(
            holder: EnrollmentProgressViewHolder,
            item: EnrollmentProgressItem,
            expanded: Boolean
        ) {
            holder.updateContentDescription(expanded, item)
        }
    }

    private fun updateContentDescription(expanded: Boolean, item: EnrollmentProgressItem) {
        val currentStatus = binding.viewModel
            ?.let { ResourceUtils.getString(it.getStatusTextRes(item.status)) }
            .orEmpty()

        val baseTitle = "${item.title},"
        // For the title "A" while collapsed, this gives "A," + status + "," + the collapsed label;
        // when expanded, the description takes the place of the status. Without a view model the
        // status part is empty.
        val descriptionSuffix = if (expanded) {
            "${item.description},${ResourceUtils.getString(R.string.talkback_expandable_list_item_button_expanded)}"
        } else {
            "$currentStatus,${ResourceUtils.getString(R.string.talkback_expandable_list_item_button_collapsed)}"
        }

        binding.headerContent.contentDescription = baseTitle + descriptionSuffix
    }

    private fun applyItemState(
        item: EnrollmentProgressItem,
        topPadding: Boolean,
        bottomPadding: Boolean
    ) {
        // When actionText and description are both null or empty, the row is fixed: the arrow is
        // hidden but keeps its space, and the header is neither clickable nor enabled.
        hasNoDetails =
            item.actionText.isNullOrEmpty() && item.description.isNullOrEmpty()

        binding.arrow.visibility = if (hasNoDetails) View.INVISIBLE else View.VISIBLE

        binding.headerRow.apply {
            isClickable = !hasNoDetails
            isEnabled = !hasNoDetails
        }

        if (hasNoDetails) {
            // For a row with details, detailsView keeps whatever visibility it already had.
            binding.detailsView.isVisible = false
        }

        // A false flag gives the side the container's own padding again, whatever an earlier bind
        // of this holder set.
        binding.container.updatePadding(
            top = if (topPadding) DimensionUtils.dpToPx(30) else containerPaddingTop,
            bottom = if (bottomPadding) DimensionUtils.dpToPx(50) else containerPaddingBottom
        )
    }

    private fun toggleDetailViews() {
        listOf(
            binding.summaryText,
            binding.detailText,
            binding.extraText,
            binding.detailsView
        ).forEach {
            // Each view flips on its own, so an INVISIBLE view becomes GONE and views that start
            // out of step stay out of step.
            it.visibility = if (it.visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    private fun rotateArrow() {
        repeat(2) {
            // The target is taken from the current rotation: 0 goes to 180, and any other angle
            // goes back to 0.
            val rotation = if (binding.arrow.rotation == 0f) 180f else 0f
            binding.arrow.animate()
                .rotation(rotation)
                .setDuration(250)
                .start()
        }
    }

    private fun createToggleAction(): Runnable = Runnable {
        toggleExpanded(this)
    }

    fun bind(
        enrollmentItem: EnrollmentProgressItem,
        topPadding: Boolean,
        bottomPadding: Boolean
    ) {
        // A holder left expanded by the item it showed before collapses first.
        if (expandedState.value == true) toggleExpanded(this)
        binding.item = enrollmentItem
        binding.onToggle = createToggleAction()

        applyItemState(enrollmentItem, topPadding, bottomPadding)

        // The root's context must be a LifecycleOwner; otherwise this cast throws.
        val lifecycleOwner = binding.root.context as LifecycleOwner
        // Only the latest bind's item is described: the earlier bind's observer goes.
        expandedState.removeObservers(lifecycleOwner)
        // LiveData hands its current value to a new observer once the owner is at least started,
        // so the description is set soon after bind without a tap.
        expandedState.observe(lifecycleOwner) { expanded ->
            onExpandedChanged(this, enrollmentItem, expanded)
        }
    }
}
