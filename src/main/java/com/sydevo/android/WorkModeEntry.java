/*
 * Holds one work-mode option: its title, its value, whether it is checked, and the owning
 * activity.
 */
package com.sydevo.android;

class WorkModeEntry {
    String title;
    String value;
    boolean checked;
    final WorkModeActivity activity;

    public WorkModeEntry(WorkModeActivity activity, String title, String value, boolean checked) {
        this.activity = activity;
        // These defaults are overwritten right below, so the constructor's arguments are what the
        // fields keep.
        this.title = null;
        this.value = null;
        this.checked = false;

        this.title = title;
        this.value = value;
        this.checked = checked;
    }
}
