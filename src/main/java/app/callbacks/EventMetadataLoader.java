/*
 * Serves as a shared callback whose two captured values are read differently by each interface it
 * implements. As a parse-result consumer it forwards the result to one of two parser helpers. As a
 * database function it loads stored events and attaches their metadata. As a listener event it
 * reports a frame size, and as a task continuation it hands the task to another object. In apply,
 * events are loaded first at the request's own priority and then at each other priority until the
 * store's load limit is reached. A single query on event_metadata then attaches name/value pairs
 * to the matching events.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import analytics.PlaybackListener;
import delivery.PriorityLevel;
import listeners.ListenerGroup;
import media.FrameSize;
import persistence.SqlEventStore;
import persistence.StoreConfig;
import persistence.StoredEvent;
import persistence.StoredEventImpl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import transport.EventRecord;
import transport.RecordContext;
import transport.SyncRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataLoader implements NonNullConsumer, ListenerGroup.Event, Continuation, SqlEventStore.Function {
    /**
     * Only accept reads this: 0 selects the CreativeParser call and any other value selects the
     * InLineParser call.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EventMetadataLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 1, so accept takes the InLineParser path. The first argument is stored in
     * second and the second in first, so InLineParser.m receives them in constructor order.
     */
    public EventMetadataLoader(List second, List first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        switch (kind) {
            case 0 -> CreativeParser.d((Creative.Builder) first, (List) second, result);
            default -> InLineParser.m((List) second, (List) first, result);
        }
    }

    // Loads up to the store's limit of events, topping up with the other priorities,
    // then attaches each event's stored name/value metadata.
    @Override
    public Object apply(Object target) {
        SQLiteDatabase database = (SQLiteDatabase) target;
        SqlEventStore eventStorage = (SqlEventStore) first;
        StoreConfig settings = eventStorage.config;
        // The limit caps the total across all priorities, not the size of each query.
        int maxEvents = settings.loadLimit();
        SyncRequest mutator = (SyncRequest) second;

        ArrayList events = eventStorage.loadEvents(database, mutator, maxEvents);
        // Example: with a limit of 100 and 70 events at the request's priority, the next priority
        // is asked for at most 30 events. Once the total reaches 100 the loop stops.
        for (PriorityLevel tracking : PriorityLevel.values()) {
            // The request's own priority is skipped because its events were already loaded above.
            if (tracking != mutator.priority) {
                int remaining = settings.loadLimit() - events.size();
                if (remaining <= 0) break;
                events.addAll(eventStorage.loadEvents(database, mutator.withPriority(tracking), remaining));
            }
        }
        HashMap eventMetadata = new HashMap();
        // Builds a clause such as event_id IN (4,7,9), putting a comma between ids but not after
        // the last one.
        StringBuilder eventIds = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            eventIds.append(((StoredEvent) events.get(i)).id());
            if (i < events.size() - 1) eventIds.append(',');
        }
        eventIds.append(')');
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, eventIds.toString(), null, null, null, null)) {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups rows by event id, creating the set the first time an id appears.
                Set metadata = (Set) eventMetadata.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    eventMetadata.put(eventId, metadata);
                }
                metadata.add(new SqlEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        }
        // Events that have metadata are replaced in place through the iterator, so the list keeps
        // its order. Events with no rows are left as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent event = (StoredEvent) listIterator.next();
            if (eventMetadata.containsKey(event.id())) {
                EventRecord.Builder builder = event.event().toBuilder();
                for (SqlEventStore.Metadata metadata : (Set<SqlEventStore.Metadata>) eventMetadata.get(event.id())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                long eventId = event.id();
                RecordContext type = event.context();
                // Rebuilds the stored event with the same id and context, but with a record that
                // carries the added metadata.
                listIterator.set(new StoredEventImpl(eventId, type, builder.build()));
            }
        }
        return events;
    }

    // Notifies the listener of the captured frame size.
    @Override
    public void invoke(Object target) {
        ((PlaybackListener) target).onFrameSizeChanged((PlaybackListener.EventInfo) first, (FrameSize) second);
        int width = ((FrameSize) second).width; // read, value unused
    }

    // Delegates to c_2.b with the task, a zero interval and the captured map.
    @Override
    public Object then(Task task) {
        return ((com.google.firebase.remoteconfig.internal.c_2) first).b(task, 0L, (HashMap) second);
    }
}
