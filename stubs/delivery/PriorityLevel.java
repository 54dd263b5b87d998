package delivery;

/** Stand-in for Firebase transport's Priority. */
public enum PriorityLevel {
    DEFAULT, VERY_LOW, HIGHEST
}
