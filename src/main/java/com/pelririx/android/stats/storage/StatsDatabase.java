package com.pelririx.android.stats.storage;

import androidx.room.RoomDatabase;

import app.storage.EventDao;
import app.storage.StatsDaoGroup;
import app.storage.SubEventDaoProvider;

/** The stats library's Room database "quickstats-db": stored events, subscription and in-app orders. */
public abstract class StatsDatabase extends RoomDatabase {
    public abstract EventDao eventDao();

    public abstract SubEventDaoProvider subEventDao();

    public abstract StatsDaoGroup iapEventDao();
}
