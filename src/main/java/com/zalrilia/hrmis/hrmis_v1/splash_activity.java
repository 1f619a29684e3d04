/*
 * Launch screen that checks the server's app version one second after creation and then routes the
 * user. With a network, a reported version of exactly 1.1 continues, while any other value shows a
 * mandatory update dialog; a failed request or no network also continues. To continue, it reads
 * the saved login flag from shared_pref. If the flag is "true", the stored username and password
 * are sent again to get a fresh token before MainActivity opens, and every other case opens
 * login_activity.
 */
package com.zalrilia.hrmis.hrmis_v1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.zalrilia.hrmis.hrmis_v1.Api.Models.app_version;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.login;
import com.zalrilia.hrmis.hrmis_v1.Api.server_calls;

public class splash_activity extends AppCompatActivity {

    /**
     * Starts as an empty model and is replaced by the server's answer when one arrives.
     */
    app_version ap= new app_version();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startApp();
            }
        }, 1000);
    }


    void startApp(){
        if (isNetworkAvailable()){

            server_calls.getInstance().GetAppVersion(new server_calls.OnAppversionResult() {
                @Override
                public void onSuccess(app_version application) {
                    // A null answer takes neither branch, so no dialog appears and no next screen
                    // opens.
                    if (application != null){
                        ap = application;

                        // Calling equals on the literal is null-safe. A missing App_Version, like
                        // "1.2", reaches the update dialog.
                        if ("1.1".equals(ap.getAppVersion()))
                            ProceedNext();

                        else{
                            // Not cancelable, so back presses and outside taps leave it up, and
                            // only the Update button closes it.
                            new AlertDialog.Builder(splash_activity.this)
                                    .setTitle("Update Available!")
                                    .setCancelable(false)
                                    .setMessage("This is a mandatory update.")
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int i) {

                                            dialog.dismiss();
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalrilia.emr")));


                                        }
                                    }).show();
                        }


                    }
                }

                @Override
                public void onFailed(int code, String message) {

                    // A failed version check does not block entry to the app.
                    ProceedNext();

                }
            });

        }
        else{
            ProceedNext();
        }
    }

    private Boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo= connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return activeNetworkInfo !=null && activeNetworkInfo.isConnectedOrConnecting();
    }

    void ProceedNext(){

        shared_pref pref= new shared_pref(getApplicationContext());
        String loggedin= pref.loggeIn();

        if (loggedin !=null){

            // Only the exact text "true" triggers the silent re-login.
            if (loggedin.equals("true")){

                // Refresh the stored token with the saved credentials
                server_calls.getInstance().LogIn(pref.GetLoggedInUser(),pref.GetLoggedInPassword(), new server_calls.OnLoginResult() {
                    @Override
                    public void onLoggedIn(login login) {
                        // Re-saves the stored username and password alongside the new access token
                        // and id.
                        pref.SaveCredentials(pref.GetLoggedInUser(),pref.GetLoggedInPassword(),login.getAccessToken(),login.getId());
                        startActivity(new Intent(splash_activity.this, MainActivity.class));
                    }
                    @Override
                    public void onLoginFailed() {
                        // A rejected login and a failed request both fall back to the login
                        // screen.
                        startActivity(new Intent(getApplicationContext(),login_activity.class));

                    }

                    @Override
                    public void onRequestFailed(int code, String error) {
                        startActivity(new Intent(getApplicationContext(),login_activity.class));
                    }

                });

            }else{
                startActivity(new Intent(getApplicationContext(),login_activity.class));
            }
        }else{
            startActivity(new Intent(getApplicationContext(),login_activity.class));
        }
    }
}
