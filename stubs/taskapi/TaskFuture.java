package taskapi;

/** Stand-in for Play services' Task, under the name the install-id code uses. */
public class TaskFuture extends tasks.TaskFuture {
}
