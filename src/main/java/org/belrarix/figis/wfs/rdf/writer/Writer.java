/*
 * Builds an RDF graph of the intersections from the parsed CSV and saves it through a Jena file
 * model maker. The constructor does all the work. It takes the output directory and file name from
 * the Parser, creates the model, registers two namespace prefixes and fills it; write then closes
 * the model. Each feature becomes a resource that source and target properties link to its two
 * area resources. Each area gets a group resource and a portion resource, and each portion carries
 * the overlap value for its layer.
 */
package org.belrarix.figis.wfs.rdf.writer;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.ModelMaker;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;

import java.util.ArrayList;

import org.belrarix.figis.wfs.Feature;
import org.belrarix.figis.wfs.FeatureCollection;
import org.belrarix.figis.wfs.cvs.parser.Parser;
import org.belrarix.figis.wfs.vocabulary.FIGIS;
import org.belrarix.figis.wfs.vocabulary.GEOWL;

/**
 * This class serves as a way of representing the intersection CVS file as an RDF model.
 * The starting point of all operations is represented by the CVS file containing the record table; each
 * feature member is bound to its source and target areas, and the Jena library is used to construct the RDF file.
 */
public class Writer {

    //works with Feature and FeatureCollection
    /*
     * A model to host data with many of the same operations available as the
	 * Resource interface.
	 */

    private final Model intersectionModel;

    private final Parser csvParser;

    private final String modelMakerLocation = "./";

    private String RDFfileName;

    private String RDFfilePath;

    /**
     * The model name is the parser's file name plus ".rdf". With no destination directory, the
     * maker uses "./".
     */
    public Writer(Parser p) {
        this.csvParser = p;
        this.RDFfileName = p.getFilename()+".rdf";
        this.RDFfilePath = makeFilePath(p.getDestinatioFilePath());
        ModelMaker mm = ModelFactory.createFileModelMaker(RDFfilePath);
        intersectionModel = mm.createModel(RDFfileName);
        intersectionModel.setNsPrefix("gml", "http://www.opengis.net/gml/");
        intersectionModel.setNsPrefix("fiarea", "http://www.belrarix.org/fishery/area/");
        makeModel();
    }


    public void write() {
        // With a file model maker, the model's statements are saved to its file when the model is
        // closed, so this is the step that produces the output.
        intersectionModel.close();

        System.out.println("\n\nRDF model "+RDFfileName+
           "has been created at this location: "+ RDFfilePath);
    }

    private void makeModel() {
        FeatureCollection featureCollection = new FeatureCollection();
        // The parser fills the collection from the singleton IntersectionTable, so the CSV was
        // already loaded when the Parser was built.
        csvParser.getFeatureCollection(featureCollection);
        ArrayList<Feature> fCollection = featureCollection.getCollection();

        for(Feature feature : fCollection){
            addToModel(feature);
        }
    }

    private void addToModel(Feature feature) {
        Resource RDFfeatureInstance = createFeatureMember(feature);

        Resource sourceAreaPortion = boundSourceArea(feature, RDFfeatureInstance);

        Resource targetAreaPortion = boundTargetArea(feature, RDFfeatureInstance);

        boundSourceOverlap(feature, sourceAreaPortion);

        boundTargetOverlap(feature, targetAreaPortion);

        // These statements were already added by addProperty; adding them again leaves the model
        // unchanged, because a model holds each statement once.
        intersectionModel.add(RDFfeatureInstance.listProperties());
    }

    private Resource createFeatureMember(Feature feature) {
        return makeFeature(feature.getFeatureMemberID());
    }

    private Resource makeFeature(String reference) {
        // Every feature-typed resource sits under the same base URI with an "a" prefix, so equal
        // references give the same resource. FID fm12 yields .../area/afm12, and two features that
        // share area 27.4 both point at .../area/a27.4.
        Resource RDFfeature = intersectionModel.createResource(
                    "http://www.belrarix.org/fishery/area/"
                    +"a"+reference
                );

        RDFfeature.addProperty(RDF.type, GEOWL._Feature);

        return RDFfeature;
    }

    private Resource makeGroup(String reference) {
        // Group URIs use the area name with no "a" prefix.
        Resource RDFGroup = intersectionModel.createResource(
                "http://www.belrarix.org/fishery/area/"
                +reference);

        RDFGroup.addProperty(RDF.type, FIGIS.Group);

        return RDFGroup;
    }

    private Resource boundSourceArea(Feature feature, Resource RDFfeatureInstance) {
        Resource RDFsourceArea = makeFeature(feature.getSourceAreaID());
        Resource RDFGroup = makeGroup(feature.getSourceAreaName());
        // The portion URI joins the feature ID and the area ID, as in afm12/27.4, so each feature
        // and area pair gets its own portion.
        Resource RDFAreaPortion = makeFeature(feature.getFeatureMemberID()+
            "/"+feature.getSourceAreaID());

        RDFfeatureInstance.addProperty(FIGIS.source, RDFsourceArea);

        RDFsourceArea.addProperty(FIGIS.group, RDFGroup);
        RDFsourceArea.addProperty(FIGIS.hasPortion, RDFAreaPortion);

        return RDFAreaPortion;
    }

    private Resource boundTargetArea(Feature feature, Resource RDFfeatureInstance) {
        Resource RDFtargetArea = makeFeature(feature.getTargetAreaID());
        Resource RDFGroup = makeGroup(feature.getTargetAreaName());
        Resource RDFAreaPortion = makeFeature(feature.getFeatureMemberID()+
            "/"+feature.getTargetAreaID());

        RDFfeatureInstance.addProperty(FIGIS.target, RDFtargetArea);

        RDFtargetArea.addProperty(FIGIS.group, RDFGroup);
        RDFtargetArea.addProperty(FIGIS.hasPortion, RDFAreaPortion);

        return RDFAreaPortion;
    }

    private void boundSourceOverlap(Feature feature, Resource sourceAreaPortion) {
        // The overlap string is stored as a literal on the portion, not on the area resource.
        sourceAreaPortion.addLiteral(FIGIS.overlapSurface, feature.getOverlapForSourceLayer());
    }

    private void boundTargetOverlap(Feature feature, Resource targetAreaPortion) {
        targetAreaPortion.addLiteral(FIGIS.overlapSurface, feature.getOverlapForTargetLayer());
    }

    public String getRDFfilePath() {
        return RDFfilePath;
    }

    private String makeFilePath(String destinationFilePath) {
        if(destinationFilePath != null)
            return destinationFilePath;

        return modelMakerLocation;
    }


}
