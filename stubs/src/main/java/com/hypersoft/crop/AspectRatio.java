// Stand-in for the hypersoft crop library (not served here): the crop shapes CropView.setAspectRatio
// takes; CUSTOM is free (the crop starts as the whole bitmap and its corners can be dragged).
package com.hypersoft.crop;

public enum AspectRatio {
    CUSTOM(0, 0),
    RATIO_1_1(1, 1),
    RATIO_3_4(3, 4),
    RATIO_4_3(4, 3),
    RATIO_9_16(9, 16),
    RATIO_16_9(16, 9);

    public final int width;
    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isFree() { return width == 0 || height == 0; }
}
