/*
 * Hosts the student card pages: a ViewPager2 with one page per tab from the view model, tab titles
 * kept in step by a TabLayoutMediator, and page changes reported back. It also serves its pages by
 * reloading when the view model's retry trigger fires and by putting copied values on the
 * clipboard.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.velsazo.landstede.R;

import java.util.List;

import app.ui.lists.BaseFragment;
import databinding.StudentCardContainerFragmentBindingImpl;
import tabs.StudentCardTab;

/** The student card screen: a tab and page for each tab the settings name; it retries and copies values for its pages. */
public class StudentCardContainerFragment extends BaseFragment<StudentCardContainerFragmentBindingImpl, StudentCardViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.student_card_container_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is read once; pages and titles both index into this same list.
        List<StudentCardTab> tabs = viewModel.getTabs();
        // Passing this fragment makes every page a child fragment, which is what lets each page
        // reach this screen's view model through requireParentFragment.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return StudentCardPageFragment.of(tabs.get(position));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.onTabSelected(position);
            }
        });
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> tab.setText(tabs.get(position).getTitleRes())).attach();
        // Every retry signal reloads, whatever value it carries.
        viewModel.retryTrigger.observe(getViewLifecycleOwner(), retry -> viewModel.onLoad());
        viewModel.copiedValue.observe(getViewLifecycleOwner(), value -> {
            ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(value, value));
            Toast.makeText(requireContext(), R.string.student_card_copied, Toast.LENGTH_SHORT).show();
        });
    }
}
