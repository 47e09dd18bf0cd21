/*
 * Two named int constants, beep and realm_properties, holding the consecutive values 0x7f040000
 * and 0x7f040001.
 */
package com.sydevo.android;

public final class RawIds {
    public static final int beep = 0x7f040000;
    public static final int realm_properties = 0x7f040001;
}
