/*
 * Rows 0, 2 and 4 show sprite and track destroyed; rows 1, 3 and 5 show altSprite and track hit.
 */
package unnamed;

/** Level 4's block. */
public final class StoneBlock extends Block {

    private static final int[][] LAYOUT = {
        {1, 1, 1, 1, 1},
        {0, 0, 0, 0, 0},
        {1, 1, 1, 1, 1},
        {0, 0, 0, 0, 0},
        {1, 1, 1, 1, 1},
        {0, 0, 0, 0, 0},
    };

    StoneBlock() {
        super("/res/actors/stone.png", "/res/actors/stone-alt.png", LAYOUT);
    }
}
