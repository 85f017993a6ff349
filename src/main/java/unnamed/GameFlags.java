package unnamed;

/** Flags shared by the canvas and the board. */
public final class GameFlags {

    /** Set on every launch; a drag moves the paddle only once it is set. */
    public static boolean ballLaunched;
}
