/*
 * Runs every screen's lifecycle. onCreateView gets the view model and inflates the layout.
 * onViewCreated binds them and adds the observers. onStart and onResume forward to the view model,
 * and onDestroyView unbinds. All observers use the view's lifecycle, so they stop when the view is
 * destroyed and are added again for the next view. The view model's class comes from the screen's
 * declared type arguments, and where it lives comes from viewModelOwner.
 */
package app.ui.lists;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.ParameterizedType;

import di.ServiceLocator;

/**
 * Base of the screens: inflates the layout through data binding, gets the view model from
 * ServiceLocator's factory and binds it as variable "viewModel" with the view's lifecycle, drives
 * the view model's hooks (pull to refresh on the layout's SwipeRefreshLayout, resume, start) and
 * carries out its screen commands.
 */
public class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /** BR id of the "viewModel" variable. */
    public static final int VIEW_MODEL = 63;

    protected B binding;
    protected VM viewModel;
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;

    // Each screen overrides one of these three.
    protected int getLayoutId() {
        // The chain getLayoutId, getLayoutResId, layoutResId ends at 0, which is no layout, so a
        // screen must override one of the three for the inflation below to work.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return layoutResId();
    }

    protected int layoutResId() {
        return 0;
    }

    // And one of these two.
    protected void scrollToTop() {
        // Defaults to resetScroll, which does nothing, so a screen that overrides neither ignores
        // a scroll-to-top request.
        resetScroll();
    }

    protected void resetScroll() {
    }

    /** The view model's class, the second type argument the screen gives this class. */
    @SuppressWarnings("unchecked")
    protected Class<VM> getViewModelClass() {
        // Works only for a screen that extends this class directly with concrete type arguments.
        // For FooFragment declared as extending BaseFragment<FooBinding, FooViewModel>, it yields
        // FooViewModel's class. If the direct superclass is not parameterized, the cast throws.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Got before inflation so it is ready for binding in onViewCreated. With the default
        // owner, the same instance comes back when the view is re-created, for example after
        // returning from the back stack.
        viewModel = new ViewModelProvider(viewModelOwner(), ServiceLocator.getInstance().getViewModelFactory())
                .get(getViewModelClass());
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating views that
        // were destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(VIEW_MODEL, viewModel);
        // Only the first SwipeRefreshLayout found depth first is wired; with none in the layout,
        // pull to refresh and both refresh observers are skipped.
        SwipeRefreshLayout swipeRefresh = findSwipeRefresh(view);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh);
            viewModel.refreshing.observe(getViewLifecycleOwner(),
                    refreshing -> swipeRefresh.setRefreshing(Boolean.TRUE.equals(refreshing)));
            viewModel.refreshState.observe(getViewLifecycleOwner(),
                    enabled -> swipeRefresh.setEnabled(!Boolean.FALSE.equals(enabled)));
        }
        // A null or 0 resource id means no message, so no toast is shown.
        viewModel.message.observe(getViewLifecycleOwner(), messageRes -> {
            if (messageRes != null && messageRes != 0) {
                Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.screenCommands.observe(getViewLifecycleOwner(), this::carryOut);
    }

    /**
     * Depth first, checking a view before its children. For a root holding a toolbar and then a
     * SwipeRefreshLayout, the whole toolbar subtree is searched before the refresh layout is
     * found; null means none exists.
     */
    private static SwipeRefreshLayout findSwipeRefresh(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return (SwipeRefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshLayout found = findSwipeRefresh(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void carryOut(BaseViewModel.ScreenCommand command) {
        // A null command or one for which take() returns false is ignored.
        if (command == null || !command.take()) {
            return;
        }
        // Types other than these four are ignored.
        switch (command.type) {
            case BaseViewModel.ScreenCommand.NAVIGATE:
                NavHostFragment.findNavController(this).navigate(command.destinationId, command.arguments);
                break;
            case BaseViewModel.ScreenCommand.BACK:
                // Pops this screen's navigation stack rather than finishing the activity.
                NavHostFragment.findNavController(this).popBackStack();
                break;
            case BaseViewModel.ScreenCommand.HIDE_KEYBOARD:
                ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(requireView().getWindowToken(), 0);
                break;
            case BaseViewModel.ScreenCommand.ANNOUNCE:
                // Has accessibility services such as a screen reader speak command.text.
                requireView().announceForAccessibility(command.text);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after the super call, each time the screen starts.
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the view model's resume
        // refresh runs each time too.
        viewModel.onResumeRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding stops the binding from updating the destroyed views; the field keeps the old
        // binding until the next onCreateView replaces it.
        binding.unbind();
    }

    /** Where the view model lives: this screen, unless it shares its view model with another. */
    protected ViewModelStoreOwner viewModelOwner() {
        // A screen can return another owner, such as its parent fragment or its activity, to share
        // one view model instance with the other screens that use that owner.
        return this;
    }
}
