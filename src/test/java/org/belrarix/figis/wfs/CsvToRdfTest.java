/*
 * Runs parsing, feature building and RDF writing on one sample CSV, the same way the example
 * program chains them, and checks each result. The CSV is parsed once before any test runs, which
 * fills the shared record table that every test reads. One test hands that parser to the writer
 * and loads the written file into a Jena model to check resources and properties. Another test
 * builds a parser from a CSV path alone to check the default output name and folder.
 */
package org.belrarix.figis.wfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.belrarix.figis.wfs.cvs.parser.IntersectionRecord;
import org.belrarix.figis.wfs.cvs.parser.IntersectionTable;
import org.belrarix.figis.wfs.cvs.parser.Parser;
import org.belrarix.figis.wfs.rdf.writer.Writer;
import org.belrarix.figis.wfs.vocabulary.FIGIS;
import org.belrarix.figis.wfs.vocabulary.GEOWL;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;

/** The jobs on the example's sample CSV, joined as a caller joins them. */
public class CsvToRdfTest {

    /**
     * The path is relative, so the tests must run from the project root.
     */
    static final String CSV = "examples/sample.csv";

    /**
     * A class-level rule, so one temporary folder serves every test in the class and is deleted
     * after them.
     */
    @ClassRule
    public static TemporaryFolder dest = new TemporaryFolder();

    /**
     * Shared by all tests; parse() sets it before any of them runs.
     */
    static Parser parser;

    @BeforeClass
    public static void parse() {
        parser = new Parser(CSV, dest.getRoot().getPath(), "sample");
    }

    @Test
    public void readsOneCleanedRecordPerRow() {
        IntersectionTable table = IntersectionTable.getInstance();
        List<String> references = table.listIntersectionRecordReferences();
        // Sorting removes any dependence on the order in which the table lists its references.
        Collections.sort(references);
        assertEquals(Arrays.asList("INTERSECT1", "INTERSECT2", "INTERSECT3"), references);
        assertEquals(3, table.listIntersectionRecords().size());

        IntersectionRecord r = table.getRecord("INTERSECT1");
        // All eleven fields are compared as one list in CSV column order, so a single shifted
        // column fails the check.
        assertEquals(Arrays.asList("INTERSECT1", "1", "FAO_MAJOR", "27", "14340000", "EEZ", "NOR1",
                "2385000", "1208000", "8.42", "50.65"),
                Arrays.asList(r.getfeatureMemberID(), r.getStatisticalID(), r.getSourceAreaName(),
                        r.getSourceAreaCode(), r.getSourceAreaSurface(), r.getTargetAreaName(),
                        r.getTargetAreaCode(), r.getTargetAreaSurface(), r.getIntersectionAreaSurface(),
                        r.getOverlapSourceLayer(), r.getOverlapTargetLayer()));
    }

    @Test
    public void makesOneFeaturePerRecord() {
        FeatureCollection collection = new FeatureCollection();
        // The parser fills the collection it is given rather than returning a new one.
        parser.getFeatureCollection(collection);
        ArrayList<Feature> features = collection.getCollection();
        assertEquals(3, features.size());
        for (Feature f : features) {
            // Each feature is paired with its record through its member ID. The feature's area IDs
            // must equal the record's area codes, and its overlaps must equal the record's overlap
            // fields.
            IntersectionRecord r = IntersectionTable.getInstance().getRecord(f.getFeatureMemberID());
            assertEquals(Arrays.asList(r.getSourceAreaName(), r.getSourceAreaCode(), r.getSourceAreaSurface(),
                    r.getTargetAreaName(), r.getTargetAreaCode(), r.getTargetAreaSurface(),
                    r.getOverlapSourceLayer(), r.getOverlapTargetLayer()),
                    Arrays.asList(f.getSourceAreaName(), f.getSourceAreaID(), f.getSourceAreaSurface(),
                    f.getTargetAreaName(), f.getTargetAreaID(), f.getTargetAreaSurface(),
                    f.getOverlapForSourceLayer(), f.getOverlapForTargetLayer()));
        }
    }

    @Test
    public void writesFeaturesAreasGroupsAndPortions() throws IOException {
        // Writes sample.rdf into the temporary folder, using the folder and name given to the
        // parser in parse().
        new Writer(parser).write();
        Model m = read(new File(dest.getRoot(), "sample.rdf"));

        // Feature and area resources are named in the FIGIS namespace by their ID or code with an
        // "a" in front.
        Resource feature = m.getResource(FIGIS.NS + "aINTERSECT1");
        assertTrue(feature.hasProperty(RDF.type, GEOWL._Feature));
        // These are the values of the INTERSECT1 record checked above. The source overlap 8.42
        // sits on the portion of area 27, and the target overlap 50.65 sits on the portion of area
        // NOR1.
        assertArea(m, feature, FIGIS.source, "a27", "FAO_MAJOR", "aINTERSECT1/27", "8.42");
        assertArea(m, feature, FIGIS.target, "aNOR1", "EEZ", "aINTERSECT1/NOR1", "50.65");
    }

    @Test
    public void withoutDestinationWritesToWorkingFolderUnderTimeStampedName() {
        Parser p = new Parser(CSV);
        // Passing the name as the message shows the generated name if it fails to match the
        // pattern.
        assertTrue(p.getFilename(), p.getFilename().matches("intersection_[01]_\\d+_\\d+"));
        assertEquals("./", new Writer(p).getRDFfilePath());
    }

    /**
     * Checks one side of a feature: feature to area, area to group, group's type, and area to
     * portion. It then compares the portion's overlap surface, read as a string, with the expected
     * text.
     */
    static void assertArea(Model m, Resource feature, Property side,
            String area, String group, String portion, String overlap) {
        Resource a = m.getResource(FIGIS.NS + area);
        assertTrue(feature.hasProperty(side, a));
        Resource g = m.getResource(FIGIS.NS + group);
        assertTrue(a.hasProperty(FIGIS.group, g));
        assertTrue(g.hasProperty(RDF.type, FIGIS.Group));
        Resource p = m.getResource(FIGIS.NS + portion);
        assertTrue(a.hasProperty(FIGIS.hasPortion, p));
        assertEquals(overlap, p.getProperty(FIGIS.overlapSurface).getString());
    }

    static Model read(File rdf) throws IOException {
        Model m = ModelFactory.createDefaultModel();
        // try-with-resources closes the file. With no language given, Jena parses the stream as
        // RDF/XML.
        try (InputStream in = new FileInputStream(rdf)) {
            m.read(in, null);
        }
        return m;
    }
}
