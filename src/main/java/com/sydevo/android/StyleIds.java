/*
 * Six style constants that fill 0x7f090000 to 0x7f090005 once each. The lines are ordered by name,
 * with capitals first, not by value: AppTheme is 0x7f090000 and text_medium_white is 0x7f090001.
 */
package com.sydevo.android;

public final class StyleIds {
    public static final int AppTheme = 0x7f090000;
    public static final int Theme_audioDialog = 0x7f090005;
    public static final int edit_text_style = 0x7f090002;
    public static final int text_medium_black = 0x7f090003;
    public static final int text_medium_white = 0x7f090001;
    public static final int text_sub_title = 0x7f090004;
}
