/*
 * Builds one shared Retrofit client on first use and returns implementations of HttpService, the
 * app's endpoint interface, from it. The first call sets up OkHttp with 10-second connect and read
 * timeouts, a lenient Gson converter, a base URL from the api.url system property with a fallback,
 * and an executor that posts callbacks to the main looper. Later calls skip the setup and create a
 * fresh service proxy from the cached client.
 */
package com.zalrilia.hrmis.hrmis_v1.Api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.app_version;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.generic_response_form;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.login;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class Http_api_interface {

    /**
     * Cached across calls. It stays null until the first getHttpService call builds it, and both
     * branches below create services from it.
     */
    private static Retrofit client;

    public static HttpService
            getHttpService(){

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        if (client == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            client = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(System.getProperty("api.url", "https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Answers reach the screens on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            new Handler(Looper.getMainLooper()).post(runnable);
                        }
                    })
                    .build();
            return client.create(HttpService.class);
        }
        else
        {
            return client.create(HttpService.class);
        }
    }

    /**
     * Endpoint paths are relative to the base URL. Each method returns a Call that does nothing
     * until it is executed or enqueued.
     */
    public interface HttpService

    {


        /**
         * The code value fills the path segment. The Authorization value is sent unchanged, so it
         * must carry its own scheme prefix, as shared_pref.GetToken adds.
         */
        @POST("api/v1/AddPatientVisit/{code}")
        Call<generic_response_form> addPatientVisit(@Path("code") String code ,@Header("Authorization") String authorization);




        @GET("api/ESR/GetEsrBarcode/{code}")
        Call<generic_response_form> getOrderData(@Path("code") String code);



        /**
         * Takes no Authorization header, so it can run before any login.
         */
        @GET("api/AppVersion/GetAppVersion")
        Call<app_version> getAppVersion();

        @GET("api/AppVersion/GetTotalCount")
        Call<generic_response_form> getcounts(@Header("Authorization") String authorization);



        /**
         * Sends the three fields as a form-encoded body rather than JSON.
         */
        @FormUrlEncoded
        @POST("Token")
        Call<login> Login(
                @Field("Username") String username,
                @Field("Password") String password,
                @Field("grant_type") String grant_type
        );

    }
}
