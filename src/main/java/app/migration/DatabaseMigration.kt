/*
 * Realm schema migration that copies no data, so schema changes rely on Realm's automatic handling
 * alone.
 */
package app.migration

import io.realm.kotlin.migration.AutomaticSchemaMigration

/** Schema migration of the question database: Realm moves the columns itself, nothing to copy. */
class DatabaseMigration : AutomaticSchemaMigration {
    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
    }
}
