// Stand-in for Room's Migration; extends androidx.room.migration.Migration.
package migrations;

import androidx.room.migration.Migration;

public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
