/*
 * Holds the values of one intersection record that the RDF writer needs, copied once from an
 * IntersectionRecord when the feature is built. Nine of the record's fields are kept. The
 * statistical ID and the intersection surface are not copied, and the record's area codes are
 * stored under the ID fields. The protected constructor limits creation to this package and to
 * subclasses; here FeatureCollection builds one feature per record.
 */
package org.belrarix.figis.wfs;

import org.belrarix.figis.wfs.cvs.parser.IntersectionRecord;

public class Feature {
	private String featureMemberID;
	private String sourceAreaName;
	private String sourceAreaID;
	private String sourceAreaSurface;
	private String targetAreaName;
	private String targetAreaID;
	private String targetAreaSurface;
	private String overlapForSourceLayer;
	private String overlapForTargetLayer;

	protected Feature(IntersectionRecord r) {
			populate(r);
	}

	/**
	 * Reads every value through the record's getters, so a null record throws NullPointerException
	 * before any field is set.
	 */
	void populate(IntersectionRecord r) {
		
		featureMemberID = r.getfeatureMemberID();
		sourceAreaName = r.getSourceAreaName();
		sourceAreaID = r.getSourceAreaCode();
		sourceAreaSurface = r.getSourceAreaSurface();
		targetAreaName = r.getTargetAreaName();
		targetAreaID = r.getTargetAreaCode();
		targetAreaSurface = r.getTargetAreaSurface();
		overlapForSourceLayer = r.getOverlapSourceLayer();
		overlapForTargetLayer = r.getOverlapTargetLayer();
	}

    

    public String getSourceAreaID() {
        return sourceAreaID;
    }

    public String getSourceAreaSurface() {
        return sourceAreaSurface;
    }



    public String getTargetAreaName() {
        return targetAreaName;
    }

    public String getTargetAreaID() {
        return targetAreaID;
    }

    public String getTargetAreaSurface() {
        return targetAreaSurface;
    }



    public String getOverlapForSourceLayer() {
        return overlapForSourceLayer;
    }

    public String getOverlapForTargetLayer() {
        return overlapForTargetLayer;
    }



    public String getFeatureMemberID() {
        return featureMemberID;
    }

    public String getSourceAreaName() {
        return sourceAreaName;
    }

}
