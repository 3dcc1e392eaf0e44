/*
 * Maps player levels 1 to 17 to an image and a title. Several adjacent levels share one image, and
 * each title has a newline after every character so it stacks one character per line.
 */
package unnamed

import com.garrilix.answerqy.R

private val levelTable = mapOf(
    1 to LevelInfo(R.mipmap.pic_grade1_home, "小\n乞\n丐"),
    2 to LevelInfo(R.mipmap.pic_grade2_home, "小\n书\n童"),
    3 to LevelInfo(R.mipmap.pic_grade3_home, "初\n级\n秀\n才"),
    4 to LevelInfo(R.mipmap.pic_grade3_home, "中\n级\n秀\n才"),
    5 to LevelInfo(R.mipmap.pic_grade3_home, "高\n级\n秀\n才"),
    6 to LevelInfo(R.mipmap.pic_grade4_home, "初\n级\n举\n人"),
    7 to LevelInfo(R.mipmap.pic_grade4_home, "中\n级\n举\n人"),
    8 to LevelInfo(R.mipmap.pic_grade4_home, "高\n级\n举\n人"),
    9 to LevelInfo(R.mipmap.pic_grade5_home, "初\n级\n贡\n士"),
    10 to LevelInfo(R.mipmap.pic_grade5_home, "中\n级\n贡\n士"),
    11 to LevelInfo(R.mipmap.pic_grade5_home, "高\n级\n贡\n士"),
    12 to LevelInfo(R.mipmap.pic_grade6_home, "初\n级\n进\n士"),
    13 to LevelInfo(R.mipmap.pic_grade6_home, "中\n级\n进\n士"),
    14 to LevelInfo(R.mipmap.pic_grade6_home, "高\n级\n进\n士"),
    15 to LevelInfo(R.mipmap.pic_grade7_home, "探\n花"),
    16 to LevelInfo(R.mipmap.pic_grade8_home, "榜\n眼"),
    17 to LevelInfo(R.mipmap.pic_grade9_home, "状\n元")
)

fun getLevelInfo(level: Int): LevelInfo {
    // Any level missing from the table, such as 0, 18 or a negative value, falls back to the level
    // 1 entry.
    return levelTable[level] ?: levelTable[1]!!
}
