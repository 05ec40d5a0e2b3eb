/*
 * Checks two row shapes the parser must keep intact: a row whose final field is blank, and a row
 * whose second field is a quoted value holding a comma. It writes a throwaway CSV, runs the parser
 * on it, then reads the records back from the shared record table by key.
 */
package org.belrarix.figis.wfs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.belrarix.figis.wfs.cvs.parser.IntersectionRecord;
import org.belrarix.figis.wfs.cvs.parser.IntersectionTable;
import org.belrarix.figis.wfs.cvs.parser.Parser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Rows with an empty last column or a quoted comma; in a JVM of its own, as the record table is read once per JVM. */
public class CsvRowsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void keepsEmptyLastColumnAndQuotedComma() throws IOException {
        File csv = dir.newFile("rows.csv");
        // A header line and two data rows; the first data row ends in a comma, so its last field
        // is empty.
        Files.write(csv.toPath(), Arrays.asList("FID,STAT_ID,SOURCE_LAYER,SOURCE_CODE,SOURCE_SURFACE,TARGET_LAYER,"
                + "TARGET_CODE,TARGET_SURFACE,INTERSECTION_SURFACE,OVERLAP_SOURCE,OVERLAP_TARGET",
                "INTERSECT.1,1,fifao:FAO_MAJOR,27,14340000,fifao:EEZ,NOR 1,2385000,1208000,8.42,",
                "INTERSECT.2,\"2,1\",fifao:FAO_MAJOR,34,14230000,fifao:EEZ,MRT,156000,156000,1.1,100"));
        // Building the parser fills the shared table; the parser object itself is not kept.
        new Parser(csv.getPath(), dir.getRoot().getPath(), "rows");

        IntersectionTable table = IntersectionTable.getInstance();
        // The key is the FID without its dot, and the blank last field comes back as an empty
        // string.
        assertEquals("", table.getRecord("INTERSECT1").getOverlapTargetLayer());
        IntersectionRecord r = table.getRecord("INTERSECT2");
        // The quotes are dropped but the comma stays inside the value, and the fields after it
        // still land in their own columns.
        assertEquals(Arrays.asList("2,1", "FAO_MAJOR", "MRT", "100"), Arrays.asList(r.getStatisticalID(),
                r.getSourceAreaName(), r.getTargetAreaCode(), r.getOverlapTargetLayer()));
    }
}
