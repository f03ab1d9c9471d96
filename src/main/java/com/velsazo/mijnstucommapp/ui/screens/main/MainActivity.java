/*
 * Checks the login first. It then builds the bottom menu at runtime from the configured items, in
 * config order, adds a fixed More entry after them, and binds the menu to the navigation host so
 * each tap navigates by item id. Last, it asks the status message repository for the configured
 * message and shows it as a dialog from the callback.
 */
package com.velsazo.mijnstucommapp.ui.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity;

import java.util.List;

import preferences.SessionPreferences;
import repository.LoginRepository;
import repository.StatusMessageRepository;

/**
 * The main screen: the screens in the navigation host, with the bottom navigation the settings
 * give and the More menu last. While nobody is logged in it hands over to the login screen. On
 * start it shows the configured status message while that runs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login it opens the login screen, finishes, and returns before any layout or
        // navigation setup.
        if (!new LoginRepository().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        DataBindingUtil.setContentView(this, R.layout.main_activity);
        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        Menu menu = bottomNavigation.getMenu();
        List<NavigationItem> items = new ConfigProviderMenuItems().getBottomNavigationItems();
        for (int i = 0; i < items.size(); i++) {
            // Each item's destination id doubles as its menu item id, which is how NavigationUI
            // maps a tap to a destination, and i sets the order.
            menu.add(Menu.NONE, items.get(i).getDestinationId(), i, items.get(i).getTitle()).setIcon(items.get(i).getIcon());
        }
        // More's order equals the item count: with three configured items it gets order 3, after
        // orders 0 to 2.
        menu.add(Menu.NONE, R.id.More, items.size(), R.string.destination_More).setIcon(R.drawable.ic_more);
        NavigationUI.setupWithNavController(bottomNavigation, navController);

        int statusMessageId = ConfigProvider.getSettings().get("statusMessageId").getAsInt();
        new StatusMessageRepository(new SessionPreferences(this)).loadStatusMessage(statusMessageId, statusMessage -> {
            // The callback may arrive after the activity is finishing or its state is saved.
            // Showing a DialogFragment then would throw, so the dialog is skipped.
            if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                StatusMessageFragment.newInstance(statusMessage, statusMessageId)
                        .show(getSupportFragmentManager(), "status_message");
            }
        });
    }
}
