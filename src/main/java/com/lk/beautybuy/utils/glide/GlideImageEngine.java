package com.lk.beautybuy.utils.glide;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the photo picker. The picker used here draws its own thumbnails, so
 * the engine is asked for nothing.
 */
public class GlideImageEngine implements ImageEngine {
}
