/*
 * Serves as two factories: apply queries a database and create delegates to AbtRegistrar.a.
 */
package app.store

import android.database.sqlite.SQLiteDatabase
import billing.purchase.DependencyLookup
import billing.purchase.InstanceFactory
import com.google.firebase.abt.component.AbtRegistrar
import helpers.LogBuilder
import persistence.Database

class TransportContextLoader : InstanceFactory, Database.Operation {

    public override fun apply(`object`: Any): Any? {
        // The join keeps only contexts referenced by at least one event, and distinct keeps one
        // row per context even when several events share it.
        return Database.withCursor((`object` as SQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), LogBuilder())
    }

    public override fun create(componentContainer: DependencyLookup?): Any? {
        return AbtRegistrar.a(componentContainer)
    }

}
