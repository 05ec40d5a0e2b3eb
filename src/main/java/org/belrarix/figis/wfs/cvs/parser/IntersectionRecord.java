/*
 * Turns one parsed CSV row of eleven columns into a record of strings, cleaning some columns on
 * the way. A no-argument instance serves as the receiver of makeRecord. makeRecord reads the
 * columns by index, cleans the feature ID, area names and area codes, prints the row, and builds a
 * new record through the private all-fields constructor. There are no setters, so a record's
 * fields are fixed once it is constructed.
 */
package org.belrarix.figis.wfs.cvs.parser;

import java.util.ArrayList;

public class IntersectionRecord {

	private String featureMemberID;
	private String statisticalID;
	private String sourceAreaName;
	private String sourceAreaCode;
	private String sourceAreaSurface;
	private String targetAreaName;
	private String targetAreaCode;
	private String targetAreaSurface;
	private String intersectionAreaSurface;
	private String overlapSourceLayer;
	private String overlapTargetLayer;

	/**
	 * Leaves every field null. IntersectionTable creates one only to call makeRecord, which
	 * returns a separate object.
	 */
	public IntersectionRecord(){}

	private IntersectionRecord(String featureMemberID, String statisticalID, 
			String sourceAreaName, String sourceAreaCode, String sourceAreaSurface, String targetAreaName, 
			String targetAreaCode, String targetAreaSurface, String intersectionAreaSurface, String overlapSourceLayer, 
			String overlapTargetLayer) {
		this.featureMemberID = featureMemberID;
		this.statisticalID = statisticalID;
		this.sourceAreaName = sourceAreaName;
		this.sourceAreaSurface = sourceAreaSurface;
		this.sourceAreaCode = sourceAreaCode;
		this.targetAreaName = targetAreaName;
		this.targetAreaCode = targetAreaCode;
		this.targetAreaSurface = targetAreaSurface;
		this.intersectionAreaSurface = intersectionAreaSurface;
		this.overlapSourceLayer = overlapSourceLayer;
		this.overlapTargetLayer = overlapTargetLayer;
	}

	/**
	 * Expects at least eleven entries in column order; a shorter list throws
	 * IndexOutOfBoundsException. The statistical ID, the three surfaces and the two overlaps pass
	 * through unchanged.
	 */
	public IntersectionRecord makeRecord(ArrayList<String> line) {
		ArrayList<String> record = new ArrayList<String>();
		String featureMemberID = resolveFID(line.get(0));
		String statisticalID = line.get(1);
		String sourceAreaName = resolveAreaName(line.get(2));
		String sourceAreaCode = resolveAreaCode(line.get(3));
		String sourceAreaSurface = line.get(4); 
		String targetAreaName = resolveAreaName(line.get(5));
		String targetAreaCode = resolveAreaCode(line.get(6));
		String targetAreaSurface = line.get(7);
		String intersectionAreaSurface = line.get(8);
		String overlapSourceLayer = line.get(9);
		String overlapTargetLayer = line.get(10); 

		record.add(featureMemberID);
		record.add(statisticalID);
		record.add(sourceAreaName);
		record.add(sourceAreaCode);
		record.add(sourceAreaSurface);

		record.add(targetAreaName);
		record.add(targetAreaCode);
		record.add(targetAreaSurface);
		record.add(intersectionAreaSurface);
		record.add(overlapSourceLayer);
		record.add(overlapTargetLayer);

		// Prints the cleaned values to standard output, once per row loaded.
		System.out.println("Intersection Record : "+record);

		return createRecord(record);
	}

	private IntersectionRecord createRecord(ArrayList<String> record) {
		
		// Argument positions follow the list's column order, which matches the constructor's
		// parameter order.
		return new IntersectionRecord(
			record.get(0),
			record.get(1),
			record.get(2),
			record.get(3),
			record.get(4),
			record.get(5), 
			record.get(6),
			record.get(7),
			record.get(8),
			record.get(9),
			record.get(10));
	}

	private String resolveAreaCode(String code) {
		// Removes only space characters, not tabs: "27 .4" becomes "27.4".
		return code.replaceAll(" ", "");
	}

	private String resolveCountryCode(String code) {
		return code;
	}

	private String resolveAreaName(String code) {
		// Returns the text between the first and second colon, so "ns:Atlantic" gives "Atlantic".
		// A value with no colon throws ArrayIndexOutOfBoundsException.
		return code.split(":")[1];
	}

	private String resolveFID(String code) {
		// The escaped regex matches a literal period, so every dot is deleted: "fm.12" becomes
		// "fm12".
		return code.replaceAll("\\.", "");
	}

    public String getfeatureMemberID() {
        return featureMemberID;
    }

    public String getStatisticalID() {
        return statisticalID;
    }

    public String getSourceAreaName() {
        return sourceAreaName;
    }

    public String getSourceAreaCode() {
        return sourceAreaCode;
    }

    public String getSourceAreaSurface() {
        return sourceAreaSurface;
    }

    public String getTargetAreaName() {
        return targetAreaName;
    }

    public String getTargetAreaCode() {
        return targetAreaCode;
    }

    public String getTargetAreaSurface() {
        return targetAreaSurface;
    }

    public String getIntersectionAreaSurface() {
        return intersectionAreaSurface;
    }

    public String getOverlapSourceLayer() {
        return overlapSourceLayer;
    }

    public String getOverlapTargetLayer() {
        return overlapTargetLayer;
    }

}
