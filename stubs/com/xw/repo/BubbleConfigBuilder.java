// Stand-in for com.xw.repo:bubbleseekbar's com.xw.repo.BubbleConfigBuilder (served by no registry).
package com.xw.repo;

/**
 * Only min, max and sectionCount; the library's builder has many more.
 */
public class BubbleConfigBuilder {
    private final BubbleSeekBar seekBar;
    float min, max;
    int sectionCount;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
        min = seekBar.min;
        max = seekBar.max;
        sectionCount = seekBar.sectionCount;
    }

    public BubbleConfigBuilder min(float min) { this.min = min; return this; }

    public BubbleConfigBuilder max(float max) { this.max = max; return this; }

    public BubbleConfigBuilder sectionCount(int sectionCount) { this.sectionCount = sectionCount; return this; }

    public void build() { seekBar.config(this); }
}
