// Stand-in for androidx.sqlite:sqlite-bundled-android's BundledSQLiteDriver, written from its one caller
// (shared/database/Database.kt). The bundled SQLite is an Android native library that cannot load on this host's JVM,
// so the driver hands on to the framework's SQLite (androidx.sqlite:sqlite-framework), which Robolectric runs.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver

class BundledSQLiteDriver : SQLiteDriver by AndroidSQLiteDriver()
