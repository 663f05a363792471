// Stand-in for Matisse 0.5.x (engine.ImageEngine): the engine type the selection takes (the app's Glide engine implements it).
package com.zhihu.matisse.engine;

/** The image loader of the picker's own grid; the system picker used here draws its own thumbnails, so nothing is asked of it. */
public interface ImageEngine {
}
