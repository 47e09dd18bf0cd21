/*
 * Declares an empty final class that holds no constants.
 */
package com.sydevo.android;

public final class AttrIds {
}
