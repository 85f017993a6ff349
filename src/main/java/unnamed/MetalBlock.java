/*
 * Columns 0, 2 and 4 show sprite and track destroyed in all six rows; columns 1 and 3 show
 * altSprite and track hit.
 */
package unnamed;

/** Level 6's block. */
public final class MetalBlock extends Block {

    private static final int[][] LAYOUT = {
        {1, 0, 1, 0, 1},
        {1, 0, 1, 0, 1},
        {1, 0, 1, 0, 1},
        {1, 0, 1, 0, 1},
        {1, 0, 1, 0, 1},
        {1, 0, 1, 0, 1},
    };

    MetalBlock() {
        super("/res/actors/metal.png", "/res/actors/metal-alt.png", LAYOUT);
    }
}
