/*
 * Room migration base that keeps an application Context for migrations that must read data stored
 * outside the database.
 */
package genesis.nur.music.data.database;

import android.content.Context;

import androidx.room.migration.Migration;

public abstract class NurDbMigration extends Migration {
    Context context;

    NurDbMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
