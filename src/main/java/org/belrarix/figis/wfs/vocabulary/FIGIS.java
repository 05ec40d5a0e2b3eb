package org.belrarix.figis.wfs.vocabulary;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

/**
 * Jena terms for the fishery area namespace. ResourceFactory builds them without a model, so they
 * can be used with any model. Each URI spells out NS in full, so a change to NS must be repeated
 * in every constant.
 */
public class FIGIS {

	  /**
	   * <p>The namespace of the vocabulary as a string</p>
	   */
	  public static final String NS = "http://www.belrarix.org/fishery/area/";

	  /** <p>Group design pattern</p> */
	  public static final Resource Group = ResourceFactory.createResource("http://www.belrarix.org/fishery/area/Group");
	  /** <p>An area in a group</p> */
	  public static final Property target = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/target");
	  /** <p>The source of the mapping</p> */
	  public static final Property source = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/source");
	  /** <p>An area that's at a specific place</p> */
	  public static final Property hasPortion = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/hasPortion");
	  
	  /** <p>Surface of area or portion</p> */
	  public static final Property surface = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/surface");
	  /** <p>Surface of overlap with group portion</p> */
	  public static final Property overlapSurface = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/overlapSurface");
	  /** <p>Group an area's portion belongs to</p> */
	  public static final Property group = ResourceFactory.createProperty("http://www.belrarix.org/fishery/area/group");
	  
}
