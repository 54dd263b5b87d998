package app.tasks;

/** Stand-in for Play services' Task, under the name the list continuation takes. */
public class TaskFuture extends tasks.TaskFuture {
}
