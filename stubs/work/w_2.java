package work;

/** Stands in for WorkManager's Operation under a shrunk name: z is its IN_PROGRESS state. */
public interface w_2 {
    a6.u0_2 z = new a6.u0_2();
}
