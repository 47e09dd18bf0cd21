package com.sydevo.android;

import java.io.File;
import java.io.FilenameFilter;

class CrashReportFilter implements FilenameFilter {

	/**
	 * The handler that lists the reports with this filter.
	 */
	final CrashHandler crashHandler;

	CrashReportFilter(CrashHandler crashHandler) {

		super();
		this.crashHandler = crashHandler;
	}

	public boolean accept(File dir, String name) {

		// This suffix must match CRASH_FILE_SUFFIX in CrashHandler, because the literal is
		// repeated here.
		return name.endsWith(".cr");
	}
}
