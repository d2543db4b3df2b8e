/* Stand-in for the Huawei scan kit's bitmap options (not served by any registry). */
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public final int backgroundColor;
    public final int color;
    public final int margin;

    private HmsBuildBitmapOption(Creator creator) {
        this.backgroundColor = creator.backgroundColor;
        this.color = creator.color;
        this.margin = creator.margin;
    }

    public static class Creator {
        private int backgroundColor = 0xFFFFFFFF;
        private int color = 0xFF000000;
        private int margin = 1;

        public Creator setBitmapBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
