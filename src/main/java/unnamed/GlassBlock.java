/*
 * A checkerboard: sprite, which tracks destroyed, where row plus column is even; altSprite, which
 * tracks hit, on the other cells.
 */
package unnamed;

/** Level 5's block. */
public final class GlassBlock extends Block {

    private static final int[][] LAYOUT = {
        {1, 0, 1, 0, 1},
        {0, 1, 0, 1, 0},
        {1, 0, 1, 0, 1},
        {0, 1, 0, 1, 0},
        {1, 0, 1, 0, 1},
        {0, 1, 0, 1, 0},
    };

    GlassBlock() {
        super("/res/actors/glass.png", "/res/actors/glass-alt.png", LAYOUT);
    }
}
