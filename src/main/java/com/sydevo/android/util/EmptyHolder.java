/*
 * Declares no members; it carries no state or behaviour.
 */
package com.sydevo.android.util;

public class EmptyHolder {
}
