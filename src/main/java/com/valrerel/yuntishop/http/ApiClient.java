/*
 * Hands out one shared Retrofit ApiService with Gson conversion. The base URL is read from a
 * system property on every call.
 */
package com.valrerel.yuntishop.http;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：服务器接口的入口 <br/>
 * 服务器地址取系统属性 yuntishop.api.url（例：http://localhost:8080/）。
 */
public class ApiClient {
    public static final String BASE_URL_KEY = "yuntishop.api.url";
    private static String baseUrl;
    private static ApiService apiService;

    public static synchronized ApiService getApiAdapter() {
        String url = System.getProperty(BASE_URL_KEY, "http://localhost:8080/");
        // The service is rebuilt only on first use or when the property has changed since the last
        // build. Otherwise every caller gets the same instance.
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
