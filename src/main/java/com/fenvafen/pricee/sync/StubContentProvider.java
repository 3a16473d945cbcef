/*
 * Content provider that stores nothing. It exists to give the sync adapter an authority to sync
 * against, and every data call is a no-op.
 */
package com.fenvafen.pricee.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A Dummy Content Provider for sync manager
 */

public class StubContentProvider extends ContentProvider {
    /**
     * Always return {@code true}, indicating that the
     * provider loaded correctly.
     *
     * @return true
     */
    @Override
    public boolean onCreate() {
        // Returning true lets the system treat the provider as ready even though it holds no data.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Delete and update report zero affected rows, while insert, query and getType return
        // null, because there is no backing data.
        return 0;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
