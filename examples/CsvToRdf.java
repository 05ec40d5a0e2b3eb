import org.belrarix.figis.wfs.cvs.parser.Parser;
import org.belrarix.figis.wfs.rdf.writer.Writer;

/**
 * Reads a FIGIS intersection CSV file and writes it out as an RDF/XML model.
 * Usage: CsvToRdf <csv file> <destination folder> <name>; the model lands in <destination folder>/<name>.rdf
 */
public class CsvToRdf {

    public static void main(String[] args) {
        if (args.length != 3) {
            System.err.println("usage: CsvToRdf <csv file> <destination folder> <name>");
            System.exit(2);
        }
        // Building the parser already reads the CSV into the record table, so the writer only
        // needs the parser for its folder and name.
        Parser parser = new Parser(args[0], args[1], args[2]);
        new Writer(parser).write();
    }
}
