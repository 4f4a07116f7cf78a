/*
 * Pairs a MediaStore image id, which ImageAdapter passes to the thumbnail lookup, with the image's
 * file path.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

public final class ImageItem {

    String path;

    long imageId;

    public ImageItem(long imageId, String path) {
        this.imageId = imageId;
        this.path = path;
    }
}
