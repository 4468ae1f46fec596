/*
 * Lists the chapter types, each pairing an int code with a display label. Through IEnum, key()
 * returns the code as text, intKey() returns it as an int, and value() returns the label.
 */
package com.calvevan.college.enums;

import com.we.core.common.enums.IEnum;

public enum ChapterTypeEnum implements IEnum {
    /**
     * 章节类型
     */
    AUDIO(1, "音频"),
    VIDEO(2, "视频"),
    LIVE(3, "直播"),
    INTERACT_VIDEO(4, "互动视频");

    private int key;
    private String value;

    /**
     * Enum constructors run once for each constant, so the key and value never change after the
     * class loads.
     */
    ChapterTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Turns the code into text. For example, VIDEO gives "2" here and 2 from intKey().
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public int intKey() {
        return key;
    }
}
