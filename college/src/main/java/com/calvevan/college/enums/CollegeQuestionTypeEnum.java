/*
 * Enumerates question kinds, each pairing an integer code with a display label; getType scans the
 * constants to map a code back, and the IEnum methods expose code and label.
 */
package com.calvevan.college.enums;

import com.we.core.common.enums.IEnum;

public enum CollegeQuestionTypeEnum implements IEnum{
    /**
     * 题型
     */
    RADIO(1, "单选题"),
    MULTIPLE(2, "多选题"),
    DETERMINE(3, "判断题"),
    PICTURE_MATCHING(4, "图片分类题"),
    WORDS_MATCHING(5, "文字分类题");

    private int key;
    private String value;

    CollegeQuestionTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public static CollegeQuestionTypeEnum getType(int key) {
        for (CollegeQuestionTypeEnum type : CollegeQuestionTypeEnum.values()) {
            if (type.key == key) {
                return type;
            }
        }
        // Unknown codes such as 0 or 6 yield null, so callers must check.
        return null;
    }

    @Override
    public String key() {
        // MULTIPLE gives "2".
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
