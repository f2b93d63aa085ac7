/*
 * Builds the emoji panel list once per instance, on first read: 56 + 4 + 8 = 68 code points become
 * strings, followed by the delete entry.
 */
package com.evravia.rongcloud.util

/**
 * 表情面板的数据：常用 emoji，最后一项 "/DEL" 为删除键。
 */
class EmojiResUtil {
    val emojiRes: List<String> by lazy {
        EMOJI_CODES.map { String(Character.toChars(it)) } + "/DEL"
    }

    companion object {
        private val EMOJI_CODES = (0x1F600..0x1F637).toList() + (0x1F641..0x1F644).toList() +
            listOf(0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x2764, 0x1F339, 0x1F389)
    }
}
