package app.database.internal;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Alias: androidx.room.RoomOpenHelper, with its Delegate as {@code a_2}. */
public class r extends RoomOpenHelper {
    public r(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** Alias: RoomOpenHelper.Delegate. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }
    }
}
