package com.fenvafen.pricee.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Sync Adapter manager to facilitate setting up sync adapter
 *
 */
public class SyncAdapterManager {
    private static final String TAG = "SyncAdapterManager";

    // The authority for the sync adapter's content provider
    private static final String AUTHORITY = "com.fenvafen.pricee.provider";
    // An account type, in the form of a domain name
    private static final String ACCOUNT_TYPE = "com.fenvafen.pricee";
    // The account name
    private static final String ACCOUNT = "Pricee Sync";

    private static Account newAccount;


    /**
     * Forces to do Sync of Trends
     * @param ctx Context used to reach the account manager
     */
    public static void forceRefresh(Context ctx) {
        Log.d(TAG, "forceRefresh: Calling Force Refresh");
        // Both methods recreate the same fixed account; adding it again returns false when it
        // already exists, which is expected.
        newAccount = new Account(ACCOUNT, ACCOUNT_TYPE);
        // Get an instance of the Android account manager
        AccountManager accountManager = (AccountManager) ctx.getSystemService(Context.ACCOUNT_SERVICE);
        /*
         * Add the account and account type, no password or user data,
         * and log whether it was added.
         */
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            Log.d(TAG, "forceRefresh:addAccountExplicitly - true");
        } else {
            Log.d(TAG, "forceRefresh:addAccountExplicitly -false");
        }
        Bundle args = new Bundle();
        // Expedited plus manual asks the framework to run this sync right away, ignoring backoff
        // and sync settings.
        args.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        args.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        ContentResolver.requestSync(newAccount,
                AUTHORITY, args);
    }


    /**
     * Initializes Sync Adapter manager to perform sync in Background
     * @param ctx Application Context
     */

    public static void init(Context ctx) {
        newAccount = new Account(ACCOUNT, ACCOUNT_TYPE);
        // Get an instance of the Android account manager
        AccountManager accountManager =
                (AccountManager) ctx.getSystemService(
                        Context.ACCOUNT_SERVICE);
        /*
         * Add the account and account type, no password or user data,
         * and log whether it was added.
         */
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            Log.d(TAG, "init:addAccountExplicitly - true");
        } else {
            Log.d(TAG, "init:addAccountExplicitly -false");
        }
        // Lets the system run the sync on its own for this account and authority; it schedules no
        // periodic interval.
        ContentResolver.setSyncAutomatically(newAccount, AUTHORITY, true);
    }


}
