package config;

import java.util.Date;
import java.util.concurrent.Executor;

import identity.IdSource;

/** Stand-in for Firebase's real-time config stream start-up: one start at a time, with backoff. */
public class ScheduledJob {
    public final Executor executor;
    public final IdSource idSource;
    public final Backoff backoffStore = new Backoff();
    public boolean started;
    public int retries;

    public ScheduledJob(Executor executor, IdSource idSource) {
        this.executor = executor;
        this.idSource = idSource;
    }

    public synchronized boolean canStart() {
        return !started;
    }

    public synchronized void scheduleRetry() {
        retries++;
    }

    /** Stand-in for the stored real-time backoff: until when starting is put off. */
    public static final class Backoff {
        public Metadata metadata = new Metadata(new Date(0));

        public Metadata load() {
            return metadata;
        }
    }

    /** The backoff window's end. */
    public static final class Metadata {
        public final Date backoffEnd;

        public Metadata(Date backoffEnd) {
            this.backoffEnd = backoffEnd;
        }
    }
}
