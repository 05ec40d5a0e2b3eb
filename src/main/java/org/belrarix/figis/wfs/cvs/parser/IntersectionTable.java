/*
 * Loads the intersection CSV once into an in-memory table of records keyed by feature member ID,
 * and hands the table out as a lazily created singleton. The file path is a static setting, so
 * setCvsFilePath must be called before the first getInstance; later changes do not touch the table
 * already built. Construction reads the file, skips its header, and splits each row into eleven
 * columns. Each row then becomes an IntersectionRecord that is stored in the table.
 */
package org.belrarix.figis.wfs.cvs.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

public class IntersectionTable {

    private static IntersectionTable instance;

    private Hashtable<String, IntersectionRecord> table;
    
    private static String csvFilePath = "./";
    
    public static IntersectionTable getInstance() {
    if (instance == null) {
    instance = new IntersectionTable();
    }
    return instance;
    }
    
    public static void setCvsFilePath(String csvFilePath) {
    	IntersectionTable.csvFilePath = csvFilePath;
    	System.out.println("Path of CSV file set to :"+csvFilePath);
    }
    
    private IntersectionTable() {
    table = new Hashtable<String, IntersectionRecord>();
    // A missing or unreadable file is only logged, which leaves the table empty. Runtime errors
    // from malformed rows are not caught here and escape the constructor.
    try{
    makeTable();
    }
    catch(IOException ex) {
    System.err.println("ERR: No file at path specified "+csvFilePath);
    }
    }
    
    private void makeTable() throws IOException {
    File tableFile = openTableFile();
    
    ArrayList<ArrayList<String>> lines = readRecords(tableFile);
    
    for (ArrayList<String> line : lines) {
    IntersectionRecord rec = new IntersectionRecord().makeRecord(line);
    
    insertRecord(rec);
    }
    }
    
    private File openTableFile() {
    return new File(csvFilePath);
    }
    
    private ArrayList<ArrayList<String>> readRecords(File table) throws IOException {
    ArrayList<ArrayList<String>> records;
    ArrayList<String> record;
    records = new ArrayList<ArrayList<String>>();
    String line;
    String[] elements;
    
    BufferedReader reader = new BufferedReader(new FileReader(table));
    
    // skip the header line
    line = reader.readLine();
    
    line  = reader.readLine();
    while (line != null) {
    record = new ArrayList<String>();
    
    // split on the commas outside quotes, keeping empty last columns, then unquote
    elements = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
    for (int i = 0; i < elements.length; i++) {
    elements[i] = elements[i].replaceAll("^\"(.*)\"$", "$1");
    }
    // A row with fewer than eleven fields throws ArrayIndexOutOfBoundsException, which stops the
    // whole load; extra fields are ignored.
    record.add(elements[0]);
    record.add(elements[1]);
    record.add(elements[2]);
    record.add(elements[3]);
    record.add(elements[4]);
    record.add(elements[5]);
    record.add(elements[6]);
    record.add(elements[7]);
    record.add(elements[8]);
    record.add(elements[9]);
    record.add(elements[10]);
    
    records.add(record);
    
   line = reader.readLine();
   }
    
    return records;
    }
    
    private void insertRecord(IntersectionRecord cr) {
    // A later row with the same feature ID replaces the earlier one, so the table keeps the last
    // such row.
    table.put(cr.getfeatureMemberID(), cr);
    }
    
    public IntersectionRecord getRecord(String index) {
    return table.get(index);
    }
    
    public ArrayList<IntersectionRecord> listIntersectionRecords() {
    // Returns a fresh list in the Hashtable's iteration order, not in file order.
    return new ArrayList<IntersectionRecord>(table.values());
    }
    
    public ArrayList<String> listIntersectionRecordReferences() {
    return new ArrayList<String>(table.keySet());
    }

}
