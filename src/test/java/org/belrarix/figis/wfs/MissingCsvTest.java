/*
 * Gives the parser a path where no file exists and checks three results: the problem is reported
 * on standard error, the record table stays empty, and the writer still produces an RDF file
 * holding an empty model.
 */
package org.belrarix.figis.wfs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import org.belrarix.figis.wfs.cvs.parser.IntersectionTable;
import org.belrarix.figis.wfs.cvs.parser.Parser;
import org.belrarix.figis.wfs.rdf.writer.Writer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A CSV path with no file behind it; in a JVM of its own, as the record table is read once per JVM. */
public class MissingCsvTest {

    @Rule
    public TemporaryFolder dest = new TemporaryFolder();

    @Test
    public void reportsAndStillWritesAnEmptyModel() throws IOException {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer before it is read below.
        System.setErr(new PrintStream(printed, true));
        try {
            Parser parser = new Parser(new File(dest.getRoot(), "none.csv").getPath(), dest.getRoot().getPath(), "empty");
            assertTrue(IntersectionTable.getInstance().listIntersectionRecords().isEmpty());
            new Writer(parser).write();
        } finally {
            // Restoring in finally puts the real error stream back even when a step above throws.
            System.setErr(err);
        }
        // Both messages must appear: the parser's report of the missing file, and the warning
        // printed while the writer runs.
        assertTrue(printed.toString(), printed.toString().contains("ERR: No file at path specified"));
        assertTrue(printed.toString(), printed.toString().contains("WARN: populateCollection"));
        File rdf = new File(dest.getRoot(), "empty.rdf");
        assertTrue(rdf.isFile());
        assertTrue(CsvToRdfTest.read(rdf).isEmpty());
    }
}
