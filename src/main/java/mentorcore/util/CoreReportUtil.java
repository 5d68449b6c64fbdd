/*
 * Builds report folder paths by appending fixed sub-folder names to one base folder that is read
 * from LocalProperties on every call, so a settings change applies to the next path requested.
 */
package mentorcore.util;

import java.io.File;

import mentorcore.properties.LocalProperties;

/**
 * Folders of the compiled reports (.jasper): a base folder set in the local settings
 * ("reports.path", by default "reports" under the working directory) with one sub-folder per
 * kind of report. Each path ends with the separator, ready to take a file name.
 */
public class CoreReportUtil {

    public static final String REPORTS_PATH = "reports.path";

    public static String getPathReports() {
        String base = LocalProperties.getInstance().getProperty(REPORTS_PATH,
                System.getProperty("user.dir") + File.separator + "reports");
        // Adds the separator only when it is missing: "/srv/reports" and "/srv/reports/" both give
        // "/srv/reports/".
        return base.endsWith(File.separator) ? base : base + File.separator;
    }

    /** Reports of single documents (a note, an item). */
    public static String getNewPathIndividuais() {
        return getPathReports() + "individuais" + File.separator;
    }

    /** Other reports (document prints such as DANFE/DACTE). */
    public static String getPathOutros() {
        return getPathReports() + "outros" + File.separator;
    }
}
