/*
 * Sync adapter that, on each sync, fetches the trending-device list and adds each entry to the
 * Firebase app index. onPerformSync initializes Firebase and starts HttpGetAsyncTask. Its
 * doInBackground downloads the body from the configured trending API, and its onPostExecute passes
 * that body to fetchParseTrends. The parser calls indexTrend once per entry, and indexTrend
 * submits one Indexable and logs the outcome through task listeners.
 */
package com.fenvafen.pricee.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.fenvafen.pricee.PriceeApplication;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Periodic Sync Adapter for trending search fetching,
 * Also Indexes fetched devices using Firebase App Indexing
 */

class SyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = "SyncAdapter";
    private static final String URL_TRENDS_BASE = "http://app.example/trends/";


    private Context ctx;

    public SyncAdapter(Context ctx, boolean autoInitialize) {
        super(ctx, autoInitialize);
        this.ctx = ctx;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Log.d(TAG, "onPerformSync: ******* onPerformSync *******");
        // Firebase is initialized with the stored context first, so FirebaseAppIndex.getInstance()
        // in indexTrend has an initialized app.
        FirebaseApp.initializeApp(ctx);
        // execute returns at once, so the sync pass ends before the download and indexing finish;
        // the "Synced at" log only marks when the task was started.
        new HttpGetAsyncTask().execute();
        Log.d(TAG, "onPerformSync: ***************************** Synced at "+new Date());
    }

    private String convertInputStreamToString(InputStream inputStream){
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty stream yields "".
        Scanner s = new Scanner(inputStream).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
    /**
     * Helper method to parse trends resultJson and index to global indexes
     * @param resultJson
     * @throws JSONException
     */
    private void fetchParseTrends(String resultJson) throws JSONException {
        // Expects an object like {"data":[["Pixel 3",120],["Galaxy S9",98]]} and indexes the first
        // element of each inner array, here "Pixel 3" then "Galaxy S9". A missing key, a non-array
        // entry or empty input throws JSONException to the caller.
        JSONObject trendsJson = new JSONObject(resultJson);
        JSONArray  trendsArray = trendsJson.getJSONArray("data");
        for(int i = 0; i < trendsArray.length(); i++) {
            String trend = trendsArray.getJSONArray(i).getString(0);
            indexTrend(trend);
        }
    }

    /**
     * Helper method to add trending devices to Global Indexes.
     * @param trend Device Name
     */
    private void indexTrend(String trend) {
        // Each trend is indexed separately under its name.
        Indexable devItem = new Indexable.Builder()
                .setName(trend)
                .setUrl(URL_TRENDS_BASE + Uri.encode(trend))
                .build();
        // Each trend gets its own update call; the Task completes later, and only the listeners
        // report the result.
        Task<Void> task = FirebaseAppIndex.getInstance().update(devItem);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "App Indexing API: Successfully added note to index");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "App Indexing API: Failed to add note to index. " + e.getMessage());
            }
        });
    }

    public class HttpGetAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Fetches trends from web service
         * @param params unused
         * @return the response body, or an empty string on failure
         */
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try
            {
                URL url = new URL(PriceeApplication.getInstance().getPriceeConfig().getFeeds().getTrendingAPI());
                HttpURLConnection httpConn = (HttpURLConnection)url.openConnection();
                httpConn.setRequestProperty("Content-Type", "application/json");
                httpConn.setRequestMethod("GET");
                int statusCode = httpConn.getResponseCode();
                // Only a 200 response is read; any other status is logged and the empty default is
                // returned.
                if(statusCode == HttpURLConnection.HTTP_OK){
                    InputStream inputStream = new BufferedInputStream(httpConn.getInputStream());
                    result = convertInputStreamToString(inputStream);
                    inputStream.close();
                } else {
                    Log.i(TAG, "doInBackground: fetch tends statusCode"+statusCode);
                }
                httpConn.disconnect();
            }
            catch(Exception e)
            {
                // Any failure, including a null or malformed trending URL, is logged and the
                // method returns the empty result.
                Log.d(TAG, "doInBackground: fetch trends " + e.getLocalizedMessage());
            }
            return  result;
        }

        @Override
        protected void onPostExecute(String result)
        {
            try {
                // An empty result from a failed fetch makes new JSONObject("") throw; the
                // exception lands here and is logged, so nothing is indexed.
                fetchParseTrends(result);
            } catch (JSONException je) {
                Log.e(TAG, "onPostExecute: fetch trends"+je.getMessage() );
            }
        }
    }
}
