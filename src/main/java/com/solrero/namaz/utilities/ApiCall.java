/*
 * Sends HTTP requests through Volley and reports each outcome to an ApiResponseListener, tagged
 * with the caller's requestCode so one listener can tell several requests apart. Every method
 * follows the same path. It builds the URL, through ApiConstants.urlBuilder unless a full URL is
 * given, and wraps it in a StringRequest whose success handler calls onResponse and whose error
 * handler calls onError with the error's text. It then sets the same retry policy and hands the
 * request and tag to the application's request queue. Each call returns at once, and results
 * arrive later through the listener.
 */
package com.solrero.namaz.utilities;

import android.content.Context;
import android.util.Log;

import com.solrero.namaz.application.MyApplication;
import com.solrero.namaz.interfaces.ApiResponseListener;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ApiCall {

    /**
     * Created lazily by getInstance and reused for the rest of the process; the class holds no
     * other state.
     */
    private static ApiCall mApiCall;

    public static ApiCall getInstance() {
        if (mApiCall == null) {
            mApiCall = new ApiCall();
        }
        return mApiCall;
    }

    //        for epg
    public void makeGetRequestForEPG(Context context, String path, HashMap<String, String> params, Map<String, String> header,
                              final ApiResponseListener apiResponseListener, String tag, final int requestCode) {
        // Builds the same request as the makeGetRequest overload that takes headers, except that
        // it does not log the URL; params become query parameters and header becomes the request
        // headers.
        String url = ApiConstants.urlBuilder(path, params);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // An IOException thrown by the listener is caught here and only printed, so it
                    // never reaches onError.
                    apiResponseListener.onResponse(response, requestCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // VolleyError.toString() gives the error's class name and message as text, so the
                // listener gets no status code or response body.
                apiResponseListener.onError(error.toString(), requestCode);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Replaces Volley's default empty header map with the caller's map as it stands.
                return header;
            }
        };

        // The first try times out after 15 s and one retry is allowed with backoff multiplier 1.
        // Volley adds timeout × multiplier before the retry, so the second try waits 30 s and
        // onError can come about 45 s after the request starts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        // Queueing starts the request, and the tag is passed with it to the application's queue.
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag);
    }

    /**
     * Like the header overload, but it sends Volley's default headers; urlBuilder drops params
     * whose value is null.
     */
    public void makeGetRequest(Context context, String path, HashMap<String, String> params, final ApiResponseListener apiResponseListener, String tag, final int requestCode) {
        String url = ApiConstants.urlBuilder(path, params);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    apiResponseListener.onResponse(response, requestCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                apiResponseListener.onError(error.toString(), requestCode);
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag);
    }

    /**
     * Takes a complete URL and skips urlBuilder, so the request can go to any host, not only the
     * configured prayer-times server.
     */
    public void makeGetRequest(Context context, String url, final ApiResponseListener apiResponseListener, String tag, final int requestCode) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    apiResponseListener.onResponse(response, requestCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                apiResponseListener.onError(error.toString(), requestCode);
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag);
    }

    public void makeGetRequest(Context context, String path, HashMap<String, String> params, Map<String, String> header,
                               final ApiResponseListener apiResponseListener, String tag, final int requestCode) {
        String url = ApiConstants.urlBuilder(path, params);
        // Logs the full URL at debug level, query string included, before sending.
        Log.d("Url Test=", url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    apiResponseListener.onResponse(response, requestCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                apiResponseListener.onError(error.toString(), requestCode);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return header;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag);
    }

    public void makePostRequest(Context context, String path, final HashMap<String, String> params, Map<String, String> header,
                                final ApiResponseListener apiResponseListener, String tag, final int requestCode) {
        // Passing null keeps the query string empty, because the params go in the body through
        // getParams instead.
        String url = ApiConstants.urlBuilder(path, null);
        Log.d("URL Test", url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    apiResponseListener.onResponse(response, requestCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                apiResponseListener.onError(error.toString(), requestCode);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map into the POST body (UTF-8 by default) with a
                // form-urlencoded content type; a null map sends no body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return header;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag);
    }

}
