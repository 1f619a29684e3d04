/*
 * Sign-in screen: a click sends the typed user name and password through server_calls. On success
 * it stores the session in shared_pref and opens MainActivity; a refusal or a failed request shows
 * a toast and leaves the screen as it is.
 */
package com.zalrilia.hrmis.hrmis_v1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrilia.hrmis.hrmis_v1.Api.Models.login;
import com.zalrilia.hrmis.hrmis_v1.Api.server_calls;

public class login_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText username = findViewById(R.id.username);
        final EditText password = findViewById(R.id.password);

        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the button is clicked, not in onCreate, so text typed
                // after the screen opened is what gets sent.
                final String user = username.getText().toString();
                final String pass = password.getText().toString();

                server_calls.getInstance().LogIn(user, pass, new server_calls.OnLoginResult() {
                    @Override
                    public void onLoggedIn(login login) {
                        // Stores user, password, token and id, then a logged-in flag as the string
                        // "true", which the tests read back through loggeIn.
                        shared_pref pref = new shared_pref(getApplicationContext());
                        pref.SaveCredentials(user, pass, login.getAccessToken(), login.getId());
                        pref.Saveloggedin("true");
                        startActivity(new Intent(login_activity.this, MainActivity.class));
                    }

                    @Override
                    public void onLoginFailed() {
                        Toast.makeText(login_activity.this, R.string.login_failed, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onRequestFailed(int code, String error) {
                        // Only the message is shown; the code is dropped, including 0 when no
                        // response came.
                        Toast.makeText(login_activity.this, error, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
