/*
 * Callers build the helper with a context and call createDatabase so that the file exists. They
 * then call openDatabase, read tables with getJson and finish with close. The database field stays
 * null until openDatabase runs, so getJson and close need it to run first. Every value leaves as
 * text inside the JSON, whatever its column type.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled recipe database: copied from assets into the app's database folder on first run,
 * opened read-only, and read a table at a time as JSON.
 */
public class DatabaseHelper {
    /**
     * The asset's name, and also the file's name in the app's database folder, so the copy keeps
     * the name it was bundled with.
     */
    public static final String DB_NAME = "sweets.db";
    public final Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /** Copies the bundled database on first run; a later run keeps the copy it finds. */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        // On a first run the databases folder may not exist yet; mkdirs makes it, together with
        // any missing parents.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read gives -1 at the asset's end, which stops the loop; the try closes both streams
            // even when a read or write throws.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDatabase() {
        // Opens the file that createDatabase copied, for reading only.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        // After this, a getJson needs openDatabase again.
        database.close();
    }

    /** The table's rows as a JSON array of objects keyed by column name. */
    public String getJson(String table) {
        JSONArray rows = new JSONArray();
        // Null columns, selection, grouping and order ask for every column of every row, in the
        // order SQLite returns them.
        try (Cursor cursor = database.query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // getString gives each value as text, e.g. an integer 2 becomes "2"; a NULL
                    // gives null, and org.json's put then leaves that key out of the row.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.put(row);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so that callers need not catch JSONException; the try still
            // closes the cursor.
            throw new IllegalStateException(e);
        }
        return rows.toString();
    }
}
