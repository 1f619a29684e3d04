/*
 * Wraps the app's two Retrofit calls and turns each asynchronous reply into a call on a small
 * result interface, so screens never handle Retrofit types. Each method enqueues on the service
 * from Http_api_interface and returns at once. The interface method runs later, from Retrofit's
 * callback, with the body, a status code or a message.
 */
package com.zalrilia.hrmis.hrmis_v1.Api;

import com.zalrilia.hrmis.hrmis_v1.Api.Models.app_version;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.login;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class server_calls {

    private static server_calls instance;

    /**
     * Created on the first call and reused after that; the class keeps no other state, so every
     * caller shares an object with nothing to keep in step.
     */
    public static server_calls getInstance(){
        if (instance == null)
            instance = new server_calls();
        return instance;
    }

    public interface OnAppversionResult{
        void onSuccess(app_version application);
        void onFailed(int code, String message);
    }

    public interface OnLoginResult{
        void onLoggedIn(login login);
        void onLoginFailed();
        void onRequestFailed(int code, String error);
    }

    public void GetAppVersion(final OnAppversionResult result){
        Http_api_interface.getHttpService().getAppVersion().enqueue(new Callback<app_version>() {
            @Override
            public void onResponse(Call<app_version> call, Response<app_version> response) {
                if (response.isSuccessful())
                    result.onSuccess(response.body());
                else
                    result.onFailed(response.code(), response.message());
            }

            @Override
            public void onFailure(Call<app_version> call, Throwable t) {
                // Retrofit reports this failure without an HTTP status, so 0 is passed to set it
                // apart from any real code.
                result.onFailed(0, t.getMessage());
            }
        });
    }

    public void LogIn(String user, String password, final OnLoginResult result){
        Http_api_interface.getHttpService().Login(user, password, "password").enqueue(new Callback<login>() {
            @Override
            public void onResponse(Call<login> call, Response<login> response) {
                if (response.isSuccessful())
                    result.onLoggedIn(response.body());
                else if (response.code() == 400)
                    result.onLoginFailed();
                else
                    result.onRequestFailed(response.code(), response.message());
            }

            @Override
            public void onFailure(Call<login> call, Throwable t) {
                result.onRequestFailed(0, t.getMessage());
            }
        });
    }
}
