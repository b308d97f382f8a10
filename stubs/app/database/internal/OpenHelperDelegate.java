package app.database.internal;

import androidx.room.DelegatingOpenHelper;

/** Alias: androidx.room.DelegatingOpenHelper. */
public interface OpenHelperDelegate extends DelegatingOpenHelper {
}
