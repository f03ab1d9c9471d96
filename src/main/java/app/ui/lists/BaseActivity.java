/*
 * Gives each full-screen activity the same start in onCreate, in a fixed order. It first gets the
 * view model, then sets the layout, then binds the view model, and only then observes its messages
 * and screen commands. Messages show as long toasts. BACK finishes the activity, and NAVIGATE goes
 * through the first NavHostFragment among its fragments or, if there is none, can open a modal
 * dialog.
 */
package app.ui.lists;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.velsazo.landstede.R;

import java.lang.reflect.ParameterizedType;

import dialog.ModalDialogFragment;
import di.ServiceLocator;

/**
 * Base of the activities that are screens of their own: sets the layout through data binding,
 * gets the view model from ServiceLocator's factory, binds it as "viewModel" with this activity as
 * lifecycle owner, and carries out its screen commands; a modal dialog opens over the activity.
 */
public class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B binding;
    public VM viewModel;

    // Each activity overrides one of these two.
    protected int getLayoutId() {
        // Delegates to layoutResId, which returns 0 unless overridden; 0 is no layout, so a
        // subclass must override one of the two for setContentView below to work.
        return layoutResId();
    }

    protected int layoutResId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    protected Class<VM> getViewModelClass() {
        // Reads the second type argument of the class this activity directly extends. For a
        // subclass declared as extending BaseActivity<FooBinding, FooViewModel> it yields
        // FooViewModel's class. If that superclass is not parameterized, the cast to
        // ParameterizedType throws.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Got before the layout is set so it exists when bound below; with the activity as owner,
        // the same instance comes back when the activity is recreated.
        viewModel = new ViewModelProvider(this, ServiceLocator.getInstance().getViewModelFactory())
                .get(getViewModelClass());
        // setContentView inflates the layout and makes it this activity's content in one step.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);
        binding.setVariable(BaseFragment.VIEW_MODEL, viewModel);
        viewModel.message.observe(this, messageRes -> {
            // A null or 0 resource id means no message, so nothing is shown.
            if (messageRes != null && messageRes != 0) {
                Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.screenCommands.observe(this, command -> {
            // A command runs only when take() returns true; a null command or one for which take()
            // is false is ignored.
            if (command == null || !command.take()) {
                return;
            }
            if (command.type == BaseViewModel.ScreenCommand.BACK) {
                finish();
            } else if (command.type == BaseViewModel.ScreenCommand.NAVIGATE) {
                navigate(command);
            }
        });
    }

    /**
     * NAVIGATE goes through the first NavHostFragment among this activity's fragments, and the
     * search ends there.
     */
    private void navigate(BaseViewModel.ScreenCommand command) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                ((NavHostFragment) fragment).getNavController().navigate(command.destinationId, command.arguments);
                return;
            }
        }
        // Reached only when no NavHostFragment exists; then only the modal-dialog destination is
        // handled, its arguments going to a new dialog, and any other destination does nothing.
        if (command.destinationId == R.id.ModalDialog) {
            ModalDialogFragment dialog = new ModalDialogFragment();
            dialog.setArguments(command.arguments);
            dialog.show(getSupportFragmentManager(), "modal_dialog");
        }
    }
}
