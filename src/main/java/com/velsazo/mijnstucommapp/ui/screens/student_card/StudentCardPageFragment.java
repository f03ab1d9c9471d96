/*
 * Creates and inflates one page of the student card screen: of picks the class and layout for a
 * tab and stores the layout in the arguments, then onCreateView inflates that layout and binds it
 * to the view model shared with the container.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;
import di.ServiceLocator;
import tabs.StudentCardTab;

/** A page of the student card screen: its tab's layout, bound to the screen's view model. */
public class StudentCardPageFragment extends Fragment {
    protected ViewDataBinding binding;
    protected StudentCardViewModel viewModel;

    static Fragment of(StudentCardTab tab) {
        // Only the student card tab gets the overview subclass; the library card and every other
        // tab use this class with their own layout.
        Fragment page = tab == StudentCardTab.STUDENT_CARD ? new StudentCardOverviewFragment() : new StudentCardPageFragment();
        Bundle arguments = new Bundle();
        // The layout travels in the arguments, so a page the framework recreates inflates the same
        // one.
        arguments.putInt("layout", tab == StudentCardTab.STUDENT_CARD ? R.layout.student_card_overview_fragment
                : tab == StudentCardTab.STUDENT_LIBRARY_CARD ? R.layout.student_library_card_fragment
                : R.layout.student_card_properties_list_fragment);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoping to the parent fragment gives the container and all its pages one
        // StudentCardViewModel instance.
        viewModel = new ViewModelProvider(requireParentFragment(), ServiceLocator.getInstance().getViewModelFactory())
                .get(StudentCardViewModel.class);
        binding = DataBindingUtil.inflate(inflater, requireArguments().getInt("layout"), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BaseFragment.VIEW_MODEL, viewModel);
        return binding.getRoot();
    }
}
