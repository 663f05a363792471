// Stand-in for the NineGridView module (ImageInfo): the fields this app uses, written from its callers.
package com.example.ninegridlibrary;

import java.io.Serializable;

/** One grid image: the small picture shown in the grid, the large one for viewing, and its size if known. */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewWidth;
    public int imageViewHeight;
}
