/*
 * Cells on the outer ring show sprite and track destroyed; the 4 x 3 inner cells show altSprite
 * and track hit.
 */
package unnamed;

/** Level 7's block. */
public final class CrystalBlock extends Block {

    private static final int[][] LAYOUT = {
        {1, 1, 1, 1, 1},
        {1, 0, 0, 0, 1},
        {1, 0, 0, 0, 1},
        {1, 0, 0, 0, 1},
        {1, 0, 0, 0, 1},
        {1, 1, 1, 1, 1},
    };

    CrystalBlock() {
        super("/res/actors/crystal.png", "/res/actors/crystal-alt.png", LAYOUT);
    }
}
