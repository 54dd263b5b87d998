/*
 * Supplies the SQL for a reusable statement, picking one of 23 fixed update or delete statements
 * by variant. The statement is built from createQuery, and the caller binds the ? parameters in
 * the order they appear.
 */
package app.stats.dao;

import androidx.room.RoomDatabase;

import app.sql.ReusableStatement;

public final class WorkQueryStatement extends ReusableStatement {
    public final int variant;

    public WorkQueryStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Any variant outside 0 to 21, including negatives, falls through to the worktag delete.
        switch (this.variant) {
            case 0:
                return "UPDATE subevent SET renew_count = ? WHERE order_id = ?";
            case 1:
                return "DELETE FROM iapevent WHERE order_id = ?";
            case 2:
                return "DELETE FROM subevent WHERE order_id = ?";
            case 3:
                // Unlike variant 4, this removes only the row for the given generation and keeps
                // rows for other generations of the same work.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 4:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 5:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 6:
                return "DELETE FROM WorkProgress";
            case 7:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 8:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 9:
                // 9223372036854775807 is Long.MAX_VALUE; the generation check means a caller
                // holding an old generation leaves a newer override in place.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 10:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 11:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 12:
                // Deletes a row in state 2, 3 or 5 only if no dependency row names it as
                // prerequisite for work outside those states; the inner prerequisite_id=id refers
                // to the outer workspec row.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 13:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 14:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 15:
                return "DELETE FROM workspec WHERE id=?";
            case 16:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 17:
                // Sets state 5 on the row, with stop_reason 1 if it was in state 1 and -256
                // otherwise, because the CASE reads the old state.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 18:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 19:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
