/*
 * Shows the contacts list. When the view is created, it attaches an adapter built on the view
 * model, sets up pull-to-refresh and binds the progress bar to the loading state. It then pushes
 * every new grouped contact map into the adapter. A layout listener passes the list's measured
 * height to the adapter each time the list is laid out. The listener and the observer capture the
 * same adapter, so the adapter is created first.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.landstede.R;

import app.contacts.ContactsAdapter;

import app.ui.lists.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.databinding.FragmentContactsOverviewBinding;

import utils.ViewUtils;

public final class ContactsOverviewFragment extends BaseFragment<FragmentContactsOverviewBinding, ContactsOverviewViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Called once per onViewCreated, so a recreated view gets a new adapter and a new layout
     * listener instead of reusing the old ones.
     */
    private final ContactsAdapter createAdapter() {
        ContactsAdapter adapter = new ContactsAdapter(this.viewModel);
        this.binding.rvContactsOverview.setAdapter(adapter);
        observeLayoutChanges(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ContactsAdapter adapter = createAdapter();
        ViewUtils.setUpRefreshLayout(this.binding.srlContactsOverview);
        ProgressBar progressBar = this.binding.pbContactsOverview;
        ViewUtils.bindVisibility(progressBar, this.viewModel.isLoading());
        observeContacts(adapter);
    }

    private final void observeLayoutChanges(ContactsAdapter contactsAdapter) {
        this.binding.rvContactsOverview.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(
                        contactsAdapter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Only the view's measured height is used; the position arguments are ignored.
     */
    private static final void onLayoutChanged(ContactsAdapter contactsAdapter, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        contactsAdapter.setTargetHeight(view.getMeasuredHeight());
    }

    private final void observeContacts(ContactsAdapter contactsAdapter) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        this.viewModel.getContactList().observe(getViewLifecycleOwner(), contacts -> onContactsChanged(contactsAdapter, contacts));
    }

    private static final void onContactsChanged(ContactsAdapter contactsAdapter, Map contacts) {
        contactsAdapter.submitContacts(contacts);
    }

    @Override
    protected void scrollToTop() {
        this.binding.rvContactsOverview.smoothScrollToPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_overview_fragment;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
