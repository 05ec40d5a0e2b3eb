/*
 * Wraps a list of Feature objects: populateCollection turns each IntersectionRecord into a
 * Feature, appended in the input list's iteration order.
 */
package org.belrarix.figis.wfs;

import java.util.ArrayList;

import org.belrarix.figis.wfs.cvs.parser.IntersectionRecord;

/**
 * The FeatureCollection is a convenient way of iterating over IntersectionTable Records.
 */

public class FeatureCollection {

    private ArrayList<Feature> featureCollection;

    public FeatureCollection() {
        featureCollection = new ArrayList<Feature>();
    }

    public void populateCollection(ArrayList<IntersectionRecord> intersectionRecords) {
        for(IntersectionRecord featureMember : intersectionRecords) {
            featureCollection.add(new Feature(featureMember));
        }
    }

    public ArrayList<Feature> getCollection() {
        // The warning depends only on the list being empty, so it also prints after
        // populateCollection was given an empty list. The same list object is returned either way.
        if(featureCollection.size() == 0){
            System.err.println("WARN: populateCollection method has never been invoked on this FeatureCollection");
        }
        return featureCollection;
    }

}
