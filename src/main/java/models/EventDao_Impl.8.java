package models;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import database.AppDatabase;
import java.util.List;

/**
 * Room implementation of EventDao. The query methods delegate to the interface's default
 * implementations inside a transaction; insert, insert-all and update go through the
 * insertion and update adapters.
 */
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

    private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

    @Override
    public List<Event> getAllFullEvents(AppDatabase database) {
        // The default implementation may run several queries; one transaction makes them read one
        // consistent state, and an exception skips setTransactionSuccessful, so endTransaction
        // rolls back.
        __db.beginTransaction();
        try {
            List<Event> _result = EventDao.DefaultImpls.getAllFullEvents(this, database);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Event> getAllFullEventsByAnswerId(AppDatabase database, final long answerId) {
        __db.beginTransaction();
        try {
            List<Event> _result = EventDao.DefaultImpls.getAllFullEventsByAnswerId(this, database, answerId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Event getFullEventByType(AppDatabase database, final String type) {
        __db.beginTransaction();
        try {
            Event _result = EventDao.DefaultImpls.getFullEventByType(this, database, type);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Event getRandomEvent(AppDatabase database, final boolean isObjOnly, final User user) {
        __db.beginTransaction();
        try {
            Event _result = EventDao.DefaultImpls.getRandomEvent(this, database, isObjOnly, user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Event getRandomEventUsingParams(AppDatabase database, final boolean isObjOnly, final User user) {
        __db.beginTransaction();
        try {
            Event _result = EventDao.DefaultImpls.getRandomEventUsingParams(this, database, isObjOnly, user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Event getRandomRelatedEventByAnswerId(AppDatabase database, final long id) {
        __db.beginTransaction();
        try {
            Event _result = EventDao.DefaultImpls.getRandomRelatedEventByAnswerId(this, database, id);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final Event event) {
        long _result;
        // Rejects a call made while a suspending transaction is open, since this blocking path
        // would not join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id, or -1 when no row was inserted. Insert uses the _1 adapter
            // and insertAll uses the other, so keep each call on its own adapter.
            _result = __insertionAdapterOfEvent_1.insertAndReturnId(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public void insertAll(final List<Event> quotes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction: one failing row rolls back every row,
            // and an empty list writes nothing.
            __insertionAdapterOfEvent.insert(quotes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Event event) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Counts the rows changed; 0 means no stored row matched this event's key.
            _total += __updateAdapterOfEvent.handle(event);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
