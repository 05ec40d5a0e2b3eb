package org.belrarix.figis.wfs.cvs.parser;

import java.util.Calendar;

import org.belrarix.figis.wfs.FeatureCollection;

public class Parser {

	private String filename;
	private String destFilePath;

	/**
	 * Uses a generated file name and a null destination, which Writer turns into "./".
	 */
	public Parser(String csvFilePath) {
		this(csvFilePath,null,makeFilename());
		
	}
	
	public Parser(String csvFilePath, String RDFfileName) {
		this(csvFilePath,null,RDFfileName);
		
	}

	/*
	    -csvFilePath:the path to the csv intersection file.
	    -destFilePath:the path to the directory where the parsed RDF file will be saved to.
	 */
	public Parser(String csvFilePath, String destFilePath,
	        String RDFfileName) {
		this.filename = RDFfileName;
		this.destFilePath = destFilePath;
		// The path must be set before getInstance, which reads the CSV only on its first call.
		// Later Parsers reuse that first table.
		IntersectionTable.setCvsFilePath(csvFilePath);
		IntersectionTable.getInstance(); //will make the RecordTable at IntersectionTable

	}

    public void getFeatureCollection(FeatureCollection featureCollection) {
        featureCollection.populateCollection(IntersectionTable.getInstance()
                .listIntersectionRecords());

    }

    public String getFilename() {
        return filename;
    }

    public String getDestinatioFilePath() {
        return destFilePath;

    }

    /**
     * Uses AM_PM (0 or 1), minute and second without padding: 1, 5, 9 gives "intersection_1_5_9".
     * With no hour or date, names can repeat.
     */
    private static String makeFilename() {
        Calendar c = Calendar.getInstance(); //creates an instance of a Calendar with
        //the current date-time
        return "intersection_"+c.get(Calendar.AM_PM)+"_"+c.get(Calendar.MINUTE)+
        "_"+c.get(Calendar.SECOND);
    }
}
