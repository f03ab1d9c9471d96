/*
 * A login tap reads the login type from the external switch and stops early with a message if an
 * external login isn't allowed yet. Otherwise it records the type in the repository and then
 * starts the basic-auth request. The result is observed against this activity. On success it saves
 * the login, starts device registration and the user-info and backend-version fetches, then opens
 * the main screen and finishes right after starting those calls.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import repository.LoginRepository;

/**
 * The login screen: a student, or an external user, logs in with user name and password. Then the
 * login is saved, the device registered, the user info and backend version fetched and saved, and
 * the main screen opens. An external login waits out the cool-down after a student's.
 */
public class LoginActivity extends AppCompatActivity {
    private final LoginRepository repository = new LoginRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.login_activity);
        findViewById(R.id.login_button).setOnClickListener(clicked -> logIn());
    }

    private void logIn() {
        TextView error = findViewById(R.id.login_error);
        View progress = findViewById(R.id.login_progress);
        LoginType loginType = ((CompoundButton) findViewById(R.id.login_external)).isChecked()
                ? LoginType.EXTERNAL_USER : LoginType.STUDENT;
        if (loginType == LoginType.EXTERNAL_USER && !repository.isExternalLoginAllowed()) {
            error.setText(R.string.login_external_not_yet);
            return;
        }
        repository.setLoginType(loginType);
        // The user name is trimmed but the password is not, so leading or trailing spaces stay
        // part of the password.
        String username = ((EditText) findViewById(R.id.login_username)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.login_password)).getText().toString();
        repository.loginWithBasicAuth(username, password).observe(this, resource -> {
            // Progress shows only while loading; both success and error hide it.
            progress.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
            if (resource.isSuccess()) {
                repository.saveLogin(resource.getData(), loginType);
                repository.registerDevice();
                repository.fetchUserInfo(result -> {
                    // A result without data is ignored and nothing is saved for it.
                    if (result.getData() != null) {
                        repository.saveUserInfo(result.getData());
                    }
                });
                repository.fetchBackendVersion(result -> {
                    if (result.getData() != null) {
                        repository.saveBackendVersion(result.getData());
                    }
                });
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else if (resource.isError()) {
                // HTTP 401 shows the wrong-credentials text; any other error, for example 500,
                // shows the generic message.
                error.setText(resource.getError().getStatusCode() == 401
                        ? R.string.login_wrong_credentials : R.string.error_occurred);
            }
        });
    }
}
